/*
 * Gives typed access to the news list footer layout. The inflate overloads create it from
 * R.layout.view_news_list_footer, and bind attaches to a view that is already inflated. Overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the ones
 * that take it, which cast the result of inflateInternal or bind to this type. The stub value
 * lives here, and subclasses decide what setting it does.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class ViewNewsListFooterBinding extends ViewDataBinding {
  @Bindable
  protected String mStub;

  protected ViewNewsListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getStub() {
    return mStub;
  }

  /**
   * The implementation only stores the value, so a change does not update any view by itself.
   */
  public abstract void setStub(@Nullable String stub);

  @NonNull
  public static ViewNewsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewNewsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewNewsListFooterBinding)inflateInternal(inflater, R.layout.view_news_list_footer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewNewsListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewNewsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that is not attached to any ViewGroup.
    return (ViewNewsListFooterBinding)inflateInternal(inflater, R.layout.view_news_list_footer, null, false, bindingComponent);
  }
  public static ViewNewsListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewNewsListFooterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout, so the binding found for it is of
    // this type.
    return (ViewNewsListFooterBinding)bind(bindingComponent, view, R.layout.view_news_list_footer);
  }
}
