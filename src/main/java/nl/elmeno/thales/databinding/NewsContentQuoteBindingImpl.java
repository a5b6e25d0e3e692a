/*
 * Binds a Content to the quote layout, in which only the author line depends on the data.
 * executeBindings copies the author text and shows the line only when that text is non-empty. The
 * quote view is located by its id through sViewsWithIds, and nothing here writes to it or clears
 * its tag. setContent sets a dirty bit and requests a rebind, and the constructor marks a full
 * rebind, so the first pass runs even with a null content.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Content;

public class NewsContentQuoteBindingImpl extends NewsContentQuoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the quote view's id to slot 2, so mapBindings places that view where the
        // constructor passes it as the second view.
        sViewsWithIds.put(R.id.quote, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NewsContentQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the author and 2 the quote.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsContentQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.author.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass hides the author line when no content has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone satisfies the 0x3 mask in executeBindings.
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
        // Only BR.content is accepted and any other id returns false. A value that is not a
        // Content throws ClassCastException, while null is passed through.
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
            // Bit 0 marks a content change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setContent for the next pass.
            mDirtyFlags = 0;
        }
        Content content = mContent;
        boolean authorIsTextNotEmpty = false;
        int authorVISIBLEGONE = 0;
        String authorGetAuthor = null;
        int authorGetAuthorLength = 0;

        // A null content leaves the author null, its length 0 and the line GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    authorGetAuthor = content.getAuthor();
                }

                // Length is taken only for non-null text. For example, an author of "" gives 0 and
                // hides the line, while "abc" gives 3 and shows it.
                authorGetAuthorLength = (authorGetAuthor != null) ? authorGetAuthor.length() : 0;

                authorIsTextNotEmpty = (authorGetAuthorLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(authorIsTextNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the author line is hidden when there is no author
            authorVISIBLEGONE = ((authorIsTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written even when it is empty or null, which clears any author left from
            // previously bound content.
            TextViewBindingAdapter.setText(this.author, authorGetAuthor);
            this.author.setVisibility(authorVISIBLEGONE);
        }
    }
    // bit 0: content changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
