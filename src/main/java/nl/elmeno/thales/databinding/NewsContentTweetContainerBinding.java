/*
 * Abstract binding base for a layout whose root is a FrameLayout, exposed as tweetContainer so
 * callers can add child views to it. It has no bindable variables. The static inflate and bind
 * overloads all reach ViewDataBinding's inflateInternal or bind with news_content_tweet_container,
 * and the short forms pass DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for news_content_tweet_container: the frame a loaded tweet is added to.
 */
public abstract class NewsContentTweetContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tweetContainer;

  /**
   * tweetContainer is supplied by the subclass, which takes it from the mapped root.
   */
  protected NewsContentTweetContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tweetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tweetContainer = tweetContainer;
  }

  @NonNull
  public static NewsContentTweetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTweetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding returned is the same
    // in either case.
    return ViewDataBinding.<NewsContentTweetContainerBinding>inflateInternal(inflater, R.layout.news_content_tweet_container, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentTweetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTweetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<NewsContentTweetContainerBinding>inflateInternal(inflater, R.layout.news_content_tweet_container, null, false, component);
  }

  public static NewsContentTweetContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentTweetContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_content_tweet_container layout for the cast to hold.
    return (NewsContentTweetContainerBinding)bind(component, view, R.layout.news_content_tweet_container);
  }
}
