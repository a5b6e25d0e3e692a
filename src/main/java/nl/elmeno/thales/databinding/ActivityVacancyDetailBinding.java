/*
 * Base type for the vacancy detail binding: it exposes the toolbar and keeps the current Vacancy
 * for getVacancy. The concrete subclass supplies setVacancy, which also rebinds the views. Every
 * static inflate and bind helper resolves to the activity_vacancy_detail layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * do the work.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Vacancy;

/**
 * Binding for activity_vacancy_detail: one vacancy under a toolbar, with apply and share.
 */
public abstract class ActivityVacancyDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Vacancy mVacancy;

  protected ActivityVacancyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVacancy(@Nullable Vacancy vacancy);

  @Nullable
  public Vacancy getVacancy() {
    return mVacancy;
  }

  @NonNull
  public static ActivityVacancyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacancyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vacancy_detail into the optional parent, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityVacancyDetailBinding>inflateInternal(inflater, R.layout.activity_vacancy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVacancyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacancyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivityVacancyDetailBinding>inflateInternal(inflater, R.layout.activity_vacancy_detail, null, false, component);
  }

  public static ActivityVacancyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacancyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_vacancy_detail and casts
    // it to this type.
    return (ActivityVacancyDetailBinding)bind(component, view, R.layout.activity_vacancy_detail);
  }
}
