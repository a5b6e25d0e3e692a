/*
 * Exposes the views and the bindable image of the news_content_image_slider layout as typed
 * fields, and gives static factories that inflate that layout or attach to an existing view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.news_content_image_slider,
 * and the returned object is cast to this abstract type. The concrete subclass supplies setImage
 * and decides how the image reaches the views.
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
import androidx.viewpager.widget.ViewPager;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.view.viewpagerindicator.CirclePageIndicator;

public abstract class NewsContentImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator pageindicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the last value given to setImage; it stays null until a caller sets it.
   */
  @Bindable
  protected Image mImage;

  /**
   * The subclass calls this after it has mapped the layout, so both views already exist when they
   * are stored here.
   */
  protected NewsContentImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageindicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageindicator = pageindicator;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the image and schedule a rebind; null is accepted.
   */
  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  @NonNull
  public static NewsContentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so the deprecated
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsContentImageSliderBinding>inflateInternal(inflater, R.layout.news_content_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static NewsContentImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsContentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsContentImageSliderBinding>inflateInternal(inflater, R.layout.news_content_image_slider, null, false, component);
  }

  public static NewsContentImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsContentImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from news_content_image_slider.
    return (NewsContentImageSliderBinding)bind(component, view, R.layout.news_content_image_slider);
  }
}
