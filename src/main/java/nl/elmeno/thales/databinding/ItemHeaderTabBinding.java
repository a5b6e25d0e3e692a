/*
 * Declares the binding type for the item_header_tab layout, which has no bindable variables and no
 * public view fields. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate R.layout.item_header_tab through
 * inflateInternal; bind wraps a view that is already inflated.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class ItemHeaderTabBinding extends ViewDataBinding {
    /**
     * Only passes its arguments on; there are no views or variables to store.
     */
    protected ItemHeaderTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return (ItemHeaderTabBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_header_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the root view.
        return (ItemHeaderTabBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_header_tab, null, false, component);
    }

    public static ItemHeaderTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_header_tab layout for the cast to hold.
        return (ItemHeaderTabBinding) bind(component, view, R.layout.item_header_tab);
    }
}
