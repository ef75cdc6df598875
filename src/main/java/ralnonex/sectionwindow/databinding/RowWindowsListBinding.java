/*
 * Binds one row of the window list: a clickable card holding window number, section number, width
 * and height texts, plus a delete icon. The constructor places these seven views into slots 1 to 7
 * by id, puts the root in slot 0, casts each into its field, and tags the root with the binding.
 * Because nothing is bound, callers set the texts and click handlers through the public fields,
 * and a binding pass only clears the dirty flag.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ralnonex.sectionwindow.R;

public class RowWindowsListBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids plus the root give the 8 slots requested below. For example, R.id.imgDelete is
     * slot 7 and becomes imgDelete.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardViewClick, 1);
        sViewsWithIds.put(R.id.lnrTopContain, 2);
        sViewsWithIds.put(R.id.txtWindowNo, 3);
        sViewsWithIds.put(R.id.txtSectionNo, 4);
        sViewsWithIds.put(R.id.txtWidth, 5);
        sViewsWithIds.put(R.id.txtHeight, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
    }
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v7.widget.CardView cardViewClick;
    public final android.widget.ImageView imgDelete;
    public final android.widget.LinearLayout lnrTopContain;
    private final android.widget.RelativeLayout rootLayout;
    public final CustomViews.CtTextView txtHeight;
    public final CustomViews.CtTextView txtSectionNo;
    public final CustomViews.CtTextView txtWidth;
    public final CustomViews.CtTextView txtWindowNo;

    public RowWindowsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The card and the delete icon are separate slots, so a caller can attach different click
        // handlers to each.
        this.cardViewClick = (android.support.v7.widget.CardView) bindings[1];
        this.imgDelete = (android.widget.ImageView) bindings[7];
        this.lnrTopContain = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the row's other views are found by id and keep
        // whatever tags they have.
        this.rootLayout.setTag(null);
        this.txtHeight = (CustomViews.CtTextView) bindings[6];
        this.txtSectionNo = (CustomViews.CtTextView) bindings[4];
        this.txtWidth = (CustomViews.CtTextView) bindings[5];
        this.txtWindowNo = (CustomViews.CtTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that zeroes the flag set just above; until then hasPendingBindings
        // stays true.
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

    public static RowWindowsListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/row_windows_list_0".equals(view.getTag())) {
            // A view inflated from another layout fails this tag check before any cast can throw a
            // ClassCastException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowWindowsListBinding(bindingComponent, view);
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
