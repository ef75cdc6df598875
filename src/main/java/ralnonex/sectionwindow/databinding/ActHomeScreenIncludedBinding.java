/*
 * Gives typed access to a coordinator layout that holds an app bar with an included toolbar, a
 * list, an empty-state text and a floating action button. The constructor resolves six slots,
 * casts the toolbar include to its binding and registers it as a child. Unlike the other layouts
 * in this package, the toolbar sits inside the app bar (index 1) and not directly in the root.
 * Dirty-flag handling, invalidation and binding passes cover this binding and then its toolbar,
 * and this binding is itself reached as the child of the drawer binding.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActHomeScreenIncludedBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the coordinator root, 1 is the app bar, 2 is the toolbar include, and 3
        // to 5 are the list, the empty-state text and the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the parent of the include, so the toolbar binding is looked for inside the
        // app bar and lands at index 2.
        sIncludes.setIncludes(1,
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {ralnonex.sectionwindow.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.recyclerView, 3);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtNoRecordFound, 4);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.fab, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final android.support.design.widget.FloatingActionButton fab;
    /**
     * The app bar has no id entry; it gets a slot only because it holds the include.
     */
    private final android.support.design.widget.AppBarLayout appBarLayout;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final ralnonex.sectionwindow.databinding.CommonToolbarBinding toolbar;
    public final CustomViews.CtTextView txtNoRecordFound;

    public ActHomeScreenIncludedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field slot; no field changes are handled.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.toolbar = (ralnonex.sectionwindow.databinding.CommonToolbarBinding) bindings[2];
        // Ties the toolbar binding to this one, so the calls passed on below reach it.
        setContainedBinding(this.toolbar);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        // The app bar's layout tag is cleared just like the root's, because mapBindings found it
        // by that tag.
        this.appBarLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.txtNoRecordFound = (CustomViews.CtTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down to the toolbar, so a call that starts at the drawer binding
        // reaches every level.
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
        // A pending toolbar counts as pending here, so a drawer-level check sees it.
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

    public static ActHomeScreenIncludedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws with the tag value in the message.
        if (!"layout/act_home_screen_included_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHomeScreenIncludedBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar pass is the only work; the list and texts are not bound here.
        executeBindingsOn(toolbar);
    }
}
