/*
 * Exposes the fragment_login layout as a typed binding holding two views, an EditText and a
 * Button, as final public fields. The subclass constructor hands them in from the mapped view
 * array. The static inflate and bind overloads all pass R.layout.fragment_login to
 * ViewDataBinding, and the short forms supply DataBindingUtil's default component. No variables
 * are declared, so callers use the views directly.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for fragment_login: the e-mail field and the login button.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The library's view lookup guarantees it is non-null.
   */
  @NonNull
  public final EditText inputEmail;

  /**
   * Final and non-null, like inputEmail. Callers attach their click handling to this view
   * directly.
   */
  @NonNull
  public final Button loginButton;

  /**
   * The parameter order is fixed, and the Impl must pass the EditText slot before the Button slot
   * to match it.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEmail,
      Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.loginButton = loginButton;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root starts without container layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
