/*
 * Binds the item_profile layout to a Profile. It exposes the picture view, picture container,
 * placeholder text and title as fields, and holds the bound Profile for a subclass to render.
 * Every inflate and bind overload resolves to the item_profile layout id, so each returns a
 * binding built over that layout's view tree. The overloads without a component argument pass
 * DataBindingUtil's default component. A subclass implements setItem, which has to store the
 * Profile and schedule the views to be redrawn.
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

public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView imagePlaceholder;

  @NonNull
  public final TextView title;

  @Bindable
  protected Profile mItem;

  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout imageContainer, TextView imagePlaceholder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageContainer = imageContainer;
    this.imagePlaceholder = imagePlaceholder;
    this.title = title;
  }

  public abstract void setItem(@Nullable Profile item);

  @Nullable
  public Profile getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and LayoutInflater
    // ignores the root's XML layout parameters until the caller adds the view to a parent.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_profile, and the result is cast to this type.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
