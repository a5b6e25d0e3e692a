/*
 * Declares the binding for the separator layout: one nullable bindable String, stub, set through
 * the abstract setStub that a subclass implements. Static factories inflate
 * R.layout.survey_separator or bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and that
 * overload does the work through ViewDataBinding.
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

public abstract class SurveySeparatorBinding extends ViewDataBinding {

    protected SurveySeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStub(@Nullable String stub);

    @Nullable
    public String getStub() { return mStub; }
    @Bindable
    protected String mStub;

    @NonNull
    public static SurveySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SurveySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the views and their binding. The cast throws ClassCastException
        // if that binding is another type.
        return (SurveySeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.survey_separator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SurveySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SurveySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (SurveySeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.survey_separator, null, false, bindingComponent);
    }
    public static SurveySeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SurveySeparatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view with the separator layout id. The cast throws
        // ClassCastException if the result is another binding type.
        return (SurveySeparatorBinding)bind(bindingComponent, view, R.layout.survey_separator);
    }
}
