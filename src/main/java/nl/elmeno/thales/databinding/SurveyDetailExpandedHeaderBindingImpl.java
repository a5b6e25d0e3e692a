/*
 * Keeps the root TextView of survey_detail_expanded_header showing the bound survey's title.
 * Setters and invalidateAll only set bits in mDirtyFlags under the object's lock and then request
 * a rebind. executeBindings later takes and clears those bits in one locked step and writes the
 * text. A new survey therefore reaches the screen only when the rebind runs, not inside the
 * setter.
 */
package nl.elmeno.thales.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.common.model.Survey;

import nl.elmeno.thales.BR;

/**
 * Dirty bits: 0x1 survey, 0x2 full invalidation.
 */
public class SurveyDetailExpandedHeaderBindingImpl extends SurveyDetailExpandedHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView mboundView0;

  public SurveyDetailExpandedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds one view, and the constructor below reads the root TextView from slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SurveyDetailExpandedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first rebind writes the text even if no survey is ever set, which leaves the text null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough here, because 0x2 alone passes both 0x3 checks in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    if (BR.survey == variableId) {
      setSurvey((Survey) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSurvey(@Nullable Survey Survey) {
    this.mSurvey = Survey;
    synchronized(this) {
      // OR keeps earlier bits. For example, invalidateAll followed by setSurvey gives 0x3, which
      // still means one write of the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.survey);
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
      // A setter that runs during the binding sets a fresh bit after this swap, so its change is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Survey survey = mSurvey;
    String surveyTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null survey leaves surveyTitle null, so the previous title is cleared rather than
        // kept.
        if (survey != null) {
            // read survey.title
            surveyTitle = survey.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, surveyTitle);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): survey
      flag 1 (0x2L): null
  flag mapping end*/
}
