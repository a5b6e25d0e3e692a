/*
 * Abstract binding base for a title layout that shows one string. It keeps the bindable mContent
 * and leaves setContent to a subclass, which marks the change and redraws. The static inflate and
 * bind overloads funnel into ViewDataBinding's inflateInternal or bind with news_content_title,
 * and the short forms supply DataBindingUtil's default component.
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

/**
 * Binding for news_content_title: a paragraph title, bound as a plain string.
 */
public abstract class NewsContentTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  /**
   * No views are exposed as fields; the subclass keeps its own root text view.
   */
  protected NewsContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentTitleBinding>inflateInternal(inflater, R.layout.news_content_title, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<NewsContentTitleBinding>inflateInternal(inflater, R.layout.news_content_title, null, false, component);
  }

  public static NewsContentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_content_title layout for the cast to hold.
    return (NewsContentTitleBinding)bind(component, view, R.layout.news_content_title);
  }
}
