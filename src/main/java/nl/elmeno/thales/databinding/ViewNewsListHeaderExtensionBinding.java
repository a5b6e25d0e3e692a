/*
 * Typed handle for the news list header extension layout. It exposes the included news item header
 * binding and the root ConstraintLayout scrollable, and holds a News variable. Static inflate and
 * bind methods load or attach R.layout.view_news_list_header_extension, and the overloads without
 * a component delegate through DataBindingUtil's default component. The constructor registers
 * headerItem as a contained binding, so its rebinds are driven through this parent.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.News;

public abstract class ViewNewsListHeaderExtensionBinding extends ViewDataBinding {
  @NonNull
  public final NewsItemHeaderBinding headerItem;

  @NonNull
  public final ConstraintLayout scrollable;

  @Bindable
  protected News mNews;

  protected ViewNewsListHeaderExtensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewsItemHeaderBinding headerItem,
      ConstraintLayout scrollable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
    // Must come after the assignment above, since setContainedBinding is handed the field's value.
    setContainedBinding(this.headerItem);
    this.scrollable = scrollable;
  }

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * The implementation marks a dirty bit and requests a rebind, so the header gets the new value
   * on the next pass.
   */
  public abstract void setNews(@Nullable News news);

  @NonNull
  public static ViewNewsListHeaderExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsListHeaderExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewNewsListHeaderExtensionBinding)inflateInternal(inflater, R.layout.view_news_list_header_extension, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewNewsListHeaderExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewNewsListHeaderExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewNewsListHeaderExtensionBinding)inflateInternal(inflater, R.layout.view_news_list_header_extension, null, false, bindingComponent);
  }
  public static ViewNewsListHeaderExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewNewsListHeaderExtensionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the lookup check that the view really belongs to this layout before the
    // cast.
    return (ViewNewsListHeaderExtensionBinding)bind(bindingComponent, view, R.layout.view_news_list_header_extension);
  }
}
