/*
 * Exposes the play button ImageView of the news_content_custom_video layout and declares no
 * bindable variable, so the caller attaches any click handling. inflate builds from
 * R.layout.news_content_custom_video, and bind wraps a view of that layout. The short overloads
 * supply the default component to deprecated overloads that take it explicitly.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for news_content_custom_video: a play button that opens the video.
 */
public abstract class NewsContentCustomVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  protected NewsContentCustomVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // playButton is final and assigned only here.
    this.playButton = playButton;
  }

  @NonNull
  public static NewsContentCustomVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentCustomVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<NewsContentCustomVideoBinding>inflateInternal(inflater, R.layout.news_content_custom_video, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentCustomVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached.
    return ViewDataBinding.<NewsContentCustomVideoBinding>inflateInternal(inflater, R.layout.news_content_custom_video, null, false, component);
  }

  public static NewsContentCustomVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentCustomVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the cast matches.
    return (NewsContentCustomVideoBinding)bind(component, view, R.layout.news_content_custom_video);
  }
}
