/*
 * Gives typed inflate and bind access to the fragment_locked layout. The layout has no variables
 * and exposes no views. The inflate overloads reduce to one ViewDataBinding.inflateInternal call
 * and the bind overloads to one ViewDataBinding.bind call, each naming R.layout.fragment_locked,
 * and the overloads without a component pass DataBindingUtil's default one.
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
 * Binding for fragment_locked, a static message.
 */
public abstract class FragmentLockedBinding extends ViewDataBinding {
  /**
   * There are no fields to assign. The Impl passes a local field count of 0.
   */
  protected FragmentLockedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockedBinding>inflateInternal(inflater, R.layout.fragment_locked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentLockedBinding>inflateInternal(inflater, R.layout.fragment_locked, null, false, component);
  }

  public static FragmentLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_locked.
    return (FragmentLockedBinding)bind(component, view, R.layout.fragment_locked);
  }
}
