/*
 * Declares the binding for the divider_text_gray layout, with the same shape as the plain divider:
 * a reference to its RelativeLayout and a bindable title string that subclasses store through
 * setTitle. The inflate overloads all reach inflateInternal with divider_text_gray, filling in the
 * default component when none is passed. bind casts the binding found for an inflated view of that
 * layout.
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

public abstract class DividerTextGrayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dividerWithText;

  /**
   * Null until setTitle is first called; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected DividerTextGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dividerWithText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from slot 0 of the subclass's mapped array.
    this.dividerWithText = dividerWithText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DividerTextGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerTextGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerTextGrayBinding>inflateInternal(inflater, R.layout.divider_text_gray, root, attachToRoot, component);
  }

  @NonNull
  public static DividerTextGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerTextGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<DividerTextGrayBinding>inflateInternal(inflater, R.layout.divider_text_gray, null, false, component);
  }

  public static DividerTextGrayBinding bind(@NonNull View view) {
    // The view must come from divider_text_gray, because the lookup below is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerTextGrayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DividerTextGrayBinding)bind(component, view, R.layout.divider_text_gray);
  }
}
