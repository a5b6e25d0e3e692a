/*
 * Binds one Content object to a LinearLayout holding three included item layouts: executeBindings
 * reads content.items, takes entries 0 to 2, and pushes each entry's number and text into item1 to
 * item3, which then bind their own views. Bits in mDirtyFlags record what changed: 0x1 to 0x4 come
 * from the included bindings through onFieldChange, 0x8 from setContent, and 0x10 from
 * invalidateAll. Setters and invalidation only mark bits and request a rebind. The view work
 * happens later in executeBindings, which copies and clears the bits under the lock before reading
 * them.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Content;

/**
 * Fills the three included items from the first three entries of content.items, each with its
 * number and text.
 */
public class NewsContentThreeItemsBindingImpl extends NewsContentThreeItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The root (slot 0) holds the three includes, in slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"news_content_three_items_item", "news_content_three_items_item", "news_content_three_items_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.news_content_three_items_item,
                R.layout.news_content_three_items_item,
                R.layout.news_content_three_items_item});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsContentThreeItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root: slot 0 is the root and slots 1 to 3
        // are the three included bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsContentThreeItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: the included bindings are observed as fields 0 to 2.
        super(bindingComponent, root, 3
            , (NewsContentThreeItemsItemBinding) bindings[1]
            , (NewsContentThreeItemsItemBinding) bindings[2]
            , (NewsContentThreeItemsItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the root view has been captured into its field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full pass so the first executeBindings fills all three items, even before
        // setContent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full pass (0x10) already covers every
                // narrower bit.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views are redrawn in full on the
        // next pass.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included item counts as pending here, since executeBindings also
        // runs their bindings.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the content id is handled, and its value must be a Content or null; any other id
        // returns false, so the caller can tell it was not applied.
        if (BR.content == variableId) {
            setContent((Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x8 alone makes executeBindings re-read content.items and reassign all three
            // items.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 2 are item1 to item3, dirty bits 0x1 to 0x4.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // For example, a change in item2 (local id 1) sets 1L << 1 = 0x2. This marks
                    // the item without pushing new values into it.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        java.util.List<Content> contentItems = null;
        String[] numbers = new String[3];
        String[] texts = new String[3];

        // 0x18 means content changed (0x8) or a full rebind is due (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                if (content != null) {
                    // read content.items
                    contentItems = content.getItems();
                }
                for (int i = 0; i < 3; i++) {
                    // read content.items[i]; a missing item leaves its texts null
                    Content item = getFromList(contentItems, i);
                    if (item != null) {
                        // String concatenation turns whatever getNumber returns into text for the
                        // item's number view.
                        numbers[i] = ("") + (item.getNumber());
                        texts[i] = item.getText();
                    }
                }
        }
        // All three items are written even when content is null or has fewer than three entries;
        // those items then receive null number and text.
        if ((dirtyFlags & 0x18L) != 0) {
            this.item1.setNumber(numbers[0]);
            this.item1.setText(texts[0]);
            this.item2.setNumber(numbers[1]);
            this.item2.setText(texts[1]);
            this.item3.setNumber(numbers[2]);
            this.item3.setText(texts[2]);
        }
        // Each included binding is run now, in order, so its views update in this same pass
        // instead of waiting for its own rebind.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): item3
        flag 3 (0x8L): content
        flag 4 (0x10L): null
    flag mapping end*/
}
