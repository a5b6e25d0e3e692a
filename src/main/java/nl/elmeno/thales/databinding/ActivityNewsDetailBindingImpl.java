/*
 * Pushes a News and a Like into the news detail screen: the header include, the like button, the
 * share button and the tag header title. setNews and setLike store a value, set a dirty bit (0x4
 * for news, 0x8 for like) and request a rebind; invalidateAll sets 0x20 and invalidates both
 * included bindings. executeBindings snapshots and clears the bits under the instance lock,
 * evaluates only the expressions whose inputs changed, sets the affected views and then runs the
 * two child bindings. A change reported by headerItem or tagHeader sets bit 0x1 or 0x2, which here
 * only leads to that child being run.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.common.model.Like;
import nl.elmeno.thales.common.model.News;

import nl.elmeno.thales.BR;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; slot 1, the inner LinearLayout, includes news_item_header into slot 4 and
        // divider_text into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"news_item_header", "divider_text"},
            new int[] {4, 5},
            new int[] {nl.elmeno.thales.R.layout.news_item_header,
                nl.elmeno.thales.R.layout.divider_text});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id; slots 0 to 3 (the root FrameLayout, the inner
        // LinearLayout, the like button and the share button) carry binding tags, which the
        // constructor clears.
        sViewsWithIds.put(nl.elmeno.thales.R.id.scrollView, 6);
        sViewsWithIds.put(nl.elmeno.thales.R.id.container, 7);
        sViewsWithIds.put(nl.elmeno.thales.R.id.tagContainer, 8);
        sViewsWithIds.put(nl.elmeno.thales.R.id.toolbar, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is headerItem and index 1 is tagHeader, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (nl.elmeno.thales.databinding.NewsItemHeaderBinding) bindings[4]
            , (nl.elmeno.thales.common.view.LikeButton) bindings[2]
            , (nl.elmeno.thales.common.view.ParallaxScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (nl.elmeno.thales.databinding.DividerTextBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.detailContent.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 forces every expression to be evaluated; the children are invalidated
                // too, so their own views are rebound.
                mDirtyFlags = 0x20L;
        }
        headerItem.invalidateAll();
        tagHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (tagHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
            setNews((News) variable);
        }
        else if (BR.like == variableId) {
            setLike((Like) variable);
        }
        else if (BR.loggedIn == variableId) {
            // The cast to boolean unboxes, so a null variable here throws NullPointerException.
            setLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLike(@Nullable Like Like) {
        this.mLike = Like;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(boolean LoggedIn) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mLoggedIn = LoggedIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both included bindings use the same lifecycle owner as this one.
        headerItem.setLifecycleOwner(lifecycleOwner);
        tagHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((nl.elmeno.thales.databinding.NewsItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTagHeader((nl.elmeno.thales.databinding.DividerTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItem(nl.elmeno.thales.databinding.NewsItemHeaderBinding HeaderItem, int fieldId) {
        // Only BR._all marks the header dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagHeader(nl.elmeno.thales.databinding.DividerTextBinding TagHeader, int fieldId) {
        // Same rule as onChangeHeaderItem, but marks bit 0x2 for tagHeader.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.News news = mNews;
        nl.elmeno.thales.common.model.Like like = mLike;
        boolean newsInternal = false;
        int shareButtonVisible = 0;
        boolean likeLiked = false;
        boolean likeDesired = false;
        boolean likeLikedOrFalse = false;

        // Mask 0x24 is news or full rebind. A null news leaves newsInternal false, so the share
        // button is VISIBLE; an internal news hides it with GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                if (news != null) {
                    // read news.internal
                    newsInternal = news.isInternal();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(newsInternal) {
                        // Bits 0x100 and 0x200 only record the branch taken in this local copy;
                        // nothing below reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !news.internal ? View.VISIBLE : View.GONE
                shareButtonVisible = ((newsInternal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Mask 0x28 is like or full rebind; bit 0x80 records that like is non-null, which
                // allows like.liked to be read below.
                likeDesired = (like) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(likeDesired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (like != null) {
                    // read like.liked
                    likeLiked = like.isLiked();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read (like != null) ? like.liked : false
                likeLikedOrFalse = (likeDesired) ? (likeLiked) : (false);
        }
        // Views are set only when their inputs changed. The header gets both News and Like, while
        // the like button gets the News and only the liked boolean.
        if ((dirtyFlags & 0x24L) != 0) {
            this.headerItem.setNews(news);
            this.likeButton.setNews(news);
            this.shareButton.setVisibility(shareButtonVisible);
                nl.elmeno.thales.common.util.BindingAdapters.setShare(this.shareButton, news);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.headerItem.setLike(like);
            this.likeButton.setLike(likeLikedOrFalse);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Set only on a full rebind, since neither value depends on a variable; the title
                // comes from a string resource looked up through the root view's Resources.
                this.headerItem.setShowLike(true);
                this.tagHeader.setTitle(getRoot().getResources().getString(nl.elmeno.thales.R.string.news_detail_tags));
        }
        // The children run after the values above have been pushed into them, so they bind this
        // pass's news and like.
        executeBindingsOn(headerItem);
        executeBindingsOn(tagHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): tagHeader
        flag 2 (0x4L): news
        flag 3 (0x8L): like
        flag 5 (0x20L): null
        flag 6 (0x40L): (like != null) ? like.liked : false, false branch
        flag 7 (0x80L): (like != null) ? like.liked : false, true branch
        flag 8 (0x100L): news.internal ? View.GONE : View.VISIBLE, false branch
        flag 9 (0x200L): news.internal ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
