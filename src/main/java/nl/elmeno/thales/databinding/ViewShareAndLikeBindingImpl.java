/*
 * Binds a News item, a Like and a logged-in flag onto a row holding a like button and a share text
 * view. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes the bits, clears them and pushes only the affected values to the views. Bit 0x1 is
 * news, 0x2 like, 0x4 loggedIn and 0x8 a full invalidation, so the masks 0x9, 0xa and 0xc each
 * mean "this variable or everything changed". Setters and executeBindings share mDirtyFlags, which
 * is why each access to it is synchronized.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;

public class ViewShareAndLikeBindingImpl extends ViewShareAndLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewShareAndLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array: index 0 is the root LinearLayout, 1 the
        // share TextView and 2 the LikeButton, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShareAndLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.elmeno.thales.common.view.LikeButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.likeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass, once the views are stored, pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside all three variable bits but inside every mask, so the next pass
                // updates all views even if no setter was called.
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
        // Ids are compared in turn. An unknown id returns false and changes nothing, while a value
        // of the wrong type throws ClassCastException.
        if (BR.news == variableId) {
            setNews((nl.elmeno.thales.common.model.News) variable);
        }
        else if (BR.like == variableId) {
            setLike((nl.elmeno.thales.common.model.Like) variable);
        }
        else if (BR.loggedIn == variableId) {
            // setLoggedIn takes a primitive boolean, so a null Boolean here throws
            // NullPointerException when unboxed.
            setLoggedIn((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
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
    public void setLoggedIn(boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loggedIn);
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
            // The snapshot is taken and cleared under the lock, so a setter running during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.News news = mNews;
        nl.elmeno.thales.common.model.Like like = mLike;
        boolean loggedIn = mLoggedIn;
        boolean newsInternal = false;
        int shareVisibility = 0;
        boolean likeJavaLangObjectNull = false;
        boolean likeLike = false;
        int likeVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null news leaves newsInternal false, so the share view is VISIBLE; an internal
                // item hides it with GONE.
                if (news != null) {
                    // read news.internal
                    newsInternal = news.isInternal();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(newsInternal) {
                            // 0x80 and 0x40 record which branch was taken, but only 0x200 is read
                            // further down.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read internal ? GONE : VISIBLE
            shareVisibility = newsInternal ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read like != null
                likeJavaLangObjectNull = (like) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(likeJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if((dirtyFlags & 0xcL) != 0) {
                    // For example, loggedIn true gives VISIBLE and false gives GONE for the like
                    // button.
                    if(loggedIn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read loggedIn ? VISIBLE : GONE
                likeVisibility = loggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x200 is set only when like was non-null in this pass, so a null like never reaches
        // isLiked and leaves likeLike false.
        if ((dirtyFlags & 0x200L) != 0) {
                likeLike = (like != null) ? like.isLiked() : false;
        }

        if ((dirtyFlags & 0xaL) != 0) {

                    // read like != null ? like.like : false
                    likeLike = likeJavaLangObjectNull ? likeLike : false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.likeButton.setVisibility(likeVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.likeButton.setLike(likeLike);
        }
        // The share adapter and the like button receive news even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.likeButton.setNews(news);
            this.shareButton.setVisibility(shareVisibility);
            nl.elmeno.thales.common.util.BindingAdapters.setShare(this.shareButton, news);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
