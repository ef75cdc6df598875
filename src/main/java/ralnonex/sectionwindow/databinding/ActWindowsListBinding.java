/*
 * Binds the windows-list screen: a recycler view, a no-record text and two included layouts. These
 * are a toolbar inside the app bar and an add-window form inside the content layout. mapBindings
 * fills a 7-slot array once. The includes' bindings take slots 3 and 4 and become children, and
 * this binding passes on their pending state and invalidation. No variables are bound.
 */
package ralnonex.sectionwindow.databinding;

import CustomViews.CtTextView;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class ActWindowsListBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include in slot 2, the content layout, stores its binding in slot 4.
        sIncludes.setIncludes(2, new String[]{"custom_add_window_data"}, new int[]{4}, new int[]{R.layout.custom_add_window_data});
        // The include in slot 1, the app bar, stores its binding in slot 3.
        sIncludes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{3}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, while slots 0 to 2 hold the containers.
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.txtNoRecordFound, 6);
    }
    
    
    /**
     * Starts at -1 so a pass is pending. executeBindings zeroes it and invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorRoot;
    private final AppBarLayout appBarLayout;
    private final LinearLayout contentLayout;
    public final CustomAddWindowDataBinding includedAddWindow;
    public final CommonToolbarBinding includedToolbar;
    public final RecyclerView recyclerView;
    public final CustomViews.CtTextView txtNoRecordFound;

    public ActWindowsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.includedAddWindow = (CustomAddWindowDataBinding) bindings[4];
        setContainedBinding(this.includedAddWindow);
        this.includedToolbar = (CommonToolbarBinding) bindings[3];
        // Both children must be set before invalidateAll below, which calls both.
        setContainedBinding(this.includedToolbar);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        // The three container views each lose their plain tag once found.
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.txtNoRecordFound = (CtTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // The toolbar is bound before the add-window form.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedAddWindow);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding, the toolbar or the form still has work, checked in that
            // order.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(includedToolbar.hasPendingBindings()) {
            return true;
        }
        if(includedAddWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        // Both children are dirtied before the single pass is requested.
        includedAddWindow.invalidateAll();
        requestRebind();
       }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    public static ActWindowsListBinding bind(View view, DataBindingComponent component) {
        // Throws for a null tag or any tag but this layout's.
        if (!"layout/act_windows_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWindowsListBinding(component, view);
    }

}
