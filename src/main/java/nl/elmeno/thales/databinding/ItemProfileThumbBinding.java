/*
 * Binds the item_profile_thumb layout to a Profile. It exposes the picture, picture container and
 * placeholder text views as fields, and holds the current Profile for a subclass to render. Every
 * inflate and bind overload resolves to the one item_profile_thumb layout id. Those without a
 * component argument pass DataBindingUtil's default component. A subclass supplies setItem, which
 * has to store the Profile and schedule a redraw.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Profile;

public abstract class ItemProfileThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView imagePlaceholder;

  @Bindable
  protected Profile mItem;

  protected ItemProfileThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout imageContainer, TextView imagePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageContainer = imageContainer;
    this.imagePlaceholder = imagePlaceholder;
  }

  public abstract void setItem(@Nullable Profile item);

  @Nullable
  public Profile getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the process-wide default component, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemProfileThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileThumbBinding>inflateInternal(inflater, R.layout.item_profile_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemProfileThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's XML layout
    // parameters are ignored until the caller adds it to a parent.
    return ViewDataBinding.<ItemProfileThumbBinding>inflateInternal(inflater, R.layout.item_profile_thumb, null, false, component);
  }

  public static ItemProfileThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemProfileThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_profile_thumb, and the result is cast to this
    // type.
    return (ItemProfileThumbBinding)bind(component, view, R.layout.item_profile_thumb);
  }
}
