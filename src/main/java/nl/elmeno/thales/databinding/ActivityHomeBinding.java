/*
 * Gives typed access to activity_home: the drawer, the container where fragments are placed and
 * the binding of the included navigation view. The constructor registers the included binding as
 * contained. The inflate and bind variants all go through ViewDataBinding with this layout id, and
 * the shorter ones use the default binding component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import nl.elmeno.thales.R;

/**
 * Binding for activity_home: the drawer, the fragment container and the included drawer content.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final IncludeNavigationviewDefaultBinding navView;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer,
      IncludeNavigationviewDefaultBinding navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
    // Makes navView a contained binding, so its rebind requests are routed through this one.
    setContainedBinding(this.navView);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated drawer layout to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters on the root tag are not applied.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_home, as the binder is chosen by that layout
    // id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
