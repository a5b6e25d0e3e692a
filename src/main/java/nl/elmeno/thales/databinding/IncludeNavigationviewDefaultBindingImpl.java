/*
 * Binds the navigation drawer layout and shows or hides its entries depending on whether a profile
 * is set. setProfile stores the profile, sets dirty bit 0x2 and requests a rebind. A change
 * reported by the included profile header sets bit 0x1 through onFieldChange, and invalidateAll
 * sets 0x8 and passes the call on to the header. executeBindings copies and clears the bits under
 * the object lock. When 0x2 or 0x8 is set, it derives two visibilities from profile != null,
 * applies them and hands the profile to the header; in every pass it then runs the header's own
 * pending bindings. The lifecycle owner and the pending-binding check are also forwarded to the
 * header.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class IncludeNavigationviewDefaultBindingImpl extends IncludeNavigationviewDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots in all. The view in slot 1 contains one include, item_profile, whose binding
        // goes into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_profile"},
            new int[] {8},
            new int[] {R.layout.item_profile});
        // Views that have ids but no binding expressions take slots 9 to 21. Slots 0 to 8 hold the
        // root, the bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.nav_news, 10);
        sViewsWithIds.put(R.id.nav_my_news, 11);
        sViewsWithIds.put(R.id.nav_vacancies, 12);
        sViewsWithIds.put(R.id.nav_setting, 13);
        sViewsWithIds.put(R.id.container_links_outside_app, 14);
        sViewsWithIds.put(R.id.nav_social_media, 15);
        sViewsWithIds.put(R.id.nav_social_icon_container, 16);
        sViewsWithIds.put(R.id.nav_twitter_icon_button, 17);
        sViewsWithIds.put(R.id.nav_facebook_icon_button, 18);
        sViewsWithIds.put(R.id.nav_linkedin_icon_button, 19);
        sViewsWithIds.put(R.id.nav_browser_icon_button, 20);
        sViewsWithIds.put(R.id.nav_mail_redaction, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public IncludeNavigationviewDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeNavigationviewDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers profileHeader, which is observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[6]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[11]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[10]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[4]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[5]
            , (android.widget.ImageButton) bindings[17]
            , (nl.elmeno.thales.common.view.NavigationSelectableItem) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[0]
            , (nl.elmeno.thales.databinding.ItemProfileBinding) bindings[8]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.navEmergencyPhone.setTag(null);
        this.navEvent.setTag(null);
        this.navLogin.setTag(null);
        this.navSearch.setTag(null);
        this.navSurvey.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass binds every view and the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces all bits. The header keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending work here.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((nl.elmeno.thales.common.model.Profile) variable);
        }
        else if (BR.profileVisible == variableId) {
            // The cast unboxes to boolean, so passing a null value for profileVisible throws
            // NullPointerException.
            setProfileVisible((boolean) variable);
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
            // 0x2 marks the profile as dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public void setProfileVisible(boolean ProfileVisible) {
        this.mProfileVisible = ProfileVisible;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((nl.elmeno.thales.databinding.ItemProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHeader(nl.elmeno.thales.databinding.ItemProfileBinding ProfileHeader, int fieldId) {
        // BR._all means every property of the child changed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xa mask in executeBindings, so a header change alone
                    // only leads to executeBindingsOn(profileHeader).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int profileHeaderVisibility = 0;
        int navLoginVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Profile profile = mProfile;
        // 0xa is 0x2 | 0x8, so the visibilities are recomputed only when the profile changed or
        // everything was invalidated. Example: after setProfile(null), dirtyFlags is 0x2, 0x2 &
        // 0xa = 0x2, so profileHeaderVisibility becomes GONE and navLoginVisibility becomes
        // VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read profile != null
                boolean profileNotNull = profile != null;
                if((dirtyFlags & 0xaL) != 0) {
                    if(profileNotNull) {
                            // The bits 0x10 to 0x80 record which branch was taken. They are set on
                            // the local copy only, so they never reach mDirtyFlags.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read profile != null ? View.VISIBLE : View.GONE
                profileHeaderVisibility = ((profileNotNull) ? (View.VISIBLE) : (View.GONE));
                // read profile != null ? View.GONE : View.VISIBLE
                navLoginVisibility = ((profileNotNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(profileHeaderVisibility);
            this.navEmergencyPhone.setVisibility(profileHeaderVisibility);
            this.navEvent.setVisibility(profileHeaderVisibility);
            this.navLogin.setVisibility(navLoginVisibility);
            this.navSearch.setVisibility(profileHeaderVisibility);
            this.navSurvey.setVisibility(profileHeaderVisibility);
            // The header receives null as well when no profile is set.
            this.profileHeader.setItem(profile);
        }
        // Runs after setItem, so the header binds the new item in this same pass.
        executeBindingsOn(profileHeader);
    }
    // dirty flag: 0x1L profileHeader, 0x2L profile, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
