/*
 * Holds the toolbar and its title view for the common_toolbar layout, which the screen bindings in
 * this package include and hold as a child. Its mapBindings array has 3 slots and no includes.
 * Those parent bindings call its invalidateAll and hasPendingBindings from their own, and a pass
 * has nothing to set.
 */
package ralnonex.sectionwindow.databinding;

import CustomViews.CtTextView;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class CommonToolbarBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root container, so ids start at slot 1. The count 3 in the constructor
        // covers slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }
    
    
    /**
     * Stays at -1 until the first pass, and invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootContainer;
    public final Toolbar toolbar;
    public final CustomViews.CtTextView toolbarTitle;

    public CommonToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() checked.
        this.rootContainer.setTag(null);


        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (CtTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Zeroes the flags under the lock, and nothing else is bound.
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only its own flags count, because there is no child.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Parent bindings call this from their own invalidateAll, so dirtying a parent
                // also dirties the toolbar.
                mDirtyFlags = 1;
        }
        requestRebind();}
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

    public static CommonToolbarBinding bind(View view, DataBindingComponent component) {
        // Throws for a null tag or any tag other than this layout's.
        if (!"layout/common_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonToolbarBinding(component, view);
    }

}
