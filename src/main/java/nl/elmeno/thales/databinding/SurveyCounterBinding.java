/*
 * Abstract binding base for a survey counter layout that shows one count as a string. A subclass
 * implements setCount and redraws. The static inflate and bind overloads reach ViewDataBinding's
 * inflateInternal or bind with survey_counter, and the short forms pass DataBindingUtil's default
 * component.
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

public abstract class SurveyCounterBinding extends ViewDataBinding {
  /**
   * The count is held as text, so callers format the number before calling setCount.
   */
  @Bindable
  protected String mCount;

  protected SurveyCounterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static SurveyCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyCounterBinding>inflateInternal(inflater, R.layout.survey_counter, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<SurveyCounterBinding>inflateInternal(inflater, R.layout.survey_counter, null, false, component);
  }

  public static SurveyCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a survey_counter layout for the cast to hold.
    return (SurveyCounterBinding)bind(component, view, R.layout.survey_counter);
  }
}
