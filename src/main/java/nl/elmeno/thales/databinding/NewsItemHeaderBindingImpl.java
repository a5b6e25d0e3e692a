/*
 * Fills the news header views from a News, a Like and a showLike flag. Each setter stores its
 * value, sets its own dirty bit (news 0x1, like 0x2, showLike 0x4), notifies listeners and asks
 * for a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags under the
 * lock and computes values only for groups whose bit or 0x8 is set. It then writes just those
 * views, so a like change alone does not reload the header image. A null news, category or like
 * leaves the matching values at null, false or zero.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class NewsItemHeaderBindingImpl extends NewsItemHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Scrim and labels have ids but no expression, and take slots 7 and 8. Slots 1 to 6 are
        // the views written by executeBindings and slot 0 is the root, hence 9 slots.
        sViewsWithIds.put(R.id.news_header_scrim, 7);
        sViewsWithIds.put(R.id.header_labels, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewsItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (nl.elmeno.thales.common.view.LikeButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (nl.elmeno.thales.common.view.ImageHeaderParallaxView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.likeButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsHeaderDate.setTag(null);
        this.newsHeaderImage.setTag(null);
        this.newsHeaderSubtext.setTag(null);
        this.newsHeaderTitle.setTag(null);
        this.newsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings includes 0x8 (0x9, 0xa, 0xc and 0x8 itself), so a
                // full invalidation rewrites every view. The parallax setup runs only on such a
                // pass.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false.
        if (BR.news == variableId) {
            setNews((nl.elmeno.thales.common.model.News) variable);
        }
        else if (BR.like == variableId) {
            setLike((nl.elmeno.thales.common.model.Like) variable);
        }
        else if (BR.showLike == variableId) {
            // The variable must be a non-null Boolean here, because it is unboxed into the boolean
            // parameter and a null throws NullPointerException.
            setShowLike((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable nl.elmeno.thales.common.model.News News) {
        this.mNews = News;
        synchronized(this) {
            // OR-ing keeps bits set by other setters since the last pass, so several changes made
            // before one rebind are applied together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.news are told first, then a rebind is scheduled rather than run in this
        // call.
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setLike(@Nullable nl.elmeno.thales.common.model.Like Like) {
        this.mLike = Like;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }
    @Override
    public void setShowLike(boolean ShowLike) {
        this.mShowLike = ShowLike;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLike);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same values.
        nl.elmeno.thales.common.model.News news = mNews;
        nl.elmeno.thales.common.model.Like like = mLike;
        boolean showLike = mShowLike;
        java.lang.String newsCategoryColor = null;
        java.lang.Boolean newsIsInternal = null;
        boolean categoryIsNull = false;
        boolean likeNotNull = false;
        boolean likeIsLiked = false;
        java.lang.String newsCategoryTitle = null;
        nl.elmeno.thales.common.model.Image newsFeaturedImage = null;
        java.lang.String newsTitle = null;
        java.util.Date newsDate = null;
        nl.elmeno.thales.common.model.Category newsCategory = null;
        boolean safeUnboxNewsIsInternal = false;
        boolean safeUnboxShowLike = false;
        int internalVisibilityInt = 0;
        int categoryVisibilityInt = 0;
        int likeVisibilityInt = 0;

        // 0x9 means news changed (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (news != null) {
                    // read news.category
                    newsCategory = news.getCategory();
                    // read news.featuredImage
                    newsFeaturedImage = news.getFeaturedImage();
                    // read news.date
                    newsDate = news.getDate();
                    // read news.isInternal
                    newsIsInternal = news.isInternal();
                    // read news.title
                    newsTitle = news.getTitle();
                }

                // read safeUnbox(news.isInternal)
                safeUnboxNewsIsInternal = androidx.databinding.ViewDataBinding.safeUnbox(newsIsInternal);
            // Bits 0x10 to 0x800 record which branch of each condition was taken. Of these, only
            // 0x800 is tested later, to decide whether like.isLiked is read.
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxNewsIsInternal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (newsCategory != null) {
                    // read news.category.color
                    newsCategoryColor = newsCategory.getColor();
                    // read news.category.title
                    newsCategoryTitle = newsCategory.getTitle();
                }

                // read (news.category) == (null)
                categoryIsNull = (newsCategory) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(categoryIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(news.isInternal) ? View.VISIBLE : View.GONE
                internalVisibilityInt = safeUnboxNewsIsInternal ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (news.category) == (null) ? View.GONE : View.VISIBLE
                categoryVisibilityInt = ((categoryIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa means like changed (0x2) or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

                // read like != null
                likeNotNull = (like) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(likeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xc means showLike changed (0x4) or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(showLike) ? View.VISIBLE : View.GONE
                safeUnboxShowLike = androidx.databinding.ViewDataBinding.safeUnbox(showLike);
                likeVisibilityInt = safeUnboxShowLike ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxShowLike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x800 is set above only when the like group ran and like was non-null, so isLiked is
        // read only in that case.
        if ((dirtyFlags & 0x800L) != 0) {
                if (like != null) {
                    // read like.isLiked
                    likeIsLiked = like.isLiked();
                }
        }
        // read like != null ? like.isLiked : false
        boolean likeButtonLiked = likeNotNull ? likeIsLiked : false;

        // After setShowLike alone, dirtyFlags is 0x4 plus 0x100 or 0x200, so only this visibility
        // write runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.likeButton.setVisibility(likeVisibilityInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.likeButton.setLike(likeButtonLiked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // On a news change the button also receives the news item, alongside the title, date,
            // image and category subtext.
            this.likeButton.setNews(news);
            this.mboundView2.setVisibility(internalVisibilityInt);
            nl.elmeno.thales.common.util.DateUtil.prettyDate(this.newsHeaderDate, newsDate);
            // load and show both receive the same image, which is null when news or its featured
            // image is null.
            nl.elmeno.thales.common.util.BindingAdapters.load(this.newsHeaderImage, newsFeaturedImage);
            nl.elmeno.thales.common.util.BindingAdapters.show(this.newsHeaderImage, newsFeaturedImage);
            nl.elmeno.thales.common.util.BindingAdapters.setBackgroundColor(this.newsHeaderSubtext, newsCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeaderSubtext, newsCategoryTitle);
            this.newsHeaderSubtext.setVisibility(categoryVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeaderTitle, newsTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set: on the pass after the constructor's invalidateAll or any
            // later invalidateAll, not on plain variable changes.
            nl.elmeno.thales.common.view.ParallaxScrollView.show(this.newsHeaderImage, 0.5f);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
