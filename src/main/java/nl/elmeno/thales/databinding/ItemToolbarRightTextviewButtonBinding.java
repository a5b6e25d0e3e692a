/*
 * Gives typed inflate and bind entry points for the item_toolbar_right_textview_button layout. The
 * class declares no view fields and no variables, so callers reach the layout's content only
 * through the root view. Every overload resolves to that one layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class ItemToolbarRightTextviewButtonBinding extends ViewDataBinding {
  protected ItemToolbarRightTextviewButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemToolbarRightTextviewButtonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemToolbarRightTextviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolbarRightTextviewButtonBinding>inflateInternal(inflater, R.layout.item_toolbar_right_textview_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolbarRightTextviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemToolbarRightTextviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is detached, and the root's XML
    // layout parameters are ignored until it joins a parent.
    return ViewDataBinding.<ItemToolbarRightTextviewButtonBinding>inflateInternal(inflater, R.layout.item_toolbar_right_textview_button, null, false, component);
  }

  public static ItemToolbarRightTextviewButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemToolbarRightTextviewButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, and the result is cast to this type.
    return (ItemToolbarRightTextviewButtonBinding)bind(component, view, R.layout.item_toolbar_right_textview_button);
  }
}
