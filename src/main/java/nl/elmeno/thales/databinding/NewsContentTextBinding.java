/*
 * Declares the typed handle for the news_content_text layout. Its only exposed member is the text
 * TextView, and it has no bindable variables. Static inflate and bind methods resolve to
 * inflateInternal or bind with the news_content_text layout id, filling in DataBindingUtil's
 * default component when the caller gives none.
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
 * Binding for news_content_text: one text block.
 */
public abstract class NewsContentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected NewsContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static NewsContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentTextBinding>inflateInternal(inflater, R.layout.news_content_text, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<NewsContentTextBinding>inflateInternal(inflater, R.layout.news_content_text, null, false, component);
  }

  public static NewsContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_content_text.
    return (NewsContentTextBinding)bind(component, view, R.layout.news_content_text);
  }
}
