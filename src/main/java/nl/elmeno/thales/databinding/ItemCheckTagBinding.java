/*
 * Declares the check icon, the title view and the bindable Selection for the item_check_tag
 * layout, along with static inflate and bind entry points. The inflate overloads pass
 * R.layout.item_check_tag to ViewDataBinding.inflateInternal; the forms without a root use null
 * and no attachment. bind hands an existing view to the library's bind for the same layout. setTag
 * is left to a subclass, and getTag returns the field that setter writes.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Selection;

/**
 * Both view fields are final and are set once by the subclass constructor.
 */
public abstract class ItemCheckTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView text;

  /**
   * May be null; the subclass treats null as an empty selection when it binds.
   */
  @Bindable
  protected Selection mTag;

  protected ItemCheckTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.text = text;
  }

  public abstract void setTag(@Nullable Selection tag);

  @Nullable
  public Selection getTag() {
    return mTag;
  }

  @NonNull
  public static ItemCheckTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckTagBinding>inflateInternal(inflater, R.layout.item_check_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckTagBinding>inflateInternal(inflater, R.layout.item_check_tag, null, false, component);
  }

  public static ItemCheckTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for this layout id; the cast narrows its result.
    return (ItemCheckTagBinding)bind(component, view, R.layout.item_check_tag);
  }
}
