/*
 * Binds a two-view page frame: a root layout and a content layout inside it, both public. There is
 * no id map, so mapBindings fills both slots from the layout's own tags. The constructor then
 * clears those tags, attaches the binding to the root and requests a first pass, which only resets
 * the dirty flag.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class PdfMainBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * A null id map means no view is looked up by id. Slot 1 is filled only because the content
     * layout carries a binding tag, which the constructor clears below.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout rootLayout;

    public PdfMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the content layout. Adding an id-only view would
        // need both a map entry and a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // The tag is cleared only after mapBindings has used it to place this view in slot 1.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    public static PdfMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/pdf_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdfMainBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
