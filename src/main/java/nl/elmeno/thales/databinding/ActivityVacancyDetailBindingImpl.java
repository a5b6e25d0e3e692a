/*
 * Shows one Vacancy on the detail screen. setVacancy stores it and sets dirty bit 0x1L, and
 * invalidateAll sets 0x2L. Either bit makes the next executeBindings push the image, title,
 * publication date, location, job type, HTML job text and the apply and share actions onto the
 * eight tagged views. The constructor receives the views from mapBindings, passes the id-mapped
 * toolbar to the superclass and ends with invalidateAll, so the first pass binds everything. Flags
 * are read and cleared under the instance lock, while view updates run outside it.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ActivityVacancyDetailBindingImpl extends ActivityVacancyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar carries no binding tag, so it is located by its id and placed in slot 9.
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    public ActivityVacancyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 gives slots 0 to 9: the root LinearLayout at 0, the eight tagged views at 1 to 8
        // and the toolbar at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVacancyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been read into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root so that a later bind on the same view returns it
        // instead of creating another.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes
        // into all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices, since 0x2L alone already forces every expression in
                // executeBindings to rerun.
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
        // Only BR.vacancy is accepted; any other id returns false and changes nothing. A value of
        // another type fails at the cast, while null is passed through.
        if (BR.vacancy == variableId) {
            setVacancy((nl.elmeno.thales.common.model.Vacancy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVacancy(@Nullable nl.elmeno.thales.common.model.Vacancy Vacancy) {
        // The field is written before the lock is taken, so releasing the lock publishes the new
        // vacancy to executeBindings, which reads mVacancy only after acquiring the same lock.
        this.mVacancy = Vacancy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind runs, while the views
        // still show the previous vacancy.
        notifyPropertyChanged(BR.vacancy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing in one locked step means a setVacancy that arrives during
            // the view updates sets a fresh bit and is bound on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Vacancy vacancy = mVacancy;
        nl.elmeno.thales.common.model.Image vacancyImageUrl = null;
        java.lang.String vacancyTitle = null;
        java.util.Date vacancyPubDate = null;
        java.lang.CharSequence pubDate = null;
        java.lang.String vacancyLocation = null;
        java.lang.String vacancyJobType = null;
        java.lang.String vacancyJobText = null;

        // Example: after setVacancy the snapshot is 0x1L, and 0x1L & 0x3L is 1; after
        // invalidateAll it is 0x2L, and 0x2L & 0x3L is 2, so both rebind, and only a zero snapshot
        // skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vacancy no getter runs and every local stays null, so the date helper
            // receives null and every view is given a null value.
            if (vacancy != null) {
                vacancyImageUrl = vacancy.getImageUrl();
                vacancyTitle = vacancy.getTitle();
                vacancyPubDate = vacancy.getPubDate();
                vacancyLocation = vacancy.getLocation();
                vacancyJobType = vacancy.getJobType();
                vacancyJobText = vacancy.getJobText();
            }
            // DateUtil.getVacancyPubDate(context, vacancy.pubDate)
            pubDate = nl.elmeno.thales.common.util.DateUtil.getVacancyPubDate(getRoot().getContext(), vacancyPubDate);
        }
        // The same mask is tested again, so the views are written exactly when the values above
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            nl.elmeno.thales.common.util.BindingAdapters.load(this.mboundView1, vacancyImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vacancyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pubDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vacancyLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vacancyJobType);
            nl.elmeno.thales.common.util.BindingAdapters.setHtml(this.mboundView6, vacancyJobText);
            // The apply and share buttons receive the whole vacancy, null included, rather than a
            // single field.
            nl.elmeno.thales.common.util.BindingAdapters.setApply(this.mboundView7, vacancy);
            nl.elmeno.thales.common.util.BindingAdapters.setShare(this.mboundView8, vacancy);
        }
    }
    // dirty flag: 0x1L vacancy, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
