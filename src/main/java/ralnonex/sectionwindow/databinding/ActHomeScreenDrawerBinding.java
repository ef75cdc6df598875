/*
 * Gives typed access to a drawer layout made of a navigation view and an included home-screen
 * layout that has its own binding. The constructor resolves three slots, keeps the nested binding
 * as includedLayout and registers it as a child. Invalidation, pending checks and binding passes
 * are all passed on to that child, which passes them on in turn to its toolbar. The result is one
 * chain from drawer to content to toolbar.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActHomeScreenDrawerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the drawer root, 1 is the include of act_home_screen_included, and 2
        // is nav_view. The constructor reads the same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"act_home_screen_included"},
            new int[] {1},
            new int[] {ralnonex.sectionwindow.R.layout.act_home_screen_included});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.nav_view, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final ralnonex.sectionwindow.databinding.ActHomeScreenIncludedBinding includedLayout;
    public final android.support.design.widget.NavigationView navView;

    public ActHomeScreenDrawerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field slot is reserved; onFieldChange handles no ids, so changes on it do
        // nothing.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.includedLayout = (ralnonex.sectionwindow.databinding.ActHomeScreenIncludedBinding) bindings[1];
        // Without this registration the included binding would not be tied to this binding when
        // the calls below are passed on to it.
        setContainedBinding(this.includedLayout);
        this.navView = (android.support.design.widget.NavigationView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding, which invalidates its own toolbar, so one call here
        // refreshes all three levels.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if the included layout, or anything below it, still has work.
        if (includedLayout.hasPendingBindings()) {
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

    public static ActHomeScreenDrawerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws instead of building a binding on the wrong view tree.
        if (!"layout/act_home_screen_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHomeScreenDrawerBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pass, which runs its toolbar's pass in turn.
        executeBindingsOn(includedLayout);
    }
}
