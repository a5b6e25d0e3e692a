/*
 * Abstract binding for the news_item_header layout. It exposes eight views as final fields and
 * holds three bindable values, news, like and showLike, whose setters a subclass supplies. Each
 * getter reads its field directly, so it returns the last stored value, or null or false before
 * any set. All static inflate and bind overloads end in the base class helpers with
 * R.layout.news_item_header and cast the result to this type. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class NewsItemHeaderBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters and read back by getNews and by the subclass when it
     * rebinds.
     */
    @Bindable
    protected nl.elmeno.thales.common.model.News mNews;
    @Bindable
    protected nl.elmeno.thales.common.model.Like mLike;
    /**
     * A primitive, so it reads false until setShowLike is called.
     */
    @Bindable
    protected boolean mShowLike;

    /**
     * A subclass calls this with views it has already found in the inflated tree. Each view is
     * stored as given, and _localFieldCount is passed through to the base class.
     */
    protected NewsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, org.apmem.tools.layouts.FlowLayout headerLabels, nl.elmeno.thales.common.view.LikeButton likeButton, android.widget.TextView newsHeaderDate, nl.elmeno.thales.common.view.ImageHeaderParallaxView newsHeaderImage, View newsHeaderScrim, android.widget.TextView newsHeaderSubtext, android.widget.TextView newsHeaderTitle, androidx.constraintlayout.widget.ConstraintLayout newsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLabels = headerLabels;
        this.likeButton = likeButton;
        this.newsHeaderDate = newsHeaderDate;
        this.newsHeaderImage = newsHeaderImage;
        this.newsHeaderScrim = newsHeaderScrim;
        this.newsHeaderSubtext = newsHeaderSubtext;
        this.newsHeaderTitle = newsHeaderTitle;
        this.newsLayout = newsLayout;
    }
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout headerLabels;
    @NonNull
    public final nl.elmeno.thales.common.view.LikeButton likeButton;
    @NonNull
    public final android.widget.TextView newsHeaderDate;
    @NonNull
    public final nl.elmeno.thales.common.view.ImageHeaderParallaxView newsHeaderImage;
    @NonNull
    public final View newsHeaderScrim;
    @NonNull
    public final android.widget.TextView newsHeaderSubtext;
    @NonNull
    public final android.widget.TextView newsHeaderTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout newsLayout;

    /**
     * Implementations store the value in mNews, which getNews returns unchanged.
     */
    public abstract void setNews(@Nullable nl.elmeno.thales.common.model.News news);
    @Nullable
    public nl.elmeno.thales.common.model.News getNews() {
        return mNews;
    }

    public abstract void setLike(@Nullable nl.elmeno.thales.common.model.Like like);
    @Nullable
    public nl.elmeno.thales.common.model.Like getLike() {
        return mLike;
    }

    public abstract void setShowLike(boolean showLike);
    public boolean getShowLike() {
        return mShowLike;
    }

    @NonNull
    public static NewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsItemHeaderBinding)androidx.databinding.ViewDataBinding.<NewsItemHeaderBinding>inflateInternal(inflater, R.layout.news_item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no layout parameters
        // from a container.
        return (NewsItemHeaderBinding)androidx.databinding.ViewDataBinding.<NewsItemHeaderBinding>inflateInternal(inflater, R.layout.news_item_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from news_item_header instead of inflating a new one.
     */
    public static NewsItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsItemHeaderBinding)bind(bindingComponent, view, R.layout.news_item_header);
    }
}
