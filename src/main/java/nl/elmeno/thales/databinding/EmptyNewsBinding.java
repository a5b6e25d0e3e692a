/*
 * Base type for the empty_news binding: it has no variables and exposes only its progress bar as a
 * final field. All inflate and bind helpers use the empty_news layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
 * Binding for empty_news, the empty state of the news page.
 */
public abstract class EmptyNewsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected EmptyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static EmptyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_news into the optional parent, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<EmptyNewsBinding>inflateInternal(inflater, R.layout.empty_news, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<EmptyNewsBinding>inflateInternal(inflater, R.layout.empty_news, null, false, component);
  }

  public static EmptyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from empty_news, cast to this type.
    return (EmptyNewsBinding)bind(component, view, R.layout.empty_news);
  }
}
