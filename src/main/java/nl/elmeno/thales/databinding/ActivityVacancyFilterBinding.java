/*
 * Base type for the vacancy filter binding. It publishes the close text, the RecyclerView, the
 * SearchFilter and the toolbar as final fields for the screen code to use. It also holds a title
 * string whose setter the subclass implements. Inflation and binding always use the
 * activity_vacancy_filter layout; the short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.view.SearchFilter;

/**
 * Binding for activity_vacancy_filter: the filter options under a toolbar with a title and a close
 * button.
 */
public abstract class ActivityVacancyFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchFilter searchFilter;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  protected ActivityVacancyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close,
      RecyclerView recyclerView,
      SearchFilter searchFilter,
      Toolbar toolbar) {
    // Parameters come in name order, not slot order: the subclass passes slots 3, 5, 4 and 2 for
    // close, recyclerView, searchFilter and toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.searchFilter = searchFilter;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVacancyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacancyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vacancy_filter into the optional parent, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityVacancyFilterBinding>inflateInternal(inflater, R.layout.activity_vacancy_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVacancyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacancyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached root and must add it to a window
    // or view itself.
    return ViewDataBinding.<ActivityVacancyFilterBinding>inflateInternal(inflater, R.layout.activity_vacancy_filter, null, false, component);
  }

  public static ActivityVacancyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacancyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_vacancy_filter, cast to this type.
    return (ActivityVacancyFilterBinding)bind(component, view, R.layout.activity_vacancy_filter);
  }
}
