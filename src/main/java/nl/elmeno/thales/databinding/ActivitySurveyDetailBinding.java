/*
 * Declares the binding type for the survey detail screen. It holds the app bar, recycler, title
 * text and toolbar views plus a bindable Survey. Static inflate and bind methods create the
 * binding or attach it to an existing view through ViewDataBinding, and the short forms use the
 * default DataBindingComponent. The Survey is set through the abstract setSurvey, which the
 * concrete subclass implements to push it into the views. getSurvey returns whatever was stored.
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

import com.google.android.material.appbar.AppBarLayout;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Survey;

public abstract class ActivitySurveyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setSurvey; it is null before the first call.
   */
  @Bindable
  protected Survey mSurvey;

  /**
   * The views arrive already mapped from the inflated tree, in the order the subclass passes them.
   */
  protected ActivitySurveyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RecyclerView recycler, TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recycler = recycler;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setSurvey(@Nullable Survey survey);

  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  @NonNull
  public static ActivitySurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivitySurveyDetailBinding>inflateInternal(inflater, R.layout.activity_survey_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivitySurveyDetailBinding>inflateInternal(inflater, R.layout.activity_survey_detail, null, false, component);
  }

  public static ActivitySurveyDetailBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of activity_survey_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is narrowed to this type by the cast.
    return (ActivitySurveyDetailBinding)bind(component, view, R.layout.activity_survey_detail);
  }
}
