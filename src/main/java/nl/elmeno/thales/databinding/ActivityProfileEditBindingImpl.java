/*
 * Fills the profile editing screen from one Profile: name, job, bio, the three social handles,
 * expertises, hobbies and the picture. The static table gives slots 10 to 29 to the twenty views
 * that have ids but no expressions. Bound views take slots 1 to 9 and the root takes 0.
 * mapBindings fills a 30-slot array, which the constructor passes to the parent in the parent's
 * parameter order. setProfile stores the object and sets bit 0x1. executeBindings, run after
 * requestRebind, reads every displayed value from the profile and writes it to its view. No fields
 * are observed, so changes inside a Profile appear only after setProfile or invalidateAll is
 * called again.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts.
        sIncludes = null;
        // These indices are fixed, and the 30 passed to mapBindings must exceed the largest one,
        // 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_cancel, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.toolbar_done, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.focus_decoy, 15);
        sViewsWithIds.put(R.id.profile_edit_image_overlay, 16);
        sViewsWithIds.put(R.id.edit_photo_button, 17);
        sViewsWithIds.put(R.id.camera_image, 18);
        sViewsWithIds.put(R.id.facebook_container, 19);
        sViewsWithIds.put(R.id.profile_icon_facebook, 20);
        sViewsWithIds.put(R.id.twitter_container, 21);
        sViewsWithIds.put(R.id.profile_icon_twitter, 22);
        sViewsWithIds.put(R.id.linkedin_container, 23);
        sViewsWithIds.put(R.id.profile_icon_linkedin, 24);
        sViewsWithIds.put(R.id.expertise_container, 25);
        sViewsWithIds.put(R.id.add_expertise, 26);
        sViewsWithIds.put(R.id.hobby_container, 27);
        sViewsWithIds.put(R.id.add_hobby, 28);
        sViewsWithIds.put(R.id.progress_bar, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the parent constructor's parameter order,
        // not index order, so each slot must land on the matching parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (nl.elmeno.thales.common.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on each of the nine views that carry an expression.
        this.mboundView0.setTag(null);
        this.profileAbout.setTag(null);
        this.profileExpertises.setTag(null);
        this.profileFacebook.setTag(null);
        this.profileHobbies.setTag(null);
        this.profileImage.setTag(null);
        this.profileJob.setTag(null);
        this.profileLinkedin.setTag(null);
        this.profileName.setTag(null);
        this.profileTwitter.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites a pending 0x1. executeBindings treats both bits alike through
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.profile is accepted; any other id returns false. A non-Profile value for this id
        // throws ClassCastException at the cast.
        if (BR.profile == variableId) {
            setProfile((nl.elmeno.thales.common.model.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable nl.elmeno.thales.common.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's profile property about the change. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProfile is read once, so every view in this pass comes from the same object even if
        // setProfile runs meanwhile.
        nl.elmeno.thales.common.model.Profile profile = mProfile;
        nl.elmeno.thales.common.model.Image profilePicture = null;
        java.lang.String fullName = null;
        java.lang.String jobTitle = null;
        java.lang.String bio = null;
        java.lang.String facebookReadable = null;
        java.lang.String twitterReadable = null;
        java.lang.String linkedinReadable = null;
        java.lang.String expertisesPresentation = null;
        java.lang.String hobbiesPresentation = null;

        // Bit 0x1 (new profile) and bit 0x2 (full invalidation) both pass mask 0x3. For example,
        // flags 0x2 & 0x3 = 0x2, which is nonzero, so all nine views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null profile every value stays null: texts are cleared and load receives a
            // null image, while expertises and hobbies use the fallback below.
            if (profile != null) {
                profilePicture = profile.getProfilePicture();
                fullName = profile.getFullName();
                jobTitle = profile.getJobTitle();
                bio = profile.getBio();
                facebookReadable = profile.getFacebookReadable();
                twitterReadable = profile.getTwitterReadable();
                linkedinReadable = profile.getLinkedinReadable();
                expertisesPresentation = profile.getExpertisesPresentation();
                hobbiesPresentation = profile.getHobbiesPresentation();
            }
            // profile.expertisesPresentation ?? @string/profile_empty, the same for hobbies
            if (expertisesPresentation == null) {
                // The fallback string comes from the view's own resources. It covers both a null
                // profile and a profile that returns null.
                expertisesPresentation = profileExpertises.getResources().getString(R.string.profile_empty);
            }
            if (hobbiesPresentation == null) {
                hobbiesPresentation = profileHobbies.getResources().getString(R.string.profile_empty);
            }
        }
        // Same mask as the read step, so values computed in this pass are always written in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAbout, bio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileExpertises, expertisesPresentation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFacebook, facebookReadable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileHobbies, hobbiesPresentation);
            // The picture goes through the app's BindingAdapters.load rather than a text setter,
            // so how it handles a null Image depends on that method.
            nl.elmeno.thales.common.util.BindingAdapters.load(this.profileImage, profilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileJob, jobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileLinkedin, linkedinReadable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTwitter, twitterReadable);
        }
    }
    // dirty flag: 0x1L profile, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
