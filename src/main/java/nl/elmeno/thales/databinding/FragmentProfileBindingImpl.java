/*
 * Fills the profile screen from one Profile object. setProfile or invalidateAll sets bits in
 * mDirtyFlags under the instance lock and schedules a rebind. executeBindings later takes and
 * clears those bits, reads every profile getter, works out texts and visibilities, and writes them
 * into the views. The constructor takes the views out of the array built by mapBindings, passes
 * the named ones to FragmentProfileBinding and keeps the rest in mboundView fields. Only the 0x3
 * mask on the taken flags decides whether views are written, so a new profile (0x1) and a full
 * invalidation (0x2) both repaint everything at once.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.model.Profile;
import nl.elmeno.thales.common.util.BindingAdapters;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 24 to 31 of the bindings array. These views are found by id, while
     * slots 0 to 23 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.profile_icon_phone, 26);
        sViewsWithIds.put(R.id.profile_icon_email, 27);
        sViewsWithIds.put(R.id.profile_icon_facebook, 28);
        sViewsWithIds.put(R.id.profile_icon_twitter, 29);
        sViewsWithIds.put(R.id.profile_icon_linkedin, 30);
        sViewsWithIds.put(R.id.logout_button, 31);
    }
    /**
     * Unnamed views that executeBindings writes. mboundView4 gets the about title, mboundView8 and
     * mboundView11 get the department and location names, and mboundView6, 7, 9 and 10 only have
     * their visibility set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * 32 is the size of the bindings array and must be above the highest slot used, 31 for the
     * logout button.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this binding observes none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (nl.elmeno.thales.common.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clearing the tags removes the markers that mapBindings read, so the views carry no
        // leftover tag once they are bound.
        this.emailContainer.setTag(null);
        this.facebookContainer.setTag(null);
        this.linkedinContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneContainer.setTag(null);
        this.profileAbout.setTag(null);
        this.profileEmail.setTag(null);
        this.profileExpertises.setTag(null);
        this.profileFacebook.setTag(null);
        this.profileHobbies.setTag(null);
        this.profileImage.setTag(null);
        this.profileJob.setTag(null);
        this.profileLinkedin.setTag(null);
        this.profileName.setTag(null);
        this.profilePhone.setTag(null);
        this.profileTwitter.setTag(null);
        this.twitterContainer.setTag(null);
        // After the view tags are cleared, the root is tagged with this binding, and invalidateAll
        // then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, which replaces the all-ones starting value and any pending
     * 0x1. Both bits fall inside the 0x3 mask, so the next pass still repaints everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, so a bit set by setProfile on another
     * thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.profile is accepted; any other id returns false and changes nothing. A non-Profile
     * object passed for BR.profile fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // profile. A null profile is accepted, and executeBindings then blanks the texts and
        // forces some rows hidden.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can force a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a setProfile during this pass sets
        // 0x1 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one profile even if setProfile replaces it in the
        // meantime.
        Profile profile = mProfile;
        boolean profileIsNull = false;
        boolean hobbiesIsNull = false;
        boolean expertisesIsNull = false;
        boolean locationNameIsEmpty = false;
        boolean departmentNameIsEmpty = false;
        String aboutTitle = null;
        String departmentName = null;
        String linkedinReadable = null;
        String facebookReadable = null;
        String phoneNumber = null;
        String fullName = null;
        String jobTitle = null;
        String hobbiesPresentation = null;
        String expertisesPresentation = null;
        String twitterReadable = null;
        String locationName = null;
        Image profilePicture = null;
        String emailAddress = null;
        String bio = null;
        int departmentVisibility = 0;
        int pictureVisibility = 0;
        int phoneVisibility = 0;
        int locationVisibility = 0;
        int emailVisibility = 0;
        int linkedinVisibility = 0;
        int facebookVisibility = 0;
        int twitterVisibility = 0;
        int locationNameVisibility = 0;
        int departmentNameVisibility = 0;

        // When profile is null every getter result stays null. The empty tests below count only a
        // non-null empty string as empty, so null texts leave their rows visible.
        if ((dirtyFlags & 0x3L) != 0) {
            String firstName = null;
            if (profile != null) {
                departmentName = profile.getDepartmentName();
                firstName = profile.getFirstName();
                linkedinReadable = profile.getLinkedinReadable();
                facebookReadable = profile.getFacebookReadable();
                phoneNumber = profile.getPhoneNumber();
                fullName = profile.getFullName();
                jobTitle = profile.getJobTitle();
                hobbiesPresentation = profile.getHobbiesPresentation();
                expertisesPresentation = profile.getExpertisesPresentation();
                twitterReadable = profile.getTwitterReadable();
                locationName = profile.getLocationName();
                profilePicture = profile.getProfilePicture();
                emailAddress = profile.getEmailAddress();
                bio = profile.getBio();
            }
            profileIsNull = profile == null;
            // These blocks only record in the local flag word which branch each condition took.
            // They change no view, and the later view writes test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(profileIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // Example: departmentName "" gives true and later hides mboundView6 and 7, while null
            // gives false and keeps them visible.
            departmentNameIsEmpty = departmentName != null && departmentName.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentNameIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // firstName is passed as the argument of the profile_about format string, and it is
            // null when there is no profile.
            aboutTitle = mboundView4.getResources().getString(R.string.profile_about, firstName);
            hobbiesIsNull = hobbiesPresentation == null;
            expertisesIsNull = expertisesPresentation == null;
            // Unlike the text fields, the picture is tested for null, and a null picture hides
            // profileImage.
            boolean pictureIsNull = profilePicture == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hobbiesIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(expertisesIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pictureIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            boolean linkedinIsEmpty = linkedinReadable != null && linkedinReadable.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(linkedinIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            boolean facebookIsEmpty = facebookReadable != null && facebookReadable.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(facebookIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: phoneNumber "" gives true and hides phoneContainer, while phoneNumber null
            // gives false and keeps the container visible.
            boolean phoneIsEmpty = phoneNumber != null && phoneNumber.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            boolean twitterIsEmpty = twitterReadable != null && twitterReadable.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(twitterIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            locationNameIsEmpty = locationName != null && locationName.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(locationNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean emailIsEmpty = emailAddress != null && emailAddress.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(emailIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // These visibilities are computed before the null-profile overrides below, so they
            // never see the forced true values.
            departmentVisibility = departmentNameIsEmpty ? View.GONE : View.VISIBLE;
            pictureVisibility = pictureIsNull ? View.GONE : View.VISIBLE;
            phoneVisibility = phoneIsEmpty ? View.GONE : View.VISIBLE;
            locationVisibility = locationNameIsEmpty ? View.GONE : View.VISIBLE;
            emailVisibility = emailIsEmpty ? View.GONE : View.VISIBLE;
            linkedinVisibility = linkedinIsEmpty ? View.GONE : View.VISIBLE;
            facebookVisibility = facebookIsEmpty ? View.GONE : View.VISIBLE;
            twitterVisibility = twitterIsEmpty ? View.GONE : View.VISIBLE;
        }
        // A null profile forces locationNameIsEmpty and departmentNameIsEmpty to true only from
        // here on. Example: with profile null, departmentVisibility stays VISIBLE for mboundView6
        // and 7, but departmentNameVisibility becomes GONE for mboundView8. Location works the
        // same way for mboundView9, 10 and 11.
        if ((dirtyFlags & 0x3L) != 0) {
            // without a profile the location and department labels are hidden
            if (profileIsNull) {
                locationNameIsEmpty = true;
            }
            // Null expertises or hobbies show the profile_empty string instead of a blank; an
            // empty string is kept as it is.
            if (expertisesIsNull) {
                expertisesPresentation = profileExpertises.getResources().getString(R.string.profile_empty);
            }
            if (hobbiesIsNull) {
                hobbiesPresentation = profileHobbies.getResources().getString(R.string.profile_empty);
            }
            if (profileIsNull) {
                departmentNameIsEmpty = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationNameIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            locationNameVisibility = locationNameIsEmpty ? View.GONE : View.VISIBLE;
            departmentNameVisibility = departmentNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Every view is rewritten on each pass that has 0x1 or 0x2 set, with no tracking of which
        // field changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailContainer.setVisibility(emailVisibility);
            this.facebookContainer.setVisibility(facebookVisibility);
            this.linkedinContainer.setVisibility(linkedinVisibility);
            this.mboundView10.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, locationName);
            this.mboundView11.setVisibility(locationNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, aboutTitle);
            this.mboundView6.setVisibility(departmentVisibility);
            this.mboundView7.setVisibility(departmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, departmentName);
            this.mboundView8.setVisibility(departmentNameVisibility);
            this.mboundView9.setVisibility(locationVisibility);
            this.phoneContainer.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.profileAbout, bio);
            TextViewBindingAdapter.setText(this.profileEmail, emailAddress);
            TextViewBindingAdapter.setText(this.profileExpertises, expertisesPresentation);
            TextViewBindingAdapter.setText(this.profileFacebook, facebookReadable);
            TextViewBindingAdapter.setText(this.profileHobbies, hobbiesPresentation);
            // load is called even when the picture is null and the image is hidden, and
            // profilePicture is passed to it unchanged.
            this.profileImage.setVisibility(pictureVisibility);
            BindingAdapters.load(this.profileImage, profilePicture);
            TextViewBindingAdapter.setText(this.profileJob, jobTitle);
            TextViewBindingAdapter.setText(this.profileLinkedin, linkedinReadable);
            TextViewBindingAdapter.setText(this.profileName, fullName);
            TextViewBindingAdapter.setText(this.profilePhone, phoneNumber);
            TextViewBindingAdapter.setText(this.profileTwitter, twitterReadable);
            this.twitterContainer.setVisibility(twitterVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
