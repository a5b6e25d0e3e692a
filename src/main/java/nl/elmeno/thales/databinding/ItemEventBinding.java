/*
 * Declares the view fields and bindable variables of the item_event row, plus the static ways to
 * obtain a binding for it. The inflate overloads that take no component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate R.layout.item_event through
 * inflateInternal. bind attaches a binding to a view that is already inflated. Subclasses
 * implement setItem and setHeader to fill mItem and mHeader and schedule a rebind; the getters
 * only return the stored values.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Event;

public abstract class ItemEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RelativeLayout headerEventItem;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final ImageView personIcon;
    @NonNull
    public final TextView title;
    /**
     * Event shown by the row; it is read when the bindings are executed.
     */
    @Bindable
    protected Event mItem;
    /**
     * Header text bound separately from the event, so each can change on its own.
     */
    @Bindable
    protected String mHeader;

    /**
     * Stores the views that the subclass found in the layout; the field count is passed on to
     * ViewDataBinding.
     */
    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText,
                               RelativeLayout headerEventItem, TextView locationText, ImageView personIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.headerEventItem = headerEventItem;
        this.locationText = locationText;
        this.personIcon = personIcon;
        this.title = title;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // attachToRoot has its LayoutInflater meaning: when true the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return (ItemEventBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemEventBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_event, null, false, component);
    }

    public static ItemEventBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_event layout for the cast to hold.
        return (ItemEventBinding) bind(component, view, R.layout.item_event);
    }

    @Nullable
    public Event getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Event item);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setHeader(@Nullable String header);
}
