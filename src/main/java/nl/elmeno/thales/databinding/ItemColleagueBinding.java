/*
 * Declares the image, the image container, the placeholder text and the title views, plus the
 * bindable Profile, for the item_colleague layout, along with static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_colleague. The overloads that take no component first fetch the default one from
 * DataBindingUtil. setItem is implemented by a subclass, and getItem returns the field that setter
 * writes.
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

/**
 * The four view fields are final and are assigned once in the constructor.
 */
public abstract class ItemColleagueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView imagePlaceholder;

  @NonNull
  public final TextView title;

  /**
   * May be null; getItem returns it unchanged.
   */
  @Bindable
  protected Profile mItem;

  /**
   * A subclass must pass the cast views in this parameter order; _localFieldCount sizes the
   * superclass table of observed fields.
   */
  protected ItemColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, LayoutInflater uses it for layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemColleagueBinding>inflateInternal(inflater, R.layout.item_colleague, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemColleagueBinding>inflateInternal(inflater, R.layout.item_colleague, null, false, component);
  }

  public static ItemColleagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColleagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class for this layout id; the cast narrows its
    // ViewDataBinding result.
    return (ItemColleagueBinding)bind(component, view, R.layout.item_colleague);
  }
}
