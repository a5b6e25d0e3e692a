/*
 * Abstract binding for the survey_anonymous layout: a question text, an answer text and a
 * SwitchCompat, plus one bindable string, stub. Every inflate and bind overload ends in the base
 * class helpers with R.layout.survey_anonymous and casts the result. Those without a component
 * pass DataBindingUtil.getDefaultComponent(). The switch and texts are plain fields, so callers
 * read or change them directly.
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

public abstract class SurveyAnonymousBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mStub;

    /**
     * Each view argument is stored unchanged. The order is answer, question, switch, so a subclass
     * must pass views by parameter position, not by layout order.
     */
    protected SurveyAnonymousBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView anonymousAnswerView, android.widget.TextView anonymousQuestionView, androidx.appcompat.widget.SwitchCompat anonymousSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anonymousAnswerView = anonymousAnswerView;
        this.anonymousQuestionView = anonymousQuestionView;
        this.anonymousSwitch = anonymousSwitch;
    }
    @NonNull
    public final android.widget.TextView anonymousAnswerView;
    @NonNull
    public final android.widget.TextView anonymousQuestionView;
    /**
     * The checked state of this switch is not tied to any bindable value in this class, so code
     * that needs it reads the field.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat anonymousSwitch;

    /**
     * The subclass takes this through BR.stub as well. getStub returns whatever was last
     * stored, or null.
     */
    public abstract void setStub(@Nullable java.lang.String stub);
    @Nullable
    public java.lang.String getStub() {
        return mStub;
    }

    @NonNull
    public static SurveyAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SurveyAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SurveyAnonymousBinding)androidx.databinding.ViewDataBinding.<SurveyAnonymousBinding>inflateInternal(inflater, R.layout.survey_anonymous, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component. The caller attaches the returned root
     * view.
     */
    @NonNull
    public static SurveyAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SurveyAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SurveyAnonymousBinding)androidx.databinding.ViewDataBinding.<SurveyAnonymousBinding>inflateInternal(inflater, R.layout.survey_anonymous, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from survey_anonymous, using the default binding
     * component.
     */
    public static SurveyAnonymousBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SurveyAnonymousBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SurveyAnonymousBinding)bind(bindingComponent, view, R.layout.survey_anonymous);
    }
}
