/*
 * Declares the binding for the divider_text layout: a reference to its RelativeLayout plus a
 * bindable title string that subclasses store through setTitle and getTitle reads back. Every
 * inflate overload goes through inflateInternal with divider_text, using the default component
 * when none is given, and bind casts the binding it finds for an already inflated view to this
 * type.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class DividerTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dividerWithText;

  /**
   * Null until setTitle is first called.
   */
  @Bindable
  protected String mTitle;

  protected DividerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dividerWithText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; subclasses pass the view from slot 0 of their mapped array.
    this.dividerWithText = dividerWithText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DividerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerTextBinding>inflateInternal(inflater, R.layout.divider_text, root, attachToRoot, component);
  }

  @NonNull
  public static DividerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view unattached.
    return ViewDataBinding.<DividerTextBinding>inflateInternal(inflater, R.layout.divider_text, null, false, component);
  }

  public static DividerTextBinding bind(@NonNull View view) {
    // The view must be the root of a divider_text inflation, since the lookup below uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DividerTextBinding)bind(component, view, R.layout.divider_text);
  }
}
