/*
 * Binds the fragment_vacancy_list layout to typed fields: a ViewStubCompat for the empty
 * activities view, a RecyclerView, an EditText search bar and two ImageViews, focusDecoy and
 * removeButton. It also declares one bindable String, stub, whose setter a subclass supplies.
 * Instances come from the inflate overloads, which inflate R.layout.fragment_vacancy_list, or from
 * bind on an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms that take one. The empty view here is a stub, not an included
 * binding, so nothing is registered as contained.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;

public abstract class FragmentVacancyListBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubCompat emptyActivitiesStub;

  @NonNull
  public final ImageView focusDecoy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final EditText searchBar;

  /**
   * Holds the last value passed to setStub; getStub returns it, and it is null until set.
   */
  @Bindable
  protected String mStub;

  protected FragmentVacancyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubCompat emptyActivitiesStub, ImageView focusDecoy, RecyclerView recyclerView,
      ImageView removeButton, EditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as a ViewStubCompat, so the empty layout is not inflated by this binding; it stays a
    // stub until someone inflates it.
    this.emptyActivitiesStub = emptyActivitiesStub;
    this.focusDecoy = focusDecoy;
    this.recyclerView = recyclerView;
    this.removeButton = removeButton;
    this.searchBar = searchBar;
  }

  /**
   * The concrete class decides whether setting stub marks anything dirty or triggers a rebind.
   */
  public abstract void setStub(@Nullable String stub);

  @Nullable
  public String getStub() {
    return mStub;
  }

  @NonNull
  public static FragmentVacancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVacancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vacancy_list; with attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentVacancyListBinding>inflateInternal(inflater, R.layout.fragment_vacancy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVacancyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVacancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<FragmentVacancyListBinding>inflateInternal(inflater, R.layout.fragment_vacancy_list, null, false, component);
  }

  public static FragmentVacancyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVacancyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_vacancy_list, since the base bind
    // picks the binding class by that layout id.
    return (FragmentVacancyListBinding)bind(component, view, R.layout.fragment_vacancy_list);
  }
}
