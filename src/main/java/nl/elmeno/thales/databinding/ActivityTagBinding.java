/*
 * Declares the binding type for the tag screen. It holds the close text, the recycler and the
 * toolbar plus a bindable title string. Static inflate and bind overloads build or attach the
 * binding through ViewDataBinding, using the default DataBindingComponent when none is given.
 * setTitle is left to the concrete subclass, which stores the title and schedules the views'
 * update.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;

/**
 * Binding for activity_tag: the tag list under a toolbar with a title and a close button.
 */
public abstract class ActivityTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setTitle; getTitle returns it, and it is null until the first call.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views come from the subclass after mapping, in this parameter order.
   */
  protected ActivityTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ActivityTagBinding>inflateInternal(inflater, R.layout.activity_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityTagBinding>inflateInternal(inflater, R.layout.activity_tag, null, false, component);
  }

  public static ActivityTagBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_tag for the narrowing cast to hold.
    return (ActivityTagBinding)bind(component, view, R.layout.activity_tag);
  }
}
