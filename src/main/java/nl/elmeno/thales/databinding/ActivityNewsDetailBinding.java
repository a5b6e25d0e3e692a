/*
 * Declares typed handles for the activity_news_detail views and three bindable values, a Like, a
 * News and a login flag, which a subclass pushes into them. The constructor takes the views
 * already located in the tree, stores each once and marks the two included layouts, headerItem and
 * tagHeader, as child bindings. The static inflate and bind methods build or attach an instance
 * for that layout. Each overload without a component delegates to the one that takes one, passing
 * the default component.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.common.model.Like;
import nl.elmeno.thales.common.model.News;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.FrameLayout detailContent;
    @NonNull
    public final nl.elmeno.thales.databinding.NewsItemHeaderBinding headerItem;
    @NonNull
    public final nl.elmeno.thales.common.view.LikeButton likeButton;
    @NonNull
    public final nl.elmeno.thales.common.view.ParallaxScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout shareButton;
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout tagContainer;
    @NonNull
    public final nl.elmeno.thales.databinding.DividerTextBinding tagHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written only by the subclass setters; the getters below return whatever was stored last,
     * which is null until a setter runs.
     */
    @Bindable
    protected Like mLike;
    @Bindable
    protected News mNews;
    /**
     * A primitive, so getLoggedIn returns false until setLoggedIn is called.
     */
    @Bindable
    protected boolean mLoggedIn;

    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.FrameLayout detailContent
        , nl.elmeno.thales.databinding.NewsItemHeaderBinding headerItem
        , nl.elmeno.thales.common.view.LikeButton likeButton
        , nl.elmeno.thales.common.view.ParallaxScrollView scrollView
        , android.widget.LinearLayout shareButton
        , org.apmem.tools.layouts.FlowLayout tagContainer
        , nl.elmeno.thales.databinding.DividerTextBinding tagHeader
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.detailContent = detailContent;
        this.headerItem = headerItem;
        // Marks headerItem as a child of this binding; the subclass then invalidates, checks and
        // executes it together with its own bindings. tagHeader is marked the same way below.
        setContainedBinding(this.headerItem);
        this.likeButton = likeButton;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.tagContainer = tagContainer;
        this.tagHeader = tagHeader;
        setContainedBinding(this.tagHeader);
        this.toolbar = toolbar;
    }
    /**
     * Abstract: the subclass decides which dirty bit each setter marks and whether it requests a
     * rebind.
     */
    public abstract void setLike(@Nullable Like like);
    @Nullable
    public Like getLike() {
        return mLike;
    }
    public abstract void setNews(@Nullable News news);
    @Nullable
    public News getNews() {
        return mNews;
    }
    public abstract void setLoggedIn(boolean loggedIn);
    public boolean getLoggedIn() {
        return mLoggedIn;
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the inflated view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, with the activity_news_detail layout id fixed and the
        // result typed through the type argument.
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, nl.elmeno.thales.R.layout.activity_news_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned unattached and gets no layout
        // params from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, nl.elmeno.thales.R.layout.activity_news_detail, null, false, component);
    }
    public static ActivityNewsDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to come from activity_news_detail; the binding returned for that
        // layout id is cast to this type.
        return (ActivityNewsDetailBinding)bind(component, view, nl.elmeno.thales.R.layout.activity_news_detail);
    }
}
