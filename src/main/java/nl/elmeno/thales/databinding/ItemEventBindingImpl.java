/*
 * Fills an event row from an Event and a header string. The setters store their value, OR a dirty
 * bit (0x1 for the item, 0x2 for the header) and request a rebind; invalidateAll sets 0x4 to force
 * every view. executeBindings snapshots and clears the flags under the lock, then writes only the
 * views whose mask matches: mask 0x5 covers event-derived text and images and mask 0x6 covers the
 * header. For example, setHeader alone leaves flags at 0x2, so only the header text is rewritten.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 holds the person_icon view, which the constructor passes on as personIcon.
        sViewsWithIds.put(R.id.person_icon, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // State
    private long mDirtyFlags = -1L;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, are collected from the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes dateText, slot 1 headerEventItem, slot 7 locationText, slot 8 personIcon
        // and slot 5 title; slots 0, 2, 3 and 4 are kept in the private fields below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.dateText.setTag(null);
        this.headerEventItem.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks (0x5 and 0x6), so the first pass after the constructor writes
            // the header and every event view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any of the three bits set means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((nl.elmeno.thales.common.model.Event) variable);
        } else if (BR.header == variableId) {
            // Either variable can be set on its own; each setter marks only its own bit.
            setHeader((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable nl.elmeno.thales.common.model.Event Item) {
        // Written before the bit so the scheduled pass reads the new event.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        // The header uses bit 0x2, so changing it does not reread the event.
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits a setter sets during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Event item = mItem;
        java.lang.String header = mHeader;
        java.util.Date itemActivityEndDate = null;
        java.lang.String locationItemLocationAtItemLocation = null;
        nl.elmeno.thales.common.model.Image itemActivityImage = null;
        java.lang.String titleItemTitle = null;
        java.util.Date itemActivityStartDate = null;
        java.lang.String locationItemLocation = null;
        android.content.Context getRootContext = null;
        android.content.res.Resources locationTextResources = null;
        int itemAcceptedEmployeesCount = 0;
        java.lang.String acceptedEmployeesCountAcceptedEmployeesCountJavaLangStringValueOfItemAcceptedEmployeesCount = null;
        java.lang.String dateTextEventListItemTimeItemActivityStartDateItemActivityEndDateGetRootContextEventListItemTimeItemActivityStartDateItemActivityEndDate = null;

        // Item change (0x1) or full invalidate (0x4); the header bit alone does not enter here.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null event the dates, title, image and location stay null and the count
                // stays 0, so the count text becomes "0"; a count of 3 gives "3".
                if (item != null) {
                    // read item.activityEndDate
                    itemActivityEndDate = item.getActivityEndDate();
                    // read item.acceptedEmployeesCount
                    itemAcceptedEmployeesCount = item.getAcceptedEmployeesCount();
                    // read item.title
                    titleItemTitle = item.getTitle();
                    // read item.activityImage
                    itemActivityImage = item.getActivityImage();
                    // read item.activityStartDate
                    itemActivityStartDate = item.getActivityStartDate();
                    // read item.location
                    locationItemLocation = item.getLocation();
                }


                // read String.valueOf(item.acceptedEmployeesCount)
                acceptedEmployeesCountAcceptedEmployeesCountJavaLangStringValueOfItemAcceptedEmployeesCount = "" + itemAcceptedEmployeesCount;
            // read getRoot().getContext()
            getRootContext = getRoot().getContext();
            // read locationText.getResources()
            locationTextResources = locationText.getResources();


                    // Start and end dates are formatted together by DateUtil with the root view's
                    // context; either date may be null.
                    dateTextEventListItemTimeItemActivityStartDateItemActivityEndDateGetRootContextEventListItemTimeItemActivityStartDateItemActivityEndDate = nl.elmeno.thales.common.util.DateUtil.getEventListItemTime(getRootContext, itemActivityStartDate, itemActivityEndDate);
                    // The location is placed into the event_location_at string resource as its
                    // format argument.
                    locationItemLocationAtItemLocation = locationTextResources.getString(R.string.event_location_at, locationItemLocation);
        }
        // Header changed (0x2) or full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, header);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextEventListItemTimeItemActivityStartDateItemActivityEndDateGetRootContextEventListItemTimeItemActivityStartDateItemActivityEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationItemLocationAtItemLocation);
            // The activity image goes to the ImageView in slot 3, not to personIcon.
            nl.elmeno.thales.common.util.BindingAdapters.load(this.mboundView3, itemActivityImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, acceptedEmployeesCountAcceptedEmployeesCountJavaLangStringValueOfItemAcceptedEmployeesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItemTitle);
        }
    }
}
