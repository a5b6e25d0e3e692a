/*
 * Abstract binding base for a layout that shows a YouTube thumbnail inside a FrameLayout and
 * carries a bindable Content. It exposes both views and the content, and leaves setContent to a
 * subclass. The static inflate and bind overloads reach ViewDataBinding's inflateInternal or bind
 * with news_content_youtube, and the short forms pass DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Content;

/**
 * Binding for news_content_youtube: the video thumbnail in its frame.
 */
public abstract class NewsContentYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout thumbnailView;

  /**
   * The thumbnail view type comes from the YouTube Android Player API library.
   */
  @NonNull
  public final YouTubeThumbnailView youtube;

  /**
   * Set through a subclass's setContent; getContent returns the last value given.
   */
  @Bindable
  protected Content mContent;

  /**
   * Both views come from the subclass, which maps them from the inflated layout.
   */
  protected NewsContentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout thumbnailView, YouTubeThumbnailView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.youtube = youtube;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentYoutubeBinding>inflateInternal(inflater, R.layout.news_content_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<NewsContentYoutubeBinding>inflateInternal(inflater, R.layout.news_content_youtube, null, false, component);
  }

  public static NewsContentYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_content_youtube layout for the cast to hold.
    return (NewsContentYoutubeBinding)bind(component, view, R.layout.news_content_youtube);
  }
}
