/*
 * Abstract binding base for an item layout with a background image, a number and a text. It holds
 * the image view and the two bindable strings, while a subclass supplies setNumber, setText and
 * the views that show them. The static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with the news_content_three_items_item layout. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for news_content_three_items_item: a number and a text over a background image.
 */
public abstract class NewsContentThreeItemsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected String mNumber;

  @Bindable
  protected String mText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected NewsContentThreeItemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static NewsContentThreeItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload that takes a component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentThreeItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentThreeItemsItemBinding>inflateInternal(inflater, R.layout.news_content_three_items_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentThreeItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentThreeItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root itself.
    return ViewDataBinding.<NewsContentThreeItemsItemBinding>inflateInternal(inflater, R.layout.news_content_three_items_item, null, false, component);
  }

  public static NewsContentThreeItemsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentThreeItemsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which expects the view to be the root of this layout.
    return (NewsContentThreeItemsItemBinding)bind(component, view, R.layout.news_content_three_items_item);
  }
}
