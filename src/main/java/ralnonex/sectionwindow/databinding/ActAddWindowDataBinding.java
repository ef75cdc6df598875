/*
 * Gives typed access to the views of a window-entry form with height and width inputs, a radio
 * group, bottom buttons and an included toolbar. The constructor resolves every view once through
 * mapBindings, copies each into a field, and registers the toolbar's own binding as a child. No
 * variables or observed fields are declared, so a binding pass does no work of its own.
 * invalidateAll, hasPendingBindings and executeBindings each pass the call on to the toolbar,
 * which keeps both bindings refreshed together. The only shared state is mDirtyFlags, guarded by
 * this object's lock.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActAddWindowDataBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 24 slots match the count given to mapBindings in the constructor. Slot 0 is the root
        // view, slot 1 is the toolbar include, and slots 2 to 23 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The root (index 0) holds one include of common_toolbar, and its binding lands at index
        // 1. The constructor casts bindings[1] to CommonToolbarBinding, so these two must stay in
        // step.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {ralnonex.sectionwindow.R.layout.common_toolbar});
        // Maps each view id to its slot in the bindings array. For example, btnAdd goes to 23 and
        // is read back as bindings[23] into a Button. Moving an index here without changing the
        // matching cast makes that cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.radioGroup, 2);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.rdo2, 3);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.rdo3, 4);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiMeterHeight, 5);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtMeterHeight, 6);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiFootHeight, 7);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtFootHeight, 8);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiInchHeight, 9);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtInchHeight, 10);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiMMDoraHeight, 11);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtMMDoraHeight, 12);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiMeterWidth, 13);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtMeterWidth, 14);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiFootWidth, 15);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtFootWidth, 16);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiInchWidth, 17);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtInchWidth, 18);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.tiMMDoraWidth, 19);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.edtMMDoraWidth, 20);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.lnrBottomButtons, 21);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.btnClose, 22);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.btnAdd, 23);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnAdd;
    public final android.widget.Button btnClose;
    public final CustomViews.CtEditText edtFootHeight;
    public final CustomViews.CtEditText edtFootWidth;
    public final CustomViews.CtEditText edtInchHeight;
    public final CustomViews.CtEditText edtInchWidth;
    public final CustomViews.CtEditText edtMMDoraHeight;
    public final CustomViews.CtEditText edtMMDoraWidth;
    public final CustomViews.CtEditText edtMeterHeight;
    public final CustomViews.CtEditText edtMeterWidth;
    public final ralnonex.sectionwindow.databinding.CommonToolbarBinding toolbar;
    public final android.widget.LinearLayout lnrBottomButtons;
    /**
     * Kept private because it is needed only so its tag can be cleared after mapping.
     */
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.RadioGroup radioGroup;
    /**
     * Slot 3, mapped from id rdo2; radioButton3 is slot 4, mapped from id rdo3.
     */
    public final android.widget.RadioButton radioButton2;
    public final android.widget.RadioButton radioButton3;
    public final android.support.design.widget.TextInputLayout tiFootHeight;
    public final android.support.design.widget.TextInputLayout tiFootWidth;
    public final android.support.design.widget.TextInputLayout tiInchHeight;
    public final android.support.design.widget.TextInputLayout tiInchWidth;
    public final android.support.design.widget.TextInputLayout tiMMDoraHeight;
    public final android.support.design.widget.TextInputLayout tiMMDoraWidth;
    public final android.support.design.widget.TextInputLayout tiMeterHeight;
    public final android.support.design.widget.TextInputLayout tiMeterWidth;

    public ActAddWindowDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one local field slot. onFieldChange handles no ids, so a change reported on
        // that slot never triggers a rebind.
        super(bindingComponent, root, 1);
        // Walks the view tree under root once and fills a 24-entry array in the order set by
        // sIncludes and sViewsWithIds. Every cast below depends on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.Button) bindings[23];
        this.btnClose = (android.widget.Button) bindings[22];
        this.edtFootHeight = (CustomViews.CtEditText) bindings[8];
        this.edtFootWidth = (CustomViews.CtEditText) bindings[16];
        this.edtInchHeight = (CustomViews.CtEditText) bindings[10];
        this.edtInchWidth = (CustomViews.CtEditText) bindings[18];
        this.edtMMDoraHeight = (CustomViews.CtEditText) bindings[12];
        this.edtMMDoraWidth = (CustomViews.CtEditText) bindings[20];
        this.edtMeterHeight = (CustomViews.CtEditText) bindings[6];
        this.edtMeterWidth = (CustomViews.CtEditText) bindings[14];
        this.toolbar = (ralnonex.sectionwindow.databinding.CommonToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one, so the toolbar is tied to this
        // binding when invalidateAll and executeBindingsOn later reach it.
        setContainedBinding(this.toolbar);
        this.lnrBottomButtons = (android.widget.LinearLayout) bindings[21];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view. setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.radioButton2 = (android.widget.RadioButton) bindings[3];
        this.radioButton3 = (android.widget.RadioButton) bindings[4];
        this.tiFootHeight = (android.support.design.widget.TextInputLayout) bindings[7];
        this.tiFootWidth = (android.support.design.widget.TextInputLayout) bindings[15];
        this.tiInchHeight = (android.support.design.widget.TextInputLayout) bindings[9];
        this.tiInchWidth = (android.support.design.widget.TextInputLayout) bindings[17];
        this.tiMMDoraHeight = (android.support.design.widget.TextInputLayout) bindings[11];
        this.tiMMDoraWidth = (android.support.design.widget.TextInputLayout) bindings[19];
        this.tiMeterHeight = (android.support.design.widget.TextInputLayout) bindings[5];
        this.tiMeterWidth = (android.support.design.widget.TextInputLayout) bindings[13];
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, so the toolbar is bound even
        // if no caller ever invalidates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but any nonzero value counts as pending. The field starts
                // at -1 (all bits set) until this first call.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it is rebound in the same pass as this binding.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first, under the lock. The toolbar is then asked
            // outside the lock, so pending work in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field id returns false and no field change leads
        // to a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so every variable id returns false, which tells the caller this
        // layout has no such variable.
        switch(variableId) {
        }
        return false;
    }

    public static ActAddWindowDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact layout string is accepted. Any other tag, including
        // null, throws a RuntimeException that quotes the tag.
        if (!"layout/act_add_window_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActAddWindowDataBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock, so an invalidateAll racing with this
        // pass is either consumed here or leaves a nonzero flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work a pass does is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
