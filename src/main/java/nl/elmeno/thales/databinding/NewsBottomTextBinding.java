/*
 * Wraps the news_bottom_text layout, whose one exposed view is the TextView held in the text
 * field. It has no bindable variable, so callers set the text themselves after inflate or bind.
 * Each short overload passes the default component to a deprecated overload that takes it
 * explicitly.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for news_bottom_text: the text under a news article.
 */
public abstract class NewsBottomTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected NewsBottomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // text is final and set only here, so it cannot change after construction.
    this.text = text;
  }

  @NonNull
  public static NewsBottomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBottomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<NewsBottomTextBinding>inflateInternal(inflater, R.layout.news_bottom_text, root, attachToRoot, component);
  }

  @NonNull
  public static NewsBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBottomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned TextView to a view tree.
    return ViewDataBinding.<NewsBottomTextBinding>inflateInternal(inflater, R.layout.news_bottom_text, null, false, component);
  }

  public static NewsBottomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBottomTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, so the cast matches.
    return (NewsBottomTextBinding)bind(component, view, R.layout.news_bottom_text);
  }
}
