/*
 * Holds the header views of the survey list layout (date, parallax image, scrim, title and
 * scrollable container) together with the ListViewModel bound to them. The static inflate and bind
 * methods create an instance from R.layout.view_survey_list_header or attach one to an existing
 * view. The overloads without a component pass DataBindingUtil's default component. How model
 * values reach the views is left to the subclass through setModel.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.view.ImageHeaderParallaxView;
import nl.elmeno.thales.screen.list.ListViewModel;

public abstract class ViewSurveyListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsHeaderDate;

  @NonNull
  public final ImageHeaderParallaxView newsHeaderImage;

  @NonNull
  public final View newsHeaderScrim;

  @NonNull
  public final TextView newsHeaderTitle;

  @NonNull
  public final ConstraintLayout scrollable;

  /**
   * Written only by the subclass's setModel; getModel returns the last value set, which is null
   * before the first call.
   */
  @Bindable
  protected ListViewModel mModel;

  /**
   * The views are passed in rather than looked up, so the subclass must supply them in the order
   * of its bindings array.
   */
  protected ViewSurveyListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsHeaderDate, ImageHeaderParallaxView newsHeaderImage, View newsHeaderScrim,
      TextView newsHeaderTitle, ConstraintLayout scrollable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsHeaderDate = newsHeaderDate;
    this.newsHeaderImage = newsHeaderImage;
    this.newsHeaderScrim = newsHeaderScrim;
    this.newsHeaderTitle = newsHeaderTitle;
    this.scrollable = scrollable;
  }

  public abstract void setModel(@Nullable ListViewModel model);

  @Nullable
  public ListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSurveyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewSurveyListHeaderBinding>inflateInternal(inflater, R.layout.view_survey_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurveyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment yields a detached view that has no parent layout parameters.
    return ViewDataBinding.<ViewSurveyListHeaderBinding>inflateInternal(inflater, R.layout.view_survey_list_header, null, false, component);
  }

  public static ViewSurveyListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurveyListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_survey_list_header layout.
    return (ViewSurveyListHeaderBinding)bind(component, view, R.layout.view_survey_list_header);
  }
}
