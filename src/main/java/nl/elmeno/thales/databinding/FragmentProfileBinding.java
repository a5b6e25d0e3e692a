/*
 * Declares the view fields of the fragment_profile layout and a bindable Profile, leaving
 * setProfile to a subclass. Each contact channel has three views: a LinearLayout container, an
 * ImageView icon and a TextView. Further text views hold the name, job, about, expertises and
 * hobbies. The layout also has a SquareImageView picture, a ProgressBar, a logout Button and a
 * content LinearLayout. All fields are final and set once in the constructor, in the same
 * alphabetical order as its parameters. inflate builds from R.layout.fragment_profile, and bind
 * wraps an existing view of that layout.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Profile;
import nl.elmeno.thales.common.view.SquareImageView;

/**
 * Binding for fragment_profile: a profile with its contact rows and, on my own profile, logout.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Container for the profile views, kept separate from progressBar.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final LinearLayout facebookContainer;

  @NonNull
  public final LinearLayout linkedinContainer;

  /**
   * The logout Button is exposed as a field, so the caller attaches any click handling itself.
   */
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView profileAbout;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileExpertises;

  @NonNull
  public final TextView profileFacebook;

  @NonNull
  public final TextView profileHobbies;

  @NonNull
  public final ImageView profileIconEmail;

  @NonNull
  public final ImageView profileIconFacebook;

  @NonNull
  public final ImageView profileIconLinkedin;

  @NonNull
  public final ImageView profileIconPhone;

  @NonNull
  public final ImageView profileIconTwitter;

  @NonNull
  public final SquareImageView profileImage;

  @NonNull
  public final TextView profileJob;

  @NonNull
  public final TextView profileLinkedin;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final TextView profileTwitter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout twitterContainer;

  /**
   * Backing field for getProfile. The subclass setter writes it, and getProfile returns it without
   * copying.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * A subclass must pass the views in exactly this order. Many neighbouring parameters share a
   * type (LinearLayout, TextView, ImageView), so a swapped argument still compiles but wires the
   * wrong view to a field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content,
      LinearLayout emailContainer,
      LinearLayout facebookContainer,
      LinearLayout linkedinContainer,
      Button logoutButton,
      LinearLayout phoneContainer,
      TextView profileAbout,
      TextView profileEmail,
      TextView profileExpertises,
      TextView profileFacebook,
      TextView profileHobbies,
      ImageView profileIconEmail,
      ImageView profileIconFacebook,
      ImageView profileIconLinkedin,
      ImageView profileIconPhone,
      ImageView profileIconTwitter,
      SquareImageView profileImage,
      TextView profileJob,
      TextView profileLinkedin,
      TextView profileName,
      TextView profilePhone,
      TextView profileTwitter,
      ProgressBar progressBar,
      LinearLayout twitterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emailContainer = emailContainer;
    this.facebookContainer = facebookContainer;
    this.linkedinContainer = linkedinContainer;
    this.logoutButton = logoutButton;
    this.phoneContainer = phoneContainer;
    this.profileAbout = profileAbout;
    this.profileEmail = profileEmail;
    this.profileExpertises = profileExpertises;
    this.profileFacebook = profileFacebook;
    this.profileHobbies = profileHobbies;
    this.profileIconEmail = profileIconEmail;
    this.profileIconFacebook = profileIconFacebook;
    this.profileIconLinkedin = profileIconLinkedin;
    this.profileIconPhone = profileIconPhone;
    this.profileIconTwitter = profileIconTwitter;
    this.profileImage = profileImage;
    this.profileJob = profileJob;
    this.profileLinkedin = profileLinkedin;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.profileTwitter = profileTwitter;
    this.progressBar = progressBar;
    this.twitterContainer = twitterContainer;
  }

  /**
   * Implemented by a subclass. getProfile only reads mProfile, so it returns whatever that setter
   * stored.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, so the cast matches.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
