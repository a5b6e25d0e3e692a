/*
 * Declares the binding for the quote layout: author and quote text views, fixed at construction,
 * and one bindable Content input. The static factories inflate or bind news_content_quote through
 * ViewDataBinding and use the default component unless one is passed. The subclass implements
 * setContent to push the content into the views, and getContent returns whatever was last set,
 * which starts as null.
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

public abstract class NewsContentQuoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView quote;

  /**
   * Written by setContent in the subclass and read there when the views are refreshed.
   */
  @Bindable
  protected Content mContent;

  protected NewsContentQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView quote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.quote = quote;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory here, so the inflate and bind forms yield the
    // same binding type.
    return ViewDataBinding.<NewsContentQuoteBinding>inflateInternal(inflater, R.layout.news_content_quote, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsContentQuoteBinding>inflateInternal(inflater, R.layout.news_content_quote, null, false, component);
  }

  public static NewsContentQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a news_content_quote layout; the cast depends on that.
    return (NewsContentQuoteBinding)bind(component, view, R.layout.news_content_quote);
  }
}
