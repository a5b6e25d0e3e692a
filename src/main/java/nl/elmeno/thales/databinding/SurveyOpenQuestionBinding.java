/*
 * Abstract binding for an open-question layout. It exposes an answer counter, an answer edit field
 * and a question TextView, plus the bindable question and mandatory values. Subclasses implement
 * both setters, and the getters return the stored fields. Every inflate and bind overload targets
 * survey_open_question. The short forms use DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class SurveyOpenQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerCounter;

  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final TextView questionView;

  @Bindable
  protected String mQuestion;

  /**
   * Stored by the subclass setter. Whether it changes any view depends on that subclass.
   */
  @Bindable
  protected boolean mMandatory;

  /**
   * The views arrive already located; this constructor only keeps them.
   */
  protected SurveyOpenQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerCounter, EditText answerEditText, TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCounter = answerCounter;
    this.answerEditText = answerEditText;
    this.questionView = questionView;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  public abstract void setMandatory(boolean mandatory);

  public boolean getMandatory() {
    return mMandatory;
  }

  @NonNull
  public static SurveyOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates survey_open_question into root. The view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<SurveyOpenQuestionBinding>inflateInternal(inflater, R.layout.survey_open_question, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyOpenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<SurveyOpenQuestionBinding>inflateInternal(inflater, R.layout.survey_open_question, null, false, component);
  }

  public static SurveyOpenQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyOpenQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (SurveyOpenQuestionBinding)bind(component, view, R.layout.survey_open_question);
  }
}
