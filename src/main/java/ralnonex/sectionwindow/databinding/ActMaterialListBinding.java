/*
 * Gives typed access to a screen with an included toolbar, a site-name text, an item container and
 * four custom buttons. The constructor resolves eight slots through mapBindings, casts each to its
 * field, registers the toolbar binding as a child and clears the root's tag. Nothing is bound from
 * data here. mDirtyFlags only tracks whether a pass is due, and each pass resets it and then runs
 * the toolbar's pass. Invalidation and pending checks cover this binding and then its toolbar.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActMaterialListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the toolbar include, 2 is the site-name
        // text, 3 is the item container and 4 to 7 are the four buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits directly under the root, and its binding is read from index 1.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {ralnonex.sectionwindow.R.layout.common_toolbar});
        // Each id maps to the slot the constructor casts. For example, btnBearingBottom at 7
        // becomes a CtButton from bindings[7]; a changed index makes that cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtSiteName, 2);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.lnrItems, 3);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.btnTrackTopBottom, 4);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.btnHandlePatti, 5);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.btnInterLock, 6);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.btnBearingBottom, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final CustomViews.CtButton btnBearingBottom;
    public final CustomViews.CtButton btnHandlePatti;
    public final CustomViews.CtButton btnInterLock;
    public final CustomViews.CtButton btnTrackTopBottom;
    public final ralnonex.sectionwindow.databinding.CommonToolbarBinding toolbar;
    public final android.widget.LinearLayout lnrItems;
    /**
     * Private because it is used only to clear its tag.
     */
    private final android.widget.LinearLayout rootLayout;
    public final CustomViews.CtTextView txtSiteName;

    public ActMaterialListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field slot is reserved, but no field id is handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBearingBottom = (CustomViews.CtButton) bindings[7];
        this.btnHandlePatti = (CustomViews.CtButton) bindings[5];
        this.btnInterLock = (CustomViews.CtButton) bindings[6];
        this.btnTrackTopBottom = (CustomViews.CtButton) bindings[4];
        this.toolbar = (ralnonex.sectionwindow.databinding.CommonToolbarBinding) bindings[1];
        // Makes the toolbar a child binding so the invalidation and pass calls reach it.
        setContainedBinding(this.toolbar);
        this.lnrItems = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left for mapping; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        this.txtSiteName = (CustomViews.CtTextView) bindings[2];
        setRootTag(root);
        // The first invalidateAll marks both this binding and the toolbar dirty and requests a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; only bit 0x2 is used.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated in the same call so both refresh together.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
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

    public static ActMaterialListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException instead of a wrongly cast
        // binding.
        if (!"layout/act_material_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMaterialListBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means an invalidateAll running at the same time
            // is never lost between the two steps.
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the whole pass, since this layout binds no values.
        executeBindingsOn(toolbar);
    }
}
