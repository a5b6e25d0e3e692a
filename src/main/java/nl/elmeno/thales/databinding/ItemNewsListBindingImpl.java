/*
 * Fills a news row from a ListViewModel: date, featured image, category label with its colour,
 * title and a badge that appears only for internal news. setNews stores the model, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2 so every view is written once. executeBindings
 * snapshots and clears the flags under the lock, reads the model, derives two visibilities and
 * writes all views whenever either bit is set. A null model or a null category hides the label,
 * and a model that is not internal hides the badge.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ItemNewsListBindingImpl extends ItemNewsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold the image and label containers, which have ids but no bound values.
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.label_container, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // State
    private long mDirtyFlags = -1L;

    public ItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, are collected from the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the parallax image, 3 the label, 4 the title and 5 the date; slots 0 and 2
        // stay in the private fields below.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (org.apmem.tools.layouts.FlowLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (nl.elmeno.thales.common.view.ImageParallaxView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsListItemDate.setTag(null);
        this.newsListItemImage.setTag(null);
        this.newsListItemLabel.setTag(null);
        this.newsListItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so the pass after construction writes every view, even
            // with a null model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id is reported as not handled.
        if (BR.news == variableId) {
            // A value that is not a ListViewModel throws ClassCastException at this cast.
            setNews((nl.elmeno.thales.screen.list.ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable nl.elmeno.thales.screen.list.ListViewModel News) {
        // Written before the bit so the scheduled pass reads the new model.
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set during the pass wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.screen.list.ListViewModel news = mNews;
        int newsInternalViewVISIBLEViewGONE = 0;
        int newsCategoryNullViewGONEViewVISIBLE = 0;
        nl.elmeno.thales.common.model.Image newsFeaturedImage = null;
        java.lang.String newsTitle = null;
        java.lang.String newsCategoryTitle = null;
        java.util.Date newsDate = null;
        boolean newsCategoryNull = false;
        boolean newsInternal = false;
        nl.elmeno.thales.common.model.Category newsCategory = null;
        java.lang.String newsCategoryColor = null;

        // News changed (0x1) or full invalidate (0x2) both lead to rereading the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the category null and internal false, so both the label and
                // the badge end up GONE.
                if (news != null) {
                    // read news.date
                    newsDate = news.getDate();
                    // read news.category
                    newsCategory = news.getCategory();
                    // read news.internal
                    newsInternal = news.isInternal();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.featuredImage
                    newsFeaturedImage = news.getFeaturedImage();
                }

                // read news.category == null
                newsCategoryNull = (newsCategory) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsCategoryNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsInternal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (news.internal) ? View.VISIBLE : View.GONE
                newsInternalViewVISIBLEViewGONE = ((newsInternal) ? (View.VISIBLE) : (View.GONE));

                // read news.category.color
                newsCategoryColor = ((newsCategory != null) ? newsCategory.getColor() : null);
                // read news.category.title
                newsCategoryTitle = ((newsCategory != null) ? newsCategory.getTitle() : null);
                // read (news.category == null) ? View.GONE : View.VISIBLE
                newsCategoryNullViewGONEViewVISIBLE = (newsCategoryNull) ? View.GONE : View.VISIBLE;
        }
        // The view in slot 2 is shown for internal news: internal true gives VISIBLE, false gives
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(newsInternalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // DateUtil writes the formatted date into the TextView itself; the date may be null.
            nl.elmeno.thales.common.util.DateUtil.prettyDate(this.newsListItemDate, newsDate);
            nl.elmeno.thales.common.util.BindingAdapters.load(this.newsListItemImage, newsFeaturedImage);
            // Colour and title come from the same category, so a null category passes null to
            // both, and the label is then hidden.
            nl.elmeno.thales.common.util.BindingAdapters.setBackgroundColor(this.newsListItemLabel, newsCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsListItemLabel, newsCategoryTitle);
            this.newsListItemLabel.setVisibility(newsCategoryNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsListItemTitle, newsTitle);
        }
    }
}
