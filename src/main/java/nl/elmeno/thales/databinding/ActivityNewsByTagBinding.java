/*
 * Declares the binding type for the news-by-tag screen. It holds the recycler, title text and
 * toolbar views plus a bindable title string. Its static methods inflate the layout, or bind an
 * existing view, through ViewDataBinding. The overloads that take no component pass the default
 * DataBindingComponent. setTitle is abstract, so the concrete subclass decides how mTitle reaches
 * the views.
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

/**
 * Binding for activity_news_by_tag: the toolbar with the tag title and the news list.
 */
public abstract class ActivityNewsByTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setTitle. getTitle returns it as is, so it is null until
   * the first call.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views arrive from the subclass after the layout has been mapped. _localFieldCount is the
   * number of observed objects the subclass tracks.
   */
  protected ActivityNewsByTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagRecycler, TextView tagTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecycler = tagRecycler;
    this.tagTitle = tagTitle;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityNewsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityNewsByTagBinding>inflateInternal(inflater, R.layout.activity_news_by_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsByTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityNewsByTagBinding>inflateInternal(inflater, R.layout.activity_news_by_tag, null, false, component);
  }

  public static ActivityNewsByTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsByTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_news_by_tag, since the result is narrowed to
    // this type.
    return (ActivityNewsByTagBinding)bind(component, view, R.layout.activity_news_by_tag);
  }
}
