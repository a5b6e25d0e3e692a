/*
 * Abstract binding for the sheet_emergency_call layout, holding five TextViews: a close view and
 * four emergency contact views. It declares no bindable variables, so it only gives typed access
 * to those views. Every static inflate and bind overload ends in the base class helpers with
 * R.layout.sheet_emergency_call and casts the result. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class SheetEmergencyCallBinding extends ViewDataBinding {

    /**
     * Each field is final and set once here, from views a subclass found in the inflated tree.
     */
    protected SheetEmergencyCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView close, android.widget.TextView emergencyContact1, android.widget.TextView emergencyContact2, android.widget.TextView emergencyContact3, android.widget.TextView emergencyContact4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.emergencyContact1 = emergencyContact1;
        this.emergencyContact2 = emergencyContact2;
        this.emergencyContact3 = emergencyContact3;
        this.emergencyContact4 = emergencyContact4;
    }
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView emergencyContact1;
    @NonNull
    public final android.widget.TextView emergencyContact2;
    @NonNull
    public final android.widget.TextView emergencyContact3;
    @NonNull
    public final android.widget.TextView emergencyContact4;

    @NonNull
    public static SheetEmergencyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SheetEmergencyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SheetEmergencyCallBinding)androidx.databinding.ViewDataBinding.<SheetEmergencyCallBinding>inflateInternal(inflater, R.layout.sheet_emergency_call, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SheetEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SheetEmergencyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (SheetEmergencyCallBinding)androidx.databinding.ViewDataBinding.<SheetEmergencyCallBinding>inflateInternal(inflater, R.layout.sheet_emergency_call, null, false, bindingComponent);
    }
    /**
     * Use this on a tree already inflated from sheet_emergency_call. The cast relies on the layout
     * matching.
     */
    public static SheetEmergencyCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetEmergencyCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SheetEmergencyCallBinding)bind(bindingComponent, view, R.layout.sheet_emergency_call);
    }
}
