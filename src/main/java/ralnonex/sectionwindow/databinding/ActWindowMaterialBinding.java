/*
 * Binds a screen built from three linear layouts and two included layouts, a toolbar and a windows
 * row, each include with its own child binding. The header layout in slot 0 holds both includes,
 * whose bindings fill slots 3 and 4 of the 5-slot array. The fields are set once in the
 * constructor. Each pass, pending check and invalidation runs on this binding first, then on the
 * toolbar, then on the windows row.
 */
package ralnonex.sectionwindow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class ActWindowMaterialBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include names, slots and layouts line up by position: common_toolbar goes to slot 3
        // and row_windows_list to slot 4.
        sIncludes.setIncludes(0, new String[]{"common_toolbar", "row_windows_list"}, new int[]{3, 4}, new int[]{R.layout.common_toolbar, R.layout.row_windows_list});
        // With no id table, no slot is filled by view id.
        sViewsWithIds = null;
    }
    
    
    /**
     * Stays at -1 until the first pass, and invalidateAll then sets 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final RowWindowsListBinding includedWindowsRow;
    public final CommonToolbarBinding includedToolbar;

    public ActWindowMaterialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.includedWindowsRow = (RowWindowsListBinding) bindings[4];
        setContainedBinding(this.includedWindowsRow);
        this.includedToolbar = (CommonToolbarBinding) bindings[3];
        // Both children are attached before invalidateAll runs, because it calls each of them.
        setContainedBinding(this.includedToolbar);

        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        // The views in slots 0, 1 and 2 each have their plain tag cleared after being found.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // The toolbar's pending work runs before the windows row's.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedWindowsRow);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding, the toolbar or the windows row has work, checked in that
            // order.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(includedToolbar.hasPendingBindings()) {
            return true;
        }
        if(includedWindowsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        // Both children are dirtied so the one scheduled pass rebinds all three.
        includedWindowsRow.invalidateAll();
        requestRebind();
       }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is tracked, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    public static ActWindowMaterialBinding bind(View view, DataBindingComponent component) {
        // Any tag other than this layout's name, including null, throws.
        if (!"layout/act_window_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWindowMaterialBinding(component, view);
    }

}
