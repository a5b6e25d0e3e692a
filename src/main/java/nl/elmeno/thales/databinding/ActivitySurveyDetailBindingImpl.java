/*
 * Shows one Survey on the detail screen. It writes the survey's title to titleView and hands the
 * same Survey to two included bindings, a parallax image and an expanded header. Both includes sit
 * inside the collapsing toolbar. mapBindings fills eight slots, and the constructor registers both
 * includes as contained bindings. setSurvey marks the binding dirty and requests a rebind.
 * executeBindings then copies the survey down and runs the includes, whose own whole-object
 * changes come back through onFieldChange.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Survey;

/**
 * Dirty bits: 0x1 and 0x2 the two included headers, 0x4 survey, 0x8 full invalidation. The survey
 * goes to the collapsed title and to both included headers.
 */
public class ActivitySurveyDetailBindingImpl extends ActivitySurveyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes are children of the view at index 1, the CollapsingToolbarLayout, and take
    // slots 2 and 3.
    sIncludes.setIncludes(1,
            new String[] {"survey_detail_parallax_image", "survey_detail_expanded_header"},
            new int[] {2, 3},
            new int[] {R.layout.survey_detail_parallax_image,
                R.layout.survey_detail_expanded_header});
    // Id-only views take slots 5 to 7, and titleView takes 4, so the 8 passed to mapBindings
    // covers 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.recycler, 7);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final CollapsingToolbarLayout mboundView1;
  @Nullable
  private final SurveyDetailParallaxImageBinding mboundView11;
  @Nullable
  private final SurveyDetailExpandedHeaderBinding mboundView12;

  public ActivitySurveyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the onFieldChange switch: 0 is the parallax image include and 1
    // is the expanded header.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[4]
        , (Toolbar) bindings[6]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (SurveyDetailParallaxImageBinding) bindings[2];
    // Links each include to this binding as its container, so it is driven by this binding's
    // passes.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (SurveyDetailExpandedHeaderBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is left set. Both includes are invalidated too, because they keep their own
        // flags.
        mDirtyFlags = 0x8L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in either include makes this binding report pending work.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.survey is accepted; any other id returns false.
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
      // Bit 0x4 combines with 0x8 to form the mask 0xc that executeBindings tests.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.survey);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMboundView11((SurveyDetailParallaxImageBinding) object, fieldId);
      case 1 :
        return onChangeMboundView12((SurveyDetailExpandedHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMboundView11(SurveyDetailParallaxImageBinding MboundView11, int fieldId) {
    // Only whole-object changes set bit 0x1 or 0x2. These bits fall outside 0xc, so they never
    // recopy the survey.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMboundView12(SurveyDetailExpandedHeaderBinding MboundView12, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Survey survey = mSurvey;
    String surveyTitle = null;

    // Example: after setSurvey alone the flags are 0x4, and 0x4 & 0xc = 0x4, so the title is read.
    // After only an include change the flags are 0x1, and 0x1 & 0xc = 0, so nothing is copied.
    if ((dirtyFlags & 0xcL) != 0) {
        // A null survey leaves surveyTitle null, which clears titleView, and null is still passed
        // to both includes.
        if (survey != null) {
            // read survey.title
            surveyTitle = survey.getTitle();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The survey reaches the includes before they execute below, in this same pass.
        this.mboundView11.setSurvey(survey);
        this.mboundView12.setSurvey(survey);
        TextViewBindingAdapter.setText(this.titleView, surveyTitle);
    }
    // Both includes are run whatever bits were set, so their own pending changes are applied here.
    executeBindingsOn(this.mboundView11);
    executeBindingsOn(this.mboundView12);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mboundView11
      flag 1 (0x2L): mboundView12
      flag 2 (0x4L): survey
      flag 3 (0x8L): null
  flag mapping end*/
}
