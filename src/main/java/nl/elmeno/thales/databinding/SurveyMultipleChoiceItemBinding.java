/*
 * Abstract binding for one multiple-choice answer row. It holds the row's check image, option text
 * and row layout, plus the bound Answer and the selected flag. Subclasses implement the setters,
 * and the getters return the last stored values. Every inflate and bind overload resolves to the
 * survey_multiple_choice_item layout. The short forms pass DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Answer;

public abstract class SurveyMultipleChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final LinearLayout surveyAnswerItem;

  @Bindable
  protected Answer mAnswer;

  @Bindable
  protected boolean mSelected;

  /**
   * _localFieldCount is the number of observed local fields; the Impl subclass passes 0 because
   * neither variable is observable.
   */
  protected SurveyMultipleChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView optionText, LinearLayout surveyAnswerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.optionText = optionText;
    this.surveyAnswerItem = surveyAnswerItem;
  }

  public abstract void setAnswer(@Nullable Answer answer);

  @Nullable
  public Answer getAnswer() {
    return mAnswer;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static SurveyMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and builds its binding. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SurveyMultipleChoiceItemBinding>inflateInternal(inflater, R.layout.survey_multiple_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated view has no parent, so the caller must add it
    // somewhere.
    return ViewDataBinding.<SurveyMultipleChoiceItemBinding>inflateInternal(inflater, R.layout.survey_multiple_choice_item, null, false, component);
  }

  public static SurveyMultipleChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyMultipleChoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated, instead of inflating a new one.
    return (SurveyMultipleChoiceItemBinding)bind(component, view, R.layout.survey_multiple_choice_item);
  }
}
