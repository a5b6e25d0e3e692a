/*
 * Exposes the two text views and the bindable content of the news_content_life_image layout as
 * typed fields, with static factories that inflate that layout or attach to an existing view.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.news_content_life_image,
 * and binding an existing view casts the result of ViewDataBinding.bind. The concrete subclass
 * implements setContent and fills the views.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Content;

public abstract class NewsContentLifeImageBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass from its mapped views; it shows the content text.
   */
  @NonNull
  public final TextView dayDescription;

  @NonNull
  public final TextView weekday;

  /**
   * Last value passed to setContent; it stays null until one is set.
   */
  @Bindable
  protected Content mContent;

  protected NewsContentLifeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayDescription, TextView weekday) {
    // The super call must come first; the views are then stored so callers can reach them through
    // this type.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDescription = dayDescription;
    this.weekday = weekday;
  }

  /**
   * Implementations store the content and schedule a rebind; null clears the bound views.
   */
  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static NewsContentLifeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the deprecated overload for the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentLifeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentLifeImageBinding>inflateInternal(inflater, R.layout.news_content_life_image, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentLifeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout parameters from a parent are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentLifeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsContentLifeImageBinding>inflateInternal(inflater, R.layout.news_content_life_image, null, false, component);
  }

  public static NewsContentLifeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentLifeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from news_content_life_image cast cleanly here.
    return (NewsContentLifeImageBinding)bind(component, view, R.layout.news_content_life_image);
  }
}
