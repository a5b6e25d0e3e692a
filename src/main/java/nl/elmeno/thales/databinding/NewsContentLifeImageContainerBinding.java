/*
 * Exposes the flow layout of the news_content_life_image_container layout as a typed field, with a
 * bindable content and static factories that inflate that layout or attach to an existing view.
 * The flow layout is the root view of the layout. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.news_content_life_image_container, and the
 * subclass supplies setContent.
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

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Content;

import org.apmem.tools.layouts.FlowLayout;

public abstract class NewsContentLifeImageContainerBinding extends ViewDataBinding {
  /**
   * The one view this binding exposes; the subclass passes in the mapped root.
   */
  @NonNull
  public final FlowLayout imageContainer;

  /**
   * Holds whatever setContent last stored; it is null before that.
   */
  @Bindable
  protected Content mContent;

  protected NewsContentLifeImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout imageContainer) {
    // Runs the base setup before the container view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
  }

  /**
   * The implementation decides whether a new value causes a rebind.
   */
  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentLifeImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default binding component and uses the deprecated overload to inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentLifeImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentLifeImageContainerBinding>inflateInternal(inflater, R.layout.news_content_life_image_container, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentLifeImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view; the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentLifeImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsContentLifeImageContainerBinding>inflateInternal(inflater, R.layout.news_content_life_image_container, null, false, component);
  }

  public static NewsContentLifeImageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentLifeImageContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for views inflated from news_content_life_image_container.
    return (NewsContentLifeImageContainerBinding)bind(component, view, R.layout.news_content_life_image_container);
  }
}
