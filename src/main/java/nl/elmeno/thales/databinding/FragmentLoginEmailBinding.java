/*
 * Provides a typed binding for fragment_login_email that exposes one Button, renewEmail, as a
 * final field set by the subclass constructor. All inflate and bind overloads pass
 * R.layout.fragment_login_email to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one. No variables are declared, so the only use of the binding is
 * reaching the button.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for fragment_login_email: the "check your e-mail" screen with its way back to the login.
 */
public abstract class FragmentLoginEmailBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view array and never reassigned.
   */
  @NonNull
  public final Button renewEmail;

  /**
   * The subclass passes 0 for _localFieldCount and the Button found at slot 1.
   */
  protected FragmentLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button renewEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewEmail = renewEmail;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component overrides the default for this single inflation.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent leaves the root without container layout parameters.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, null, false, component);
  }

  public static FragmentLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login_email.
    return (FragmentLoginEmailBinding)bind(component, view, R.layout.fragment_login_email);
  }
}
