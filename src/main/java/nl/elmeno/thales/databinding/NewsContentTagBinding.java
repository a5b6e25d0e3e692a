/*
 * Declares the typed handle for the news_content_tag layout with two bindable values, a SearchTag
 * and a colored flag, whose setters a subclass supplies. The static inflate and bind methods all
 * end in inflateInternal or bind with the news_content_tag layout id. They use DataBindingUtil's
 * default component when none is passed.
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
import nl.elmeno.thales.common.model.SearchTag;

/**
 * Binding for news_content_tag: one tag label, highlighted when colored.
 */
public abstract class NewsContentTagBinding extends ViewDataBinding {
  @Bindable
  protected SearchTag mTag;

  @Bindable
  protected boolean mColored;

  protected NewsContentTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the SearchTag model; it has nothing to do with View.setTag on the views.
   */
  public abstract void setTag(@Nullable SearchTag tag);

  @Nullable
  public SearchTag getTag() {
    return mTag;
  }

  public abstract void setColored(boolean colored);

  public boolean getColored() {
    return mColored;
  }

  @NonNull
  public static NewsContentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root at once.
    return ViewDataBinding.<NewsContentTagBinding>inflateInternal(inflater, R.layout.news_content_tag, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached.
    return ViewDataBinding.<NewsContentTagBinding>inflateInternal(inflater, R.layout.news_content_tag, null, false, component);
  }

  public static NewsContentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_content_tag.
    return (NewsContentTagBinding)bind(component, view, R.layout.news_content_tag);
  }
}
