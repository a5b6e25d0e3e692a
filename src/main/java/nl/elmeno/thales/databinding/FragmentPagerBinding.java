/*
 * Exposes the views of the fragment_pager layout as final fields: a SwipeRefreshLayout, a
 * RecyclerView, two ViewStubCompat empty-state stubs and a plain scrim View. It declares no
 * bindable variable, so callers use it only to reach these views. The inflate overloads build from
 * R.layout.fragment_pager, and the bind overloads wrap a view already inflated from it. Each short
 * form passes the default component to a deprecated long form.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.elmeno.thales.R;

/**
 * Binding for fragment_pager: one news list page with its empty-state stubs.
 */
public abstract class FragmentPagerBinding extends ViewDataBinding {
  /**
   * These fields keep the stub objects themselves. A stub's content exists only after code
   * inflates it.
   */
  @NonNull
  public final ViewStubCompat emptyFavoritesStub;

  @NonNull
  public final ViewStubCompat emptyNewsStub;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final View toolbarScrim;

  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubCompat emptyFavoritesStub, ViewStubCompat emptyNewsStub, RecyclerView newsRecycler,
      SwipeRefreshLayout refresh, View toolbarScrim) {
    // _localFieldCount is the number of observed local fields; FragmentPagerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFavoritesStub = emptyFavoritesStub;
    this.emptyNewsStub = emptyNewsStub;
    this.newsRecycler = newsRecycler;
    this.refresh = refresh;
    this.toolbarScrim = toolbarScrim;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
  }

  public static FragmentPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, which keeps the cast consistent.
    return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
  }
}
