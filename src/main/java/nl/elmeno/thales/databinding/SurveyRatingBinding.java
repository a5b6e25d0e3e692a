/*
 * Abstract binding for a rating layout. It holds a seek bar with a thumb label, ten tick labels,
 * and containers for the tick marks and tick labels, plus a bindable int selection and a
 * CharSequence question. Subclasses implement setSelected and setQuestion, and the getters return
 * the stored fields. Every inflate and bind overload targets survey_rating. The short forms use
 * DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class SurveyRatingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * One TextView per tick, ten in all, named One to Ten. They are declared in alphabetical order,
   * not tick order.
   */
  @NonNull
  public final TextView labelTickEight;

  @NonNull
  public final TextView labelTickFive;

  @NonNull
  public final TextView labelTickFour;

  @NonNull
  public final TextView labelTickNine;

  @NonNull
  public final TextView labelTickOne;

  @NonNull
  public final TextView labelTickSeven;

  @NonNull
  public final TextView labelTickSix;

  @NonNull
  public final TextView labelTickTen;

  @NonNull
  public final TextView labelTickThree;

  @NonNull
  public final TextView labelTickTwo;

  @NonNull
  public final TextView questionView;

  /**
   * The seek bar exposed to callers; nothing in this class reads or sets its progress.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView thumbLabel;

  @NonNull
  public final LinearLayout tickLabelContainer;

  @NonNull
  public final LinearLayout tickMarkContainer;

  /**
   * Stored by the subclass setter as a plain int; this class puts no range on it.
   */
  @Bindable
  protected int mSelected;

  /**
   * A CharSequence rather than a String, so styled text can be stored as it is.
   */
  @Bindable
  protected CharSequence mQuestion;

  /**
   * The tick labels must be passed in alphabetical order (Eight, Five, Four, Nine, One, Seven,
   * Six, Ten, Three, Two). Swapping two TextView arguments still compiles but binds the wrong
   * label.
   */
  protected SurveyRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView labelTickEight, TextView labelTickFive,
      TextView labelTickFour, TextView labelTickNine, TextView labelTickOne,
      TextView labelTickSeven, TextView labelTickSix, TextView labelTickTen,
      TextView labelTickThree, TextView labelTickTwo, TextView questionView, SeekBar seekbar,
      TextView thumbLabel, LinearLayout tickLabelContainer, LinearLayout tickMarkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelTickEight = labelTickEight;
    this.labelTickFive = labelTickFive;
    this.labelTickFour = labelTickFour;
    this.labelTickNine = labelTickNine;
    this.labelTickOne = labelTickOne;
    this.labelTickSeven = labelTickSeven;
    this.labelTickSix = labelTickSix;
    this.labelTickTen = labelTickTen;
    this.labelTickThree = labelTickThree;
    this.labelTickTwo = labelTickTwo;
    this.questionView = questionView;
    this.seekbar = seekbar;
    this.thumbLabel = thumbLabel;
    this.tickLabelContainer = tickLabelContainer;
    this.tickMarkContainer = tickMarkContainer;
  }

  /**
   * The subclass decides how the stored int reaches the seek bar or labels.
   */
  public abstract void setSelected(int selected);

  public int getSelected() {
    return mSelected;
  }

  public abstract void setQuestion(@Nullable CharSequence question);

  @Nullable
  public CharSequence getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static SurveyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates survey_rating into root. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<SurveyRatingBinding>inflateInternal(inflater, R.layout.survey_rating, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<SurveyRatingBinding>inflateInternal(inflater, R.layout.survey_rating, null, false, component);
  }

  public static SurveyRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated survey_rating view instead of inflating a new one.
    return (SurveyRatingBinding)bind(component, view, R.layout.survey_rating);
  }
}
