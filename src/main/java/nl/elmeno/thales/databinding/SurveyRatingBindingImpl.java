/*
 * Binds a ten-step rating layout: a question text and ten tick images whose look follows one
 * selected index. setQuestion and setSelected, or setVariable by BR id, store the value, set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 drives the question text, 0x2 drives the tick images,
 * and 0x4, set by invalidateAll, drives both. The constructor finds all 26 views through
 * mapBindings and then calls invalidateAll, so the first pass fills every bound view.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

/**
 * Only the ten tick ImageViews are kept as fields here. The root, question text, seek bar, labels
 * and containers are handed to the base constructor.
 */
public class SurveyRatingBindingImpl extends SurveyRatingBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12–25 of the bindings array. Slots 0–11 are filled with the views
        // that carry binding expressions; these are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_label, 12);
        sViewsWithIds.put(R.id.tick_mark_container, 13);
        sViewsWithIds.put(R.id.seekbar, 14);
        sViewsWithIds.put(R.id.tick_label_container, 15);
        sViewsWithIds.put(R.id.label_tick_one, 16);
        sViewsWithIds.put(R.id.label_tick_two, 17);
        sViewsWithIds.put(R.id.label_tick_three, 18);
        sViewsWithIds.put(R.id.label_tick_four, 19);
        sViewsWithIds.put(R.id.label_tick_five, 20);
        sViewsWithIds.put(R.id.label_tick_six, 21);
        sViewsWithIds.put(R.id.label_tick_seven, 22);
        sViewsWithIds.put(R.id.label_tick_eight, 23);
        sViewsWithIds.put(R.id.label_tick_nine, 24);
        sViewsWithIds.put(R.id.label_tick_ten, 25);
    }
    /**
     * Tick images, one per rating index: mboundViewN shows index N-2. So mboundView2 is index 0
     * and mboundView11 is index 9.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * 26 is the size of the bindings array, one slot for each index 0–25 used below and in
     * sViewsWithIds.
     */
    public SurveyRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SurveyRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters, and each cast picks that
        // view's slot, for example the seek bar at 14 and the question text at 1. The 0 is the
        // local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags mapBindings used to find bound views, which leaves each view's tag free.
        this.container.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.questionView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x4, which both the 0x5 and 0x6 masks in executeBindings match. The first
        // pass therefore sets the question and all ten ticks.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing is enough, because bit 0x4 alone makes executeBindings refresh
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after any setter or
     * invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id, and an unknown id returns false and changes nothing. A null for
     * selected throws NullPointerException when the Integer is unboxed for setSelected(int), and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((java.lang.CharSequence) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 updates only questionView, and the ticks are not recomputed. Listeners hear of
     * BR.question at once, but the view changes only when executeBindings runs.
     */
    @Override
    public void setQuestion(@Nullable java.lang.CharSequence Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    /**
     * Bit 0x2 recomputes all ten ticks but not the question text. A value outside 0–9 matches no
     * tick, so every index below it turns active. For example, 12 makes all ten active, and -1
     * leaves only index 0 active, because index 0 is not compared.
     */
    @Override
    public void setSelected(int Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count is 0, so no field change can lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence question = mQuestion;
        int selected = mSelected;

        // These defaults stay as they are for any part whose mask bits are clear, and they are
        // read only under those same masks below.
        boolean selectedEqual0 = false;
        boolean selectedEqual1 = false;
        boolean selectedEqual2 = false;
        boolean selectedEqual3 = false;
        boolean selectedEqual4 = false;
        boolean selectedEqual5 = false;
        boolean selectedEqual6 = false;
        boolean selectedEqual7 = false;
        boolean selectedEqual8 = false;
        boolean selectedEqual9 = false;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        android.graphics.drawable.Drawable mboundView3Drawable = null;
        android.graphics.drawable.Drawable mboundView4Drawable = null;
        android.graphics.drawable.Drawable mboundView5Drawable = null;
        android.graphics.drawable.Drawable mboundView6Drawable = null;
        android.graphics.drawable.Drawable mboundView7Drawable = null;
        android.graphics.drawable.Drawable mboundView8Drawable = null;
        android.graphics.drawable.Drawable mboundView9Drawable = null;
        android.graphics.drawable.Drawable mboundView10Drawable = null;
        android.graphics.drawable.Drawable mboundView11Drawable = null;

        // Runs when selected changed or everything was invalidated. Each selectedEqualN marks
        // whether that tick is the selected one.
        if ((dirtyFlags & 0x6L) != 0) {
                selectedEqual8 = (selected) == (8);
                selectedEqual0 = (selected) == (0);
                selectedEqual4 = (selected) == (4);
                selectedEqual9 = (selected) == (9);
                selectedEqual1 = (selected) == (1);
                selectedEqual5 = (selected) == (5);
                selectedEqual2 = (selected) == (2);
                selectedEqual6 = (selected) == (6);
                selectedEqual3 = (selected) == (3);
                selectedEqual7 = (selected) == (7);
            // Each pair below records in the local dirtyFlags which way a comparison went. For
            // indexes 1–9 the not-equal bit gates that tick's drawable lookup further down. For
            // example, selected 5 sets 0x400 instead of 0x200, so the block for mboundView7 is
            // skipped and no drawable is loaded for the selected tick.
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual8) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual0) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual4) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual9) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual1) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual2) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual6) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual3) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedEqual7) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Index 0 is not compared with selected, so it is active for every value but 0,
                // negatives included.
                mboundView2Drawable = selectedEqual0 ? null : getDrawableFromResource(mboundView2, R.drawable.tick_mark_active);
        }
        // Ticks before the selected one are active, later ones inactive; the selected tick shows no image.
        if ((dirtyFlags & 0x200L) != 0) {
            if((dirtyFlags & 0x200L) != 0) {
                if(selected > (5)) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // Index 5 turns active when selected is above 5 and inactive when below; at
                // exactly 5 this block is skipped.
                mboundView7Drawable = (selected > (5)) ? getDrawableFromResource(mboundView7, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView7, R.drawable.tick_mark_inactive);
        }
        // The blocks are ordered by bit, not by tick. Each writes only its own drawable and bits
        // that no later block tests, so reordering them does not change the result.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if((dirtyFlags & 0x20000000L) != 0) {
                if(selected > (1)) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Index 1 traced: selected 0 gives inactive, and selected 3 gives active.
                mboundView3Drawable = (selected > (1)) ? getDrawableFromResource(mboundView3, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView3, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                if(selected > (9)) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // Index 9 is the last tick, so it is active only when selected is above 9; any
                // value below 9 makes it inactive.
                mboundView11Drawable = (selected > (9)) ? getDrawableFromResource(mboundView11, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView11, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if((dirtyFlags & 0x800000000L) != 0) {
                if(selected > (4)) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                mboundView6Drawable = (selected > (4)) ? getDrawableFromResource(mboundView6, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView6, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if((dirtyFlags & 0x800000L) != 0) {
                if(selected > (8)) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // Index 8: selected 9 gives active, and anything below 8 gives inactive.
                mboundView10Drawable = (selected > (8)) ? getDrawableFromResource(mboundView10, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView10, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if((dirtyFlags & 0x2000000000L) != 0) {
                if(selected > (3)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                mboundView5Drawable = (selected > (3)) ? getDrawableFromResource(mboundView5, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView5, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if((dirtyFlags & 0x80L) != 0) {
                if(selected > (7)) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                mboundView9Drawable = (selected > (7)) ? getDrawableFromResource(mboundView9, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView9, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if((dirtyFlags & 0x80000000L) != 0) {
                if(selected > (2)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Index 2: selected 3 or more gives active, and 0 or 1 gives inactive.
                mboundView4Drawable = (selected > (2)) ? getDrawableFromResource(mboundView4, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView4, R.drawable.tick_mark_inactive);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if((dirtyFlags & 0x80000L) != 0) {
                if(selected > (6)) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                mboundView8Drawable = (selected > (6)) ? getDrawableFromResource(mboundView8, R.drawable.tick_mark_active) : getDrawableFromResource(mboundView8, R.drawable.tick_mark_inactive);
        }

        // Null clears the image of the selected tick for indexes 1–9. For mboundView2 the index-0
        // case is already inside mboundView2Drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, selectedEqual8 ? null : mboundView10Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, selectedEqual9 ? null : mboundView11Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, selectedEqual1 ? null : mboundView3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, selectedEqual2 ? null : mboundView4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, selectedEqual3 ? null : mboundView5Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, selectedEqual4 ? null : mboundView6Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, selectedEqual5 ? null : mboundView7Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, selectedEqual6 ? null : mboundView8Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, selectedEqual7 ? null : mboundView9Drawable);
        }
        // 0x5 matches a question change or invalidateAll only, so a change to selected alone never
        // resets the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, question);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
