/*
 * Binds a Survey to the layout survey_detail_parallax_image. mSurvey holds the bound value for
 * getSurvey, and only the implementing class writes it, in setSurvey, which then asks for a rebind
 * so the image follows. The inflate and bind factories all reach ViewDataBinding with this layout
 * id. Those without a component argument fall back to DataBindingUtil.getDefaultComponent().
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
 * The survey's featured image in the collapsing header of activity_survey_detail.
 */
public abstract class SurveyDetailParallaxImageBinding extends ViewDataBinding {
  @Bindable
  protected Survey mSurvey;

  protected SurveyDetailParallaxImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed. The views are updated on the following rebind, not inside the setter.
   */
  public abstract void setSurvey(@Nullable Survey survey);

  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  @NonNull
  public static SurveyDetailParallaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyDetailParallaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyDetailParallaxImageBinding>inflateInternal(inflater, R.layout.survey_detail_parallax_image, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyDetailParallaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyDetailParallaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the view to a
    // hierarchy itself.
    return ViewDataBinding.<SurveyDetailParallaxImageBinding>inflateInternal(inflater, R.layout.survey_detail_parallax_image, null, false, component);
  }

  public static SurveyDetailParallaxImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyDetailParallaxImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from survey_detail_parallax_image.
    return (SurveyDetailParallaxImageBinding)bind(component, view, R.layout.survey_detail_parallax_image);
  }
}
