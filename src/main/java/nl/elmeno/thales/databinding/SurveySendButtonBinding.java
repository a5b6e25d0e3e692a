/*
 * Declares the binding for the send-button layout: one bindable active flag, set through the
 * abstract setActive that a subclass implements. Static factories inflate
 * R.layout.survey_send_button or bind a view that is already inflated. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;

public abstract class SurveySendButtonBinding extends ViewDataBinding {

    protected SurveySendButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActive(boolean active);

    /**
     * Returns the stored field, which changes at once in setActive, while the view catches up only
     * at the next rebind.
     */
    public boolean getActive() { return mActive; }
    @Bindable
    protected boolean mActive;

    @NonNull
    public static SurveySendButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SurveySendButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the views and their binding. The cast throws ClassCastException
        // if that binding is another type.
        return (SurveySendButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.survey_send_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SurveySendButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SurveySendButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (SurveySendButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.survey_send_button, null, false, bindingComponent);
    }
    public static SurveySendButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SurveySendButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SurveySendButtonBinding)bind(bindingComponent, view, R.layout.survey_send_button);
    }
}
