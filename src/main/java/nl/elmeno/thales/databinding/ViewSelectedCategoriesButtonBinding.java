/*
 * Typed handle for the selected categories button layout. It exposes the container FrameLayout,
 * the larger tag button LinearLayout and the plain tag button ImageView, and holds an int count
 * variable. inflate loads R.layout.view_selected_categories_button either into a given parent or
 * detached, and bind attaches to an existing view; overloads without a component use
 * DataBindingUtil's default one. How count drives the views is set by the implementation's
 * setCount and its rebind pass.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class ViewSelectedCategoriesButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerTagButton;

  @NonNull
  public final LinearLayout largerTagButton;

  @NonNull
  public final ImageView tagButton;

  /**
   * A primitive int, so it is 0 until setCount is called and is never null; the implementation's
   * setVariable unboxes an Integer into it.
   */
  @Bindable
  protected int mCount;

  protected ViewSelectedCategoriesButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerTagButton, LinearLayout largerTagButton,
      ImageView tagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTagButton = containerTagButton;
    this.largerTagButton = largerTagButton;
    this.tagButton = tagButton;
  }

  /**
   * Returns the stored value, which may be newer than what the views show until the next rebind
   * runs.
   */
  public int getCount() {
    return mCount;
  }

  public abstract void setCount(int count);

  @NonNull
  public static ViewSelectedCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectedCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewSelectedCategoriesButtonBinding)inflateInternal(inflater, R.layout.view_selected_categories_button, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewSelectedCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewSelectedCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a detached view that the caller must add to a
    // parent itself.
    return (ViewSelectedCategoriesButtonBinding)inflateInternal(inflater, R.layout.view_selected_categories_button, null, false, bindingComponent);
  }
  public static ViewSelectedCategoriesButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewSelectedCategoriesButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSelectedCategoriesButtonBinding)bind(bindingComponent, view, R.layout.view_selected_categories_button);
  }
}
