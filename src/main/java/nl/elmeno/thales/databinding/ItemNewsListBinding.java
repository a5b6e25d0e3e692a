/*
 * Declares the view fields and the bindable ListViewModel of the item_news_list row, plus the
 * static ways to obtain a binding for it. The inflate overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.item_news_list through inflateInternal; bind wraps an inflated view. Subclasses
 * implement setNews, which fills mNews and schedules the rebind that copies its date, image,
 * category and title into the views.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.view.ImageParallaxView;
import nl.elmeno.thales.screen.list.ListViewModel;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ItemNewsListBinding extends ViewDataBinding {
    /**
     * Container around the news image, exposed so callers can reach it directly.
     */
    @NonNull
    public final FrameLayout imageContainer;
    /**
     * FlowLayout that wraps the labels onto new lines when they do not fit.
     */
    @NonNull
    public final FlowLayout labelContainer;
    @NonNull
    public final TextView newsListItemDate;
    /**
     * Custom ImageParallaxView that shows the featured image.
     */
    @NonNull
    public final ImageParallaxView newsListItemImage;
    @NonNull
    public final TextView newsListItemLabel;
    @NonNull
    public final TextView newsListItemTitle;
    /**
     * The news entry shown by this row; it is read when the bindings are executed.
     */
    @Bindable
    protected ListViewModel mNews;

    /**
     * Stores the views that the subclass found in the layout.
     */
    protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout imageContainer, FlowLayout labelContainer, TextView newsListItemDate,
                                  ImageParallaxView newsListItemImage, TextView newsListItemLabel, TextView newsListItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.labelContainer = labelContainer;
        this.newsListItemDate = newsListItemDate;
        this.newsListItemImage = newsListItemImage;
        this.newsListItemLabel = newsListItemLabel;
        this.newsListItemTitle = newsListItemTitle;
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (ItemNewsListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the root view.
        return (ItemNewsListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_news_list, null, false, component);
    }

    public static ItemNewsListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_news_list layout for the cast to hold.
        return (ItemNewsListBinding) bind(component, view, R.layout.item_news_list);
    }

    @Nullable
    public ListViewModel getNews() {
        return mNews;
    }

    /**
     * Subclasses must also schedule a rebind so the views follow the new value.
     */
    public abstract void setNews(@Nullable ListViewModel news);
}
