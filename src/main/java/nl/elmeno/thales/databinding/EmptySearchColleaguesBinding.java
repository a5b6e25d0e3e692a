/*
 * Wraps the empty_search_colleagues layout in a typed binding that carries one bindable string.
 * Every static factory ends in a ViewDataBinding call that passes
 * R.layout.empty_search_colleagues, and the data binding library returns whatever concrete binding
 * it maps to that layout id. Callers then push the message through setText. The subclass
 * implements setText so that it marks the view for a rebind, and getText only returns the last
 * stored value.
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

/**
 * Binding for empty_search_colleagues: the text shown when a colleague search finds nobody.
 */
public abstract class EmptySearchColleaguesBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * _localFieldCount is the number of observed child fields. The subclass passes 0 because it
   * watches nothing.
   */
  protected EmptySearchColleaguesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static EmptySearchColleaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component replaces the default DataBindingComponent for any custom adapters.
   */
  @Deprecated
  @NonNull
  public static EmptySearchColleaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptySearchColleaguesBinding>inflateInternal(inflater, R.layout.empty_search_colleagues, root, attachToRoot, component);
  }

  @NonNull
  public static EmptySearchColleaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static EmptySearchColleaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptySearchColleaguesBinding>inflateInternal(inflater, R.layout.empty_search_colleagues, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload assumes the view came from
   * this layout.
   */
  public static EmptySearchColleaguesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptySearchColleaguesBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptySearchColleaguesBinding)bind(component, view, R.layout.empty_search_colleagues);
  }
}
