/*
 * Binds the fragment_toolbar layout to typed fields: a Toolbar, its title TextView, a right-hand
 * button container and a FrameLayout named fragment. It also declares one bindable String, stub,
 * whose setter a subclass supplies. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_toolbar, or from bind on an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms that take one. Unlike the
 * survey list bindings, this layout has no include, so the constructor registers no contained
 * binding.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class FragmentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout rightButtonContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever setStub was given; no view in this binding reads it.
   */
  @Bindable
  protected String mStub;

  protected FragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, FrameLayout rightButtonContainer, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.rightButtonContainer = rightButtonContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The concrete class decides what setting stub does; getStub returns the stored value, which is
   * null until it is set.
   */
  public abstract void setStub(@Nullable String stub);

  @Nullable
  public String getStub() {
    return mStub;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_toolbar and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentToolbarBinding>inflateInternal(inflater, R.layout.fragment_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentToolbarBinding>inflateInternal(inflater, R.layout.fragment_toolbar, null, false, component);
  }

  public static FragmentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is fragment_toolbar; the base bind finds the binding
    // class from that id.
    return (FragmentToolbarBinding)bind(component, view, R.layout.fragment_toolbar);
  }
}
