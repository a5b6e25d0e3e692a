/*
 * Fills the survey list header from a ListViewModel: date, title and featured image come from the
 * model, and the parallax effect is set on the image. setModel sets bit 0x1 and asks for a rebind,
 * invalidateAll sets bit 0x2, and executeBindings consumes both under the object lock. The mask
 * 0x3 therefore refreshes the model-driven views on either change, while the parallax call runs
 * only on a full invalidation.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ViewSurveyListHeaderBindingImpl extends ViewSurveyListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the scrim is found by id, at index 4; the other four views are found by tag. Since
        // the scrim has no bound value, its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_header_scrim, 4);
    }

    public ViewSurveyListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 scrollable container, 1 image, 2 title, 3 date, 4 scrim.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSurveyListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (nl.elmeno.thales.common.view.ImageHeaderParallaxView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.newsHeaderDate.setTag(null);
        this.newsHeaderImage.setTag(null);
        this.newsHeaderTitle.setTag(null);
        this.scrollable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit ("null" in the flag mapping), so the next pass
                // runs both the model branch and the parallax call.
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
        if (BR.model == variableId) {
            setModel((nl.elmeno.thales.screen.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.elmeno.thales.screen.list.ListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.screen.list.ListViewModel model = mModel;
        java.util.Date modelDate = null;
        java.lang.String modelTitle = null;
        nl.elmeno.thales.common.model.Image modelFeaturedImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves date, title and image null, and those nulls are still passed
                // to the adapters below.
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.featuredImage
                    modelFeaturedImage = model.getFeaturedImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            nl.elmeno.thales.common.util.DateUtil.prettyDate(this.newsHeaderDate, modelDate);
            nl.elmeno.thales.common.util.BindingAdapters.load(this.newsHeaderImage, modelFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeaderTitle, modelTitle);
        }
        // The parallax factor is a constant 0.5f, so it is applied only on a full invalidation;
        // setModel alone (0x1) skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            nl.elmeno.thales.common.view.ParallaxScrollView.show(this.newsHeaderImage, 0.5f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
