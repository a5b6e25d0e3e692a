/*
 * Declares the binding for the fragment_event_list layout: a RecyclerView and an included
 * empty_activities binding as final fields, plus an EmptyContent variable. The static inflate and
 * bind methods build the concrete subclass through ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil's default component. setEmptyContent is abstract, and getEmptyContent returns
 * the protected field.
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

public abstract class FragmentEventListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyActivitiesBinding emptyActivities;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable variable returned by getEmptyContent; null is allowed.
   */
  @Bindable
  protected EmptyContent mEmptyContent;

  protected FragmentEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyActivitiesBinding emptyActivities, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyActivities = emptyActivities;
    // Makes this binding the container of the included empty-state binding, so the child's rebind
    // requests go through this parent.
    setContainedBinding(this.emptyActivities);
    this.recyclerView = recyclerView;
  }

  public abstract void setEmptyContent(@Nullable EmptyContent emptyContent);

  @Nullable
  public EmptyContent getEmptyContent() {
    return mEmptyContent;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_event_list; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, null, false, component);
  }

  public static FragmentEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_event_list layout.
    return (FragmentEventListBinding)bind(component, view, R.layout.fragment_event_list);
  }
}
