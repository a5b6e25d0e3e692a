/*
 * Binds the item_survey_list layout to a ListViewModel. It exposes a centre guideline, an image
 * container, date and title text views, and an ImageParallaxView as fields. The model is held for
 * a subclass, which implements setModel to store it and redraw. Every inflate and bind overload
 * resolves to the item_survey_list layout id, and the ones without a component argument pass
 * DataBindingUtil's default component.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.view.ImageParallaxView;
import nl.elmeno.thales.screen.list.ListViewModel;

public abstract class ItemSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView newsListItemDate;

  @NonNull
  public final ImageParallaxView newsListItemImage;

  @NonNull
  public final TextView newsListItemTitle;

  /**
   * Written by the subclass's setModel and returned by getModel; observers of this binding can
   * follow it under BR.model.
   */
  @Bindable
  protected ListViewModel mModel;

  protected ItemSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, FrameLayout imageContainer, TextView newsListItemDate,
      ImageParallaxView newsListItemImage, TextView newsListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.imageContainer = imageContainer;
    this.newsListItemDate = newsListItemDate;
    this.newsListItemImage = newsListItemImage;
    this.newsListItemTitle = newsListItemTitle;
  }

  /**
   * Implementations store the model in mModel, which getModel then returns, flag it dirty and
   * schedule the views to be redrawn.
   */
  public abstract void setModel(@Nullable ListViewModel model);

  @Nullable
  public ListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the process-wide default component, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyListBinding>inflateInternal(inflater, R.layout.item_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's XML layout
    // parameters are ignored until the caller adds it to a parent.
    return ViewDataBinding.<ItemSurveyListBinding>inflateInternal(inflater, R.layout.item_survey_list, null, false, component);
  }

  public static ItemSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_survey_list, and the result is cast to this type.
    return (ItemSurveyListBinding)bind(component, view, R.layout.item_survey_list);
  }
}
