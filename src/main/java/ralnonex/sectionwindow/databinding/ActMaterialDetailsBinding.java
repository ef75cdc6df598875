/*
 * Gives typed access to a detail screen made of an included toolbar, three text views and a
 * container for a list of pipe rows. The constructor resolves six slots, registers the toolbar
 * binding as a child and clears the root's tag. No variables or observed fields exist, so each
 * binding pass only resets the dirty flag and runs the toolbar's pass. hasPendingBindings reports
 * work in either this binding or the toolbar.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActMaterialDetailsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root LinearLayout, 1 is the toolbar include, 2 to 4 are the three
        // texts and 5 is the pipe list container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in the root, at index 0, and its binding is cast from index 1.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {ralnonex.sectionwindow.R.layout.common_toolbar});
        // These indices must match the casts in the constructor; for example, txtRequireNoOfPieps
        // at 4 is read as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtSiteName, 2);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtMaterialName, 3);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtRequireNoOfPieps, 4);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.lnrPipeList, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final ralnonex.sectionwindow.databinding.CommonToolbarBinding toolbar;
    public final android.widget.LinearLayout lnrPipeList;
    /**
     * Private because it is used only to clear its tag during construction.
     */
    private final android.widget.LinearLayout rootLayout;
    public final CustomViews.CtTextView txtMaterialName;
    public final CustomViews.CtTextView txtRequireNoOfPieps;
    public final CustomViews.CtTextView txtSiteName;

    public ActMaterialDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field slot is reserved; onFieldChange handles none.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolbar = (ralnonex.sectionwindow.databinding.CommonToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so the invalidation and pass below are passed
        // on to it.
        setContainedBinding(this.toolbar);
        this.lnrPipeList = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used during mapping; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        this.txtMaterialName = (CustomViews.CtTextView) bindings[3];
        this.txtRequireNoOfPieps = (CustomViews.CtTextView) bindings[4];
        this.txtSiteName = (CustomViews.CtTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding dirty; any nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too keeps both bindings in the same refresh.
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
        // The toolbar is asked only when this binding's own flag is already zero.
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

    public static ActMaterialDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact tag throws a RuntimeException, so only a matching layout can
        // be bound.
        if (!"layout/act_material_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMaterialDetailsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a concurrent invalidateAll is not lost.
            mDirtyFlags = 0;
        }
        // The only work left in a pass is the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
