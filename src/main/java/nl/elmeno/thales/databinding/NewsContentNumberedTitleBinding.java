/*
 * Exposes a number view and a title view of the news_content_numbered_title layout as typed
 * fields, with a bindable content and static factories that inflate that layout or attach to an
 * existing view. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.news_content_numbered_title; bind casts the result of ViewDataBinding.bind. The
 * subclass implements setContent and writes the number and text.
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
import nl.elmeno.thales.screen.home.news.view.CuttedTextView;

public abstract class NewsContentNumberedTitleBinding extends ViewDataBinding {
  /**
   * Shows the content number as text once the subclass binds it.
   */
  @NonNull
  public final CuttedTextView contentNumber;

  @NonNull
  public final TextView title;

  /**
   * The content last given to setContent, or null before any call.
   */
  @Bindable
  protected Content mContent;

  protected NewsContentNumberedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CuttedTextView contentNumber, TextView title) {
    // The subclass maps the layout first and then passes both views here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNumber = contentNumber;
    this.title = title;
  }

  /**
   * Implementations store the content and schedule a rebind; null is allowed.
   */
  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentNumberedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentNumberedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentNumberedTitleBinding>inflateInternal(inflater, R.layout.news_content_numbered_title, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentNumberedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; attaching is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentNumberedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsContentNumberedTitleBinding>inflateInternal(inflater, R.layout.news_content_numbered_title, null, false, component);
  }

  public static NewsContentNumberedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentNumberedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from news_content_numbered_title for the cast to hold.
    return (NewsContentNumberedTitleBinding)bind(component, view, R.layout.news_content_numbered_title);
  }
}
