/*
 * Declares the typed handle for the news_content_image layout: two bindable values, an Image and a
 * caption string, plus static factories. A concrete subclass supplies the setters. Every factory
 * ends in inflateInternal or bind with the news_content_image layout id, and the overloads without
 * a component fill in DataBindingUtil's default component first.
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
import nl.elmeno.thales.common.model.Image;

/**
 * Binding for news_content_image: an image with its caption.
 */
public abstract class NewsContentImageBinding extends ViewDataBinding {
  @Bindable
  protected Image mImage;

  @Bindable
  protected String mSubscript;

  protected NewsContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  public abstract void setSubscript(@Nullable String subscript);

  @Nullable
  public String getSubscript() {
    return mSubscript;
  }

  @NonNull
  public static NewsContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root straight away.
    return ViewDataBinding.<NewsContentImageBinding>inflateInternal(inflater, R.layout.news_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned binding's root has no parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<NewsContentImageBinding>inflateInternal(inflater, R.layout.news_content_image, null, false, component);
  }

  public static NewsContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from news_content_image.
    return (NewsContentImageBinding)bind(component, view, R.layout.news_content_image);
  }
}
