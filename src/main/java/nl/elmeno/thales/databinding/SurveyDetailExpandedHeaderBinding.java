/*
 * Binds a Survey to the layout survey_detail_expanded_header. The bound value lives in mSurvey:
 * getSurvey reads it back, and only the implementing class writes it, in setSurvey, before it
 * schedules a rebind. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so a caller needs only an inflater or an existing view.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Survey;

/**
 * The survey title as shown under the expanded header image of activity_survey_detail.
 */
public abstract class SurveyDetailExpandedHeaderBinding extends ViewDataBinding {
  @Bindable
  protected Survey mSurvey;

  protected SurveyDetailExpandedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. The implementation stores the value, marks it dirty and requests a rebind, so
   * the views change later rather than during this call.
   */
  public abstract void setSurvey(@Nullable Survey survey);

  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  @NonNull
  public static SurveyDetailExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyDetailExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SurveyDetailExpandedHeaderBinding>inflateInternal(inflater, R.layout.survey_detail_expanded_header, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyDetailExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyDetailExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyDetailExpandedHeaderBinding>inflateInternal(inflater, R.layout.survey_detail_expanded_header, null, false, component);
  }

  public static SurveyDetailExpandedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyDetailExpandedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from survey_detail_expanded_header.
    return (SurveyDetailExpandedHeaderBinding)bind(component, view, R.layout.survey_detail_expanded_header);
  }
}
