/*
 * Binds a layout whose only view, a WebView, is also the root, and carries a url string variable.
 * The constructor maps the root into a one-slot array, casts slot 0 to the WebView, clears its tag
 * and calls invalidateAll, so a rebind is requested right away. setVariable routes the url id to
 * setUrl, which only stores the string in mUrl; executeBindings reads and clears the flags but
 * updates no view.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the single view at index 0; there are no
        // includes and no id map to consult.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[0]
            );
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever flags were set before are replaced by the
                // single bit 0x2, and hasPendingBindings reports true until executeBindings clears
                // it.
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
        // Any other variable id returns false and leaves mUrl untouched, so a caller can tell the
        // variable does not belong to this binding.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together under the lock, so a concurrent invalidateAll
            // either lands before the snapshot or sets the flags again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
