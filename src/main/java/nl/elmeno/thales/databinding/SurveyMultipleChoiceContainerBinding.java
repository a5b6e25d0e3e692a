/*
 * Gives typed access to the layout survey_multiple_choice_container: a LinearLayout pollContainer,
 * a TextView questionView and a bindable question string. The view fields are final and set once
 * in the constructor, so the binding hands out the same view objects for its whole life.
 * setQuestion is left abstract, and getQuestion only returns what that implementation stored in
 * mQuestion. All static factories end in ViewDataBinding with this layout id, using the default
 * component when none is given.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class SurveyMultipleChoiceContainerBinding extends ViewDataBinding {
  /**
   * Public, so callers can add or remove rows directly. This class never touches the container's
   * children.
   */
  @NonNull
  public final LinearLayout pollContainer;

  @NonNull
  public final TextView questionView;

  @Bindable
  protected String mQuestion;

  /**
   * Both views are stored exactly as given, with no null check.
   */
  protected SurveyMultipleChoiceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pollContainer, TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollContainer = pollContainer;
    this.questionView = questionView;
  }

  /**
   * Null is accepted, per the annotation.
   */
  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static SurveyMultipleChoiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyMultipleChoiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyMultipleChoiceContainerBinding>inflateInternal(inflater, R.layout.survey_multiple_choice_container, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyMultipleChoiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyMultipleChoiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyMultipleChoiceContainerBinding>inflateInternal(inflater, R.layout.survey_multiple_choice_container, null, false, component);
  }

  public static SurveyMultipleChoiceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyMultipleChoiceContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from survey_multiple_choice_container.
    return (SurveyMultipleChoiceContainerBinding)bind(component, view, R.layout.survey_multiple_choice_container);
  }
}
