/*
 * Declares the typed view handles and the bindable state for the navigation drawer layout, along
 * with the static entry points that create a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.include_navigationview_default, and bind passes an
 * existing view to the library's bind for the same layout. A subclass supplies setProfile and
 * setProfileVisible, and the getters return the protected fields those setters write. The included
 * profile header is held as its own binding and is registered with this one in the constructor.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Profile;
import nl.elmeno.thales.common.view.NavigationSelectableItem;

/**
 * Abstract so that the layout-specific subclass decides how setting a variable schedules UI work.
 * Every view field is final and is assigned once in the constructor.
 */
public abstract class IncludeNavigationviewDefaultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinksOutsideApp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton navBrowserIconButton;

  @NonNull
  public final TextView navEmergencyPhone;

  @NonNull
  public final NavigationSelectableItem navEvent;

  @NonNull
  public final ImageButton navFacebookIconButton;

  @NonNull
  public final ImageButton navLinkedinIconButton;

  @NonNull
  public final NavigationSelectableItem navLogin;

  @NonNull
  public final TextView navMailRedaction;

  @NonNull
  public final NavigationSelectableItem navMyNews;

  @NonNull
  public final NavigationSelectableItem navNews;

  @NonNull
  public final NavigationSelectableItem navSearch;

  @NonNull
  public final NavigationSelectableItem navSetting;

  @NonNull
  public final LinearLayout navSocialIconContainer;

  @NonNull
  public final TextView navSocialMedia;

  @NonNull
  public final NavigationSelectableItem navSurvey;

  @NonNull
  public final ImageButton navTwitterIconButton;

  @NonNull
  public final NavigationSelectableItem navVacancies;

  @NonNull
  public final NavigationView navView;

  /**
   * May be null; getProfile returns whatever the last setProfile call stored.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * Stays false until setProfileVisible is called.
   */
  @Bindable
  protected boolean mProfileVisible;

  /**
   * The binding of the included profile layout, not a View; its root view sits inside this layout.
   */
  @NonNull
  public final ItemProfileBinding profileHeader;

  /**
   * The subclass must pass the cast views in exactly this parameter order. _localFieldCount sizes
   * the superclass table of observed fields.
   */
  protected IncludeNavigationviewDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLinksOutsideApp, ImageView imageView,
      ImageButton navBrowserIconButton, TextView navEmergencyPhone,
      NavigationSelectableItem navEvent, ImageButton navFacebookIconButton,
      ImageButton navLinkedinIconButton, NavigationSelectableItem navLogin,
      TextView navMailRedaction, NavigationSelectableItem navMyNews,
      NavigationSelectableItem navNews, NavigationSelectableItem navSearch,
      NavigationSelectableItem navSetting, LinearLayout navSocialIconContainer,
      TextView navSocialMedia, NavigationSelectableItem navSurvey,
      ImageButton navTwitterIconButton, NavigationSelectableItem navVacancies,
      NavigationView navView, ItemProfileBinding profileHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinksOutsideApp = containerLinksOutsideApp;
    this.imageView = imageView;
    this.navBrowserIconButton = navBrowserIconButton;
    this.navEmergencyPhone = navEmergencyPhone;
    this.navEvent = navEvent;
    this.navFacebookIconButton = navFacebookIconButton;
    this.navLinkedinIconButton = navLinkedinIconButton;
    this.navLogin = navLogin;
    this.navMailRedaction = navMailRedaction;
    this.navMyNews = navMyNews;
    this.navNews = navNews;
    this.navSearch = navSearch;
    this.navSetting = navSetting;
    this.navSocialIconContainer = navSocialIconContainer;
    this.navSocialMedia = navSocialMedia;
    this.navSurvey = navSurvey;
    this.navTwitterIconButton = navTwitterIconButton;
    this.navVacancies = navVacancies;
    this.navView = navView;
    this.profileHeader = profileHeader;
    // Registers the header as a contained binding, so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.profileHeader);
  }

  public abstract void setProfileVisible(boolean profileVisible);

  public boolean getProfileVisible() {
    return mProfileVisible;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static IncludeNavigationviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, LayoutInflater uses it for layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<IncludeNavigationviewDefaultBinding>inflateInternal(inflater, R.layout.include_navigationview_default, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNavigationviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated without parent layout params and is left
    // detached.
    return ViewDataBinding.<IncludeNavigationviewDefaultBinding>inflateInternal(inflater, R.layout.include_navigationview_default, null, false, component);
  }

  public static IncludeNavigationviewDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNavigationviewDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id; the cast narrows its
    // ViewDataBinding result.
    return (IncludeNavigationviewDefaultBinding)bind(component, view, R.layout.include_navigationview_default);
  }
}
