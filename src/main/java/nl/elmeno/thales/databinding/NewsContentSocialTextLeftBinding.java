/*
 * Declares the binding for the news_content_social_text_left layout, holding its title view and
 * one bindable Content input. The inflate forms create the view tree and the bind forms attach to
 * an existing one. The shorter overloads supply DataBindingUtil's default component. setContent is
 * left to the subclass, which decides how the content reaches the title, and getContent returns
 * the last value, null until set.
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

public abstract class NewsContentSocialTextLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setContent runs; getContent returns it as is.
   */
  @Bindable
  protected Content mContent;

  protected NewsContentSocialTextLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentSocialTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a parent, the inflated view is added to that parent, and the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentSocialTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentSocialTextLeftBinding>inflateInternal(inflater, R.layout.news_content_social_text_left, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentSocialTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentSocialTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and the caller must add it to a container.
    return ViewDataBinding.<NewsContentSocialTextLeftBinding>inflateInternal(inflater, R.layout.news_content_social_text_left, null, false, component);
  }

  public static NewsContentSocialTextLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentSocialTextLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of news_content_social_text_left.
    return (NewsContentSocialTextLeftBinding)bind(component, view, R.layout.news_content_social_text_left);
  }
}
