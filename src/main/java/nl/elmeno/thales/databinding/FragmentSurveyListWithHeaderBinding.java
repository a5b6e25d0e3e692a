/*
 * Binds the fragment_survey_list_with_header layout to typed fields: the survey recycler, a title
 * TextView, a Toolbar and an included EmptyActivitiesBinding, plus one bindable EmptyContent value
 * that a subclass applies. It has the same shape as the plain survey list binding, with two extra
 * header views. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_survey_list_with_header, or from bind on an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms that take
 * one.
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
import nl.elmeno.thales.screen.empty.EmptyContent;

public abstract class FragmentSurveyListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EmptyActivitiesBinding emptyView;

  @NonNull
  public final RecyclerView surveyRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EmptyContent mEmptyContent;

  /**
   * The views arrive already located. The subclass passes them in this parameter order, which
   * differs from their slot numbers: the title comes from slot 4 and the toolbar from slot 3.
   */
  protected FragmentSurveyListWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyActivitiesBinding emptyView, RecyclerView surveyRecycler,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Making the include a contained binding lets this binding drive the include's rebinds and
    // receive its change reports.
    setContainedBinding(this.emptyView);
    this.surveyRecycler = surveyRecycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation saves the value in mEmptyContent and queues a rebind that hands it to
   * emptyView.
   */
  public abstract void setEmptyContent(@Nullable EmptyContent emptyContent);

  @Nullable
  public EmptyContent getEmptyContent() {
    // Returns the last value set, which is null before any call to setEmptyContent.
    return mEmptyContent;
  }

  @NonNull
  public static FragmentSurveyListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses root only for layout params and returns the
    // unattached root view.
    return ViewDataBinding.<FragmentSurveyListWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_survey_list_with_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentSurveyListWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_survey_list_with_header, null, false, component);
  }

  public static FragmentSurveyListWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyListWithHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from this layout id; the cast fails for a view
    // inflated from another layout.
    return (FragmentSurveyListWithHeaderBinding)bind(component, view, R.layout.fragment_survey_list_with_header);
  }
}
