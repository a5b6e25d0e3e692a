/*
 * Gives typed access to the single image view of activity_gallery; every inflate and bind variant
 * funnels into ViewDataBinding with this layout id, and the shorter ones fill in the default
 * binding component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for activity_gallery: one image view, no variables.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout parameters on the root tag are dropped.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gallery, as the binder is looked up by that layout id.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
