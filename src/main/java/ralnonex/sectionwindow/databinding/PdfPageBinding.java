/*
 * Gives typed access to a PDF page layout with a title, a logo, a mobile-number text, a row
 * container, and a tagged block in slot 1 that two fields share. Four views are located by id into
 * slots 2 to 5, while slots 0 and 1 come from layout tags. The constructor casts every slot,
 * clears the tags it used, attaches the binding to the root, and marks it dirty. With no variables
 * bound, a binding pass only clears the dirty flag.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ralnonex.sectionwindow.R;

public class PdfPageBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Numbering starts at 2, because slot 0 is the root and slot 1 is taken by a tagged view. That
     * makes 6 slots in all, for example R.id.lnrRows in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.txtMobileNo, 4);
        sViewsWithIds.put(R.id.lnrRows, 5);
    }
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView imgLogo;
    public final android.view.View includeView;
    /**
     * It reads the same slot as includeView, so both fields refer to one view. That view must be a
     * LinearLayout for this cast to succeed.
     */
    private final android.widget.LinearLayout includedLayout;
    public final android.widget.LinearLayout lnrRows;
    public final android.widget.LinearLayout rootLayout;
    public final CustomViews.CtTextView txtMobileNo;
    public final CustomViews.CtTextView txtTitle;

    public PdfPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgLogo = (android.widget.ImageView) bindings[3];
        this.includeView = (android.view.View) bindings[1];
        // Clearing the tag through includeView already clears it on the shared view, and the later
        // call on includedLayout repeats it.
        this.includeView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lnrRows = (android.widget.LinearLayout) bindings[5];
        this.includedLayout = (android.widget.LinearLayout) bindings[1];
        this.includedLayout.setTag(null);
        this.txtMobileNo = (CustomViews.CtTextView) bindings[4];
        this.txtTitle = (CustomViews.CtTextView) bindings[2];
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

    public static PdfPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag, or none,
        // throws before the constructor runs.
        if (!"layout/pdf_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdfPageBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so an invalidateAll racing with this
            // pass is kept as a new pending pass.
            mDirtyFlags = 0;
        }
    }
}
