/*
 * Exposes the fragment_login_privacy layout as a typed binding with three public final views: a
 * TextView and two Buttons. The subclass passes them in from its mapped view array, in the
 * constructor's fixed order. Every inflate and bind overload reduces to a ViewDataBinding call
 * with R.layout.fragment_login_privacy, and the short forms supply DataBindingUtil's default
 * component. There are no variables, so callers wire the views directly.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for fragment_login_privacy: the privacy terms link with yes and no.
 */
public abstract class FragmentLoginPrivacyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the mapped views.
   */
  @NonNull
  public final TextView messageTermsWithLink;

  /**
   * This field is filled from slot 3, not slot 2. The Impl orders its casts to match these
   * parameters, not the id slots.
   */
  @NonNull
  public final Button privacyButtonNo;

  /**
   * Filled from slot 2. Both buttons share the type Button, so a swapped argument would still
   * compile and cast without error.
   */
  @NonNull
  public final Button privacyButtonYes;

  /**
   * The parameter order is TextView, then the no button, then the yes button, and the Impl must
   * pass its slots in that order.
   */
  protected FragmentLoginPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTermsWithLink,
      Button privacyButtonNo,
      Button privacyButtonYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTermsWithLink = messageTermsWithLink;
    this.privacyButtonNo = privacyButtonNo;
    this.privacyButtonYes = privacyButtonYes;
  }

  @NonNull
  public static FragmentLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPrivacyBinding>inflateInternal(inflater, R.layout.fragment_login_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root starts without container layout parameters.
    return ViewDataBinding.<FragmentLoginPrivacyBinding>inflateInternal(inflater, R.layout.fragment_login_privacy, null, false, component);
  }

  public static FragmentLoginPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login_privacy.
    return (FragmentLoginPrivacyBinding)bind(component, view, R.layout.fragment_login_privacy);
  }
}
