/*
 * Declares the binding for the empty_activities layout: six final view references set once by a
 * subclass constructor, and a bindable EmptyContent that subclasses store through setContent and
 * getContent reads back. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * empty_activities, supplying DataBindingUtil.getDefaultComponent() when no component is given.
 * The bind overloads look up the binding for an already inflated view of that layout and cast it
 * to this type.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.screen.empty.EmptyContent;

public abstract class EmptyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView emptyActivitiesContainer;

  @NonNull
  public final ImageView iconEmptyNews;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final View newsListDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  /**
   * Null until setContent is first called.
   */
  @Bindable
  protected EmptyContent mContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view parameter is stored in its
   * same-named field, and newsListDivider is typed only as View.
   */
  protected EmptyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView emptyActivitiesContainer, ImageView iconEmptyNews, TextView messageView,
      View newsListDivider, ProgressBar progressBar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyActivitiesContainer = emptyActivitiesContainer;
    this.iconEmptyNews = iconEmptyNews;
    this.messageView = messageView;
    this.newsListDivider = newsListDivider;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  public abstract void setContent(@Nullable EmptyContent content);

  @Nullable
  public EmptyContent getContent() {
    return mContent;
  }

  @NonNull
  public static EmptyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it is returned
    // without being added.
    return ViewDataBinding.<EmptyActivitiesBinding>inflateInternal(inflater, R.layout.empty_activities, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached.
    return ViewDataBinding.<EmptyActivitiesBinding>inflateInternal(inflater, R.layout.empty_activities, null, false, component);
  }

  public static EmptyActivitiesBinding bind(@NonNull View view) {
    // The view must be the root of an empty_activities inflation, since the lookup below uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyActivitiesBinding)bind(component, view, R.layout.empty_activities);
  }
}
