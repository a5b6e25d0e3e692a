/*
 * Binds the fragment_survey_list layout to typed fields: a RecyclerView and an included
 * EmptyActivitiesBinding, plus one bindable EmptyContent value whose setter a subclass supplies.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.fragment_survey_list, or from bind, which wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms
 * that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.screen.empty.EmptyContent;

public abstract class FragmentSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyActivitiesBinding emptyView;

  @NonNull
  public final RecyclerView surveyRecycler;

  @Bindable
  protected EmptyContent mEmptyContent;

  protected FragmentSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyActivitiesBinding emptyView, RecyclerView surveyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registers the included layout's binding as a child of this one, so its pending work is run
    // through this binding.
    setContainedBinding(this.emptyView);
    this.surveyRecycler = surveyRecycler;
  }

  /**
   * The concrete class stores the value in mEmptyContent and schedules a rebind; getEmptyContent
   * only reads that field back, so it stays null until a value is set.
   */
  public abstract void setEmptyContent(@Nullable EmptyContent emptyContent);

  @Nullable
  public EmptyContent getEmptyContent() {
    return mEmptyContent;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it; when attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentSurveyListBinding>inflateInternal(inflater, R.layout.fragment_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentSurveyListBinding>inflateInternal(inflater, R.layout.fragment_survey_list, null, false, component);
  }

  public static FragmentSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_survey_list, because the base
    // bind looks the binding up by that layout id.
    return (FragmentSurveyListBinding)bind(component, view, R.layout.fragment_survey_list);
  }
}
