/*
 * Declares the typed handle for the news_content_social_text_right layout. It holds a public title
 * TextView fixed at construction and one bindable Content, whose setter a subclass supplies.
 * Static inflate and bind methods resolve to inflateInternal or bind with that layout id, filling
 * in DataBindingUtil's default component when none is given.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Content;

/**
 * Binding for news_content_social_text_right, the right-hand counterpart of the left layout.
 */
public abstract class NewsContentSocialTextRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected Content mContent;

  protected NewsContentSocialTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentSocialTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentSocialTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentSocialTextRightBinding>inflateInternal(inflater, R.layout.news_content_social_text_right, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentSocialTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentSocialTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<NewsContentSocialTextRightBinding>inflateInternal(inflater, R.layout.news_content_social_text_right, null, false, component);
  }

  public static NewsContentSocialTextRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentSocialTextRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_content_social_text_right.
    return (NewsContentSocialTextRightBinding)bind(component, view, R.layout.news_content_social_text_right);
  }
}
