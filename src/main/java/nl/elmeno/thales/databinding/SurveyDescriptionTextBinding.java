/*
 * Abstract binding base for a survey description layout that shows one text string. A subclass
 * implements setText and redraws. The inflate and bind overloads reach ViewDataBinding's
 * inflateInternal or bind with survey_description_text, and the short forms pass DataBindingUtil's
 * default component.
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

public abstract class SurveyDescriptionTextBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * No views are exposed as fields; the subclass keeps its own root text view.
   */
  protected SurveyDescriptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SurveyDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyDescriptionTextBinding>inflateInternal(inflater, R.layout.survey_description_text, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<SurveyDescriptionTextBinding>inflateInternal(inflater, R.layout.survey_description_text, null, false, component);
  }

  public static SurveyDescriptionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyDescriptionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a survey_description_text layout for the cast to hold.
    return (SurveyDescriptionTextBinding)bind(component, view, R.layout.survey_description_text);
  }
}
