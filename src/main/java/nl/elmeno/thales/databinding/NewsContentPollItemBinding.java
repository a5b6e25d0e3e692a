/*
 * Declares the binding for one poll answer row: a check image, a loading indicator and the option
 * text, fixed at construction, plus two bindable inputs, a PollAnswer and a loading flag. All
 * inflate and bind methods resolve to the news_content_poll_item layout through ViewDataBinding
 * and pass the default component when none is given. The subclass implements both setters and
 * turns the inputs into view state.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.PollAnswer;

public abstract class NewsContentPollItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView optionText;

  /**
   * Null until setAnswer runs; the subclass shows a null answer as unselected with no text.
   */
  @Bindable
  protected PollAnswer mAnswer;

  /**
   * Starts false, so a new row begins in the not-loading state until setLoading is called.
   */
  @Bindable
  protected boolean mLoading;

  protected NewsContentPollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, ProgressBar loadingIndicator, TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.loadingIndicator = loadingIndicator;
    this.optionText = optionText;
  }

  public abstract void setAnswer(@Nullable PollAnswer answer);

  public abstract void setLoading(boolean loading);

  @Nullable
  public PollAnswer getAnswer() {
    return mAnswer;
  }

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static NewsContentPollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentPollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater build layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<NewsContentPollItemBinding>inflateInternal(inflater, R.layout.news_content_poll_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentPollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentPollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsContentPollItemBinding>inflateInternal(inflater, R.layout.news_content_poll_item, null, false, component);
  }

  public static NewsContentPollItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentPollItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast holds only when
    // view is the root of news_content_poll_item.
    return (NewsContentPollItemBinding)bind(component, view, R.layout.news_content_poll_item);
  }
}
