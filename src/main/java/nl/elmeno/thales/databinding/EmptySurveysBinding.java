/*
 * Declares the binding for the empty_surveys layout: two views held in final fields, plus one
 * nullable String variable, stub. The static inflate and bind methods all end in ViewDataBinding,
 * which builds the concrete subclass and hands the mapped views to the protected constructor. The
 * one- and three-argument forms only add DataBindingUtil's default component. setStub is left to
 * the subclass, and getStub returns the field that subclass writes.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class EmptySurveysBinding extends ViewDataBinding {
  @Bindable
  protected String mStub;

  @NonNull
  public final View newsListDivider;

  @NonNull
  public final LinearLayout noContent;

  protected EmptySurveysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View newsListDivider, LinearLayout noContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsListDivider = newsListDivider;
    this.noContent = noContent;
  }

  public abstract void setStub(@Nullable String stub);

  @Nullable
  public String getStub() {
    return mStub;
  }

  @NonNull
  public static EmptySurveysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySurveysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.empty_surveys and returns its binding; when attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<EmptySurveysBinding>inflateInternal(inflater, R.layout.empty_surveys, root, attachToRoot, component);
  }

  @NonNull
  public static EmptySurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is not attached anywhere, so the
    // caller must add it.
    return ViewDataBinding.<EmptySurveysBinding>inflateInternal(inflater, R.layout.empty_surveys, null, false, component);
  }

  public static EmptySurveysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptySurveysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an empty_surveys layout.
    return (EmptySurveysBinding)bind(component, view, R.layout.empty_surveys);
  }
}
