/*
 * Binding for one vacancy row. It exposes no view fields, only the bindable Vacancy item, and
 * ItemVacancyListBindingImpl fills the row's image and texts from that item. inflate builds from
 * R.layout.item_vacancy_list, either attached to a parent or standalone, and bind wraps a view
 * that already holds that layout. A caller sets the row's data by calling setItem after creating
 * the binding.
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
import nl.elmeno.thales.common.model.Vacancy;

/**
 * Binding for item_vacancy_list: one vacancy row.
 */
public abstract class ItemVacancyListBinding extends ViewDataBinding {
  /**
   * The row's current Vacancy. getItem returns it, and the subclass's executeBindings reads it.
   */
  @Bindable
  protected Vacancy mItem;

  protected ItemVacancyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in ItemVacancyListBindingImpl, which accepts null. A null item binds null into the
   * title and location texts.
   */
  public abstract void setItem(@Nullable Vacancy item);

  @Nullable
  public Vacancy getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVacancyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVacancyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemVacancyListBinding>inflateInternal(inflater, R.layout.item_vacancy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVacancyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemVacancyListBinding>inflateInternal(inflater, R.layout.item_vacancy_list, null, false, component);
  }

  public static ItemVacancyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, so the cast matches.
    return (ItemVacancyListBinding)bind(component, view, R.layout.item_vacancy_list);
  }
}
