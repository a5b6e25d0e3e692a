/*
 * Abstract binding for the outro-text layout. It exposes no views and carries only a bindable text
 * string. Subclasses implement setText, and getText returns the stored value. Every inflate and
 * bind overload targets survey_outro_text. The short forms use DataBindingUtil's default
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

public abstract class SurveyOutroTextBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * Takes no view arguments; the subclass keeps the outro TextView privately.
   */
  protected SurveyOutroTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SurveyOutroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyOutroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates survey_outro_text into root. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<SurveyOutroTextBinding>inflateInternal(inflater, R.layout.survey_outro_text, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyOutroTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyOutroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached until the caller adds it.
    return ViewDataBinding.<SurveyOutroTextBinding>inflateInternal(inflater, R.layout.survey_outro_text, null, false, component);
  }

  public static SurveyOutroTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyOutroTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (SurveyOutroTextBinding)bind(component, view, R.layout.survey_outro_text);
  }
}
