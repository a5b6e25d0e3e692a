/*
 * Base type for the empty_my_news binding; it declares no variables and exposes only the progress
 * bar. Every inflate and bind helper resolves to empty_my_news. The short overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

/**
 * Binding for empty_my_news, the empty state of the favourite news page.
 */
public abstract class EmptyMyNewsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected EmptyMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static EmptyMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_my_news into the optional parent, attaching it only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<EmptyMyNewsBinding>inflateInternal(inflater, R.layout.empty_my_news, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<EmptyMyNewsBinding>inflateInternal(inflater, R.layout.empty_my_news, null, false, component);
  }

  public static EmptyMyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from empty_my_news to this type.
    return (EmptyMyNewsBinding)bind(component, view, R.layout.empty_my_news);
  }
}
