/*
 * Declares typed handles for the views of the activity_profile_edit layout and one bindable
 * Profile, which a subclass binds into them. The constructor receives the views already found in
 * the inflated tree and stores each in a final field, so the handles never change for the life of
 * the binding. The static inflate and bind methods create or attach an instance for that layout.
 * Overloads without a component delegate to the deprecated ones, passing the default component.
 * Unlike the news detail binding, this class registers no contained bindings.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.common.model.Profile;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once, in the constructor, from the argument of the same
     * name.
     */
    @NonNull
    public final android.widget.LinearLayout addExpertise;
    @NonNull
    public final android.widget.LinearLayout addHobby;
    @NonNull
    public final android.widget.ImageView cameraImage;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout editPhotoButton;
    @NonNull
    public final android.widget.LinearLayout expertiseContainer;
    @NonNull
    public final android.widget.LinearLayout facebookContainer;
    @NonNull
    public final android.widget.Button focusDecoy;
    @NonNull
    public final android.widget.LinearLayout hobbyContainer;
    @NonNull
    public final android.widget.LinearLayout linkedinContainer;
    /**
     * profileAbout, profileFacebook, profileLinkedin and profileTwitter are editable fields, while
     * the name, job, expertise and hobby views are plain TextViews.
     */
    @NonNull
    public final android.widget.EditText profileAbout;
    @NonNull
    public final android.view.View profileEditImageOverlay;
    @NonNull
    public final android.widget.TextView profileExpertises;
    @NonNull
    public final android.widget.EditText profileFacebook;
    @NonNull
    public final android.widget.TextView profileHobbies;
    @NonNull
    public final android.widget.ImageView profileIconFacebook;
    @NonNull
    public final android.widget.ImageView profileIconLinkedin;
    @NonNull
    public final android.widget.ImageView profileIconTwitter;
    @NonNull
    public final nl.elmeno.thales.common.view.SquareImageView profileImage;
    @NonNull
    public final android.widget.TextView profileJob;
    @NonNull
    public final android.widget.EditText profileLinkedin;
    @NonNull
    public final android.widget.TextView profileName;
    @NonNull
    public final android.widget.EditText profileTwitter;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarCancel;
    @NonNull
    public final android.widget.TextView toolbarDone;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.LinearLayout twitterContainer;
    /**
     * Null until setProfile runs; getProfile returns it as stored.
     */
    @Bindable
    protected Profile mProfile;

    /**
     * Arguments are positional, and many share a type (LinearLayout, TextView, EditText,
     * ImageView). Passing two of them in swapped order compiles but wires the wrong view to a
     * field, so this order must match the subclass's call.
     */
    protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addExpertise
        , android.widget.LinearLayout addHobby
        , android.widget.ImageView cameraImage
        , android.widget.LinearLayout content
        , android.widget.LinearLayout editPhotoButton
        , android.widget.LinearLayout expertiseContainer
        , android.widget.LinearLayout facebookContainer
        , android.widget.Button focusDecoy
        , android.widget.LinearLayout hobbyContainer
        , android.widget.LinearLayout linkedinContainer
        , android.widget.EditText profileAbout
        , android.view.View profileEditImageOverlay
        , android.widget.TextView profileExpertises
        , android.widget.EditText profileFacebook
        , android.widget.TextView profileHobbies
        , android.widget.ImageView profileIconFacebook
        , android.widget.ImageView profileIconLinkedin
        , android.widget.ImageView profileIconTwitter
        , nl.elmeno.thales.common.view.SquareImageView profileImage
        , android.widget.TextView profileJob
        , android.widget.EditText profileLinkedin
        , android.widget.TextView profileName
        , android.widget.EditText profileTwitter
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarCancel
        , android.widget.TextView toolbarDone
        , android.widget.TextView toolbarTitle
        , android.widget.LinearLayout twitterContainer
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addExpertise = addExpertise;
        this.addHobby = addHobby;
        this.cameraImage = cameraImage;
        this.content = content;
        this.editPhotoButton = editPhotoButton;
        this.expertiseContainer = expertiseContainer;
        this.facebookContainer = facebookContainer;
        this.focusDecoy = focusDecoy;
        this.hobbyContainer = hobbyContainer;
        this.linkedinContainer = linkedinContainer;
        this.profileAbout = profileAbout;
        this.profileEditImageOverlay = profileEditImageOverlay;
        this.profileExpertises = profileExpertises;
        this.profileFacebook = profileFacebook;
        this.profileHobbies = profileHobbies;
        this.profileIconFacebook = profileIconFacebook;
        this.profileIconLinkedin = profileIconLinkedin;
        this.profileIconTwitter = profileIconTwitter;
        this.profileImage = profileImage;
        this.profileJob = profileJob;
        this.profileLinkedin = profileLinkedin;
        this.profileName = profileName;
        this.profileTwitter = profileTwitter;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarCancel = toolbarCancel;
        this.toolbarDone = toolbarDone;
        this.toolbarTitle = toolbarTitle;
        this.twitterContainer = twitterContainer;
    }
    /**
     * Abstract: the subclass decides which dirty bit to set and whether to request a rebind.
     */
    public abstract void setProfile(@Nullable Profile profile);
    @Nullable
    public Profile getProfile() {
        return mProfile;
    }
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With the default component; root supplies the layout params, and the view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, with the activity_profile_edit layout id fixed.
        return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, nl.elmeno.thales.R.layout.activity_profile_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Root and attach are dropped, so the view is inflated with no parent and returned
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, nl.elmeno.thales.R.layout.activity_profile_edit, null, false, component);
    }
    public static ActivityProfileEditBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_profile_edit, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds against the activity_profile_edit layout id and casts the result to this type.
        return (ActivityProfileEditBinding)bind(component, view, nl.elmeno.thales.R.layout.activity_profile_edit);
    }
}
