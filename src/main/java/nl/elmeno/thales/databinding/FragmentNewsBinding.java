/*
 * Exposes the views of the fragment_news layout as final fields and holds the bindable tagNumber
 * string, leaving its setter to FragmentNewsBindingImpl. The static inflate overloads build the
 * view tree from R.layout.fragment_news, and the bind overloads wrap a view that already holds
 * that layout. Each short overload passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes the component explicitly. The fields are final and set once in the
 * constructor, so callers can read them as soon as inflate or bind returns.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import nl.elmeno.thales.R;
import nl.elmeno.thales.screen.home.view.SlidingTabLayout;

/**
 * Binding for fragment_news: the news pager with its toolbar, tabs and tag buttons.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerTagButton;

  @NonNull
  public final TextView largerTagButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tagButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarGradient;

  /**
   * Current tagNumber. The subclass setter writes it, and getTagNumber and the subclass's
   * executeBindings read it.
   */
  @Bindable
  protected String mTagNumber;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerTagButton, TextView largerTagButton, ViewPager pager,
      SlidingTabLayout tabs, TextView tagButton, Toolbar toolbar, View toolbarGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTagButton = containerTagButton;
    this.largerTagButton = largerTagButton;
    this.pager = pager;
    this.tabs = tabs;
    this.tagButton = tagButton;
    this.toolbar = toolbar;
    this.toolbarGradient = toolbarGradient;
  }

  /**
   * FragmentNewsBindingImpl implements this: it stores the value, sets dirty bit 0x1 and requests
   * a rebind, so both tag buttons show it.
   */
  public abstract void setTagNumber(@Nullable String tagNumber);

  @Nullable
  public String getTagNumber() {
    return mTagNumber;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and lets the deprecated overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add it
    // to a view tree.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view, which is why the
    // cast to FragmentNewsBinding matches.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
