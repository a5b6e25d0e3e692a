/*
 * Declares the binding for the poll layout: a container and a question text view, fixed at
 * construction, plus one bindable question string. Every static factory uses the single layout id
 * news_content_poll and goes through ViewDataBinding's inflateInternal or bind, so the subclass
 * registered for that layout does the view lookup. Callers set the question through the abstract
 * setter and read it back with getQuestion.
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

public abstract class NewsContentPollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pollContainer;

  @NonNull
  public final TextView questionView;

  /**
   * Holds the last value passed to setQuestion; the subclass writes it and getQuestion returns it
   * as is, null included.
   */
  @Bindable
  protected String mQuestion;

  protected NewsContentPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pollContainer, TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollContainer = pollContainer;
    this.questionView = questionView;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static NewsContentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this uses whatever DataBindingUtil holds as its default, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentPollBinding>inflateInternal(inflater, R.layout.news_content_poll, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated root is detached and gets no layout
    // params from a parent until the caller adds it somewhere.
    return ViewDataBinding.<NewsContentPollBinding>inflateInternal(inflater, R.layout.news_content_poll, null, false, component);
  }

  public static NewsContentPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a news_content_poll layout, so the registered
    // binding for it is this type.
    return (NewsContentPollBinding)bind(component, view, R.layout.news_content_poll);
  }
}
