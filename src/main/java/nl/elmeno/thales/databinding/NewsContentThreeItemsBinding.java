/*
 * Declares the typed handle for the news_content_three_items layout. It holds three included
 * NewsContentThreeItemsItemBinding children and one bindable Content, whose setter a subclass
 * supplies. The constructor stores each child and links it to this binding as it goes. Static
 * inflate and bind methods resolve to inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given.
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
import nl.elmeno.thales.common.model.Content;

/**
 * Binding for news_content_three_items: three included items filled from the content.
 */
public abstract class NewsContentThreeItemsBinding extends ViewDataBinding {
  @NonNull
  public final NewsContentThreeItemsItemBinding item1;

  @NonNull
  public final NewsContentThreeItemsItemBinding item2;

  @NonNull
  public final NewsContentThreeItemsItemBinding item3;

  @Bindable
  protected Content mContent;

  protected NewsContentThreeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsContentThreeItemsItemBinding item1, NewsContentThreeItemsItemBinding item2, NewsContentThreeItemsItemBinding item3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    // setContainedBinding registers the child with this binding, which makes this binding the one
    // that drives the child's pending bindings. Each child is linked right after it is stored.
    setContainedBinding(this.item1);
    this.item2 = item2;
    setContainedBinding(this.item2);
    this.item3 = item3;
    setContainedBinding(this.item3);
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentThreeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentThreeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentThreeItemsBinding>inflateInternal(inflater, R.layout.news_content_three_items, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentThreeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentThreeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root for the caller to attach.
    return ViewDataBinding.<NewsContentThreeItemsBinding>inflateInternal(inflater, R.layout.news_content_three_items, null, false, component);
  }

  public static NewsContentThreeItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentThreeItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_content_three_items.
    return (NewsContentThreeItemsBinding)bind(component, view, R.layout.news_content_three_items);
  }
}
