/*
 * Declares the binding type for activity_toolbar, which exposes no views and no variables. Its
 * static methods inflate the layout, or bind an existing view, through ViewDataBinding. When no
 * DataBindingComponent is given they use the default one, and each result is narrowed to this
 * type.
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

/**
 * Binding for activity_toolbar, whose only content is the toolbar fragment.
 */
public abstract class ActivityToolbarBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass supplies the local field count.
   */
  protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, null, false, component);
  }

  public static ActivityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_toolbar for the cast to this type to hold.
    return (ActivityToolbarBinding)bind(component, view, R.layout.activity_toolbar);
  }
}
