/*
 * Declares the binding for the collapsing_toolbar_with_news layout: six final view references set
 * once by a subclass constructor, plus a bindable News value that subclasses store through setNews
 * and getNews reads back. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads look up the binding for a view already
 * inflated from the same layout and cast it to this type.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.News;
import nl.elmeno.thales.screen.home.view.SlidingTabLayout;

public abstract class CollapsingToolbarWithNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager horizontalScrollview;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ImageButton tagButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setNews and is null until then; getNews returns it unchanged.
   */
  @Bindable
  protected News mNews;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the six views arrive already cast and
   * are stored as given, after which the fields never change.
   */
  protected CollapsingToolbarWithNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ViewPager horizontalScrollview,
      SlidingTabLayout slidingTabLayout, ImageButton tagButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.horizontalScrollview = horizontalScrollview;
    this.slidingTabLayout = slidingTabLayout;
    this.tagButton = tagButton;
    this.toolbar = toolbar;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static CollapsingToolbarWithNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarWithNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only serves as
    // the would-be parent during inflation.
    return ViewDataBinding.<CollapsingToolbarWithNewsBinding>inflateInternal(inflater, R.layout.collapsing_toolbar_with_news, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsingToolbarWithNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarWithNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached from any parent.
    return ViewDataBinding.<CollapsingToolbarWithNewsBinding>inflateInternal(inflater, R.layout.collapsing_toolbar_with_news, null, false, component);
  }

  public static CollapsingToolbarWithNewsBinding bind(@NonNull View view) {
    // The view must be the root of a collapsing_toolbar_with_news inflation, since the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsingToolbarWithNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CollapsingToolbarWithNewsBinding)bind(component, view, R.layout.collapsing_toolbar_with_news);
  }
}
