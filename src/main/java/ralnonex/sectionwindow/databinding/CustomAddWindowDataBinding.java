/*
 * Wraps an inflated add-window form so callers reach its 26 identified views as typed final fields
 * instead of looking each one up. The constructor has mapBindings walk the view tree once into a
 * 27-slot array, with sViewsWithIds deciding which slot each view id fills, and then casts each
 * slot into its field. It then attaches itself to the root and marks itself dirty, which schedules
 * executeBindings. The layout binds no variables or observed fields, so a binding pass only clears
 * the dirty flag, and the view fields are all a caller uses.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ralnonex.sectionwindow.R;

public class CustomAddWindowDataBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root, so
     * these 26 ids use 1 to 26 and the size passed to mapBindings must stay 27. For example,
     * R.id.edtMeterWidth maps to slot 9, which the constructor casts into edtMeterWidth.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewFliper, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rdo2, 3);
        sViewsWithIds.put(R.id.rdo3, 4);
        sViewsWithIds.put(R.id.radioGroupGlassThickness, 5);
        sViewsWithIds.put(R.id.rdoGlassThickness4, 6);
        sViewsWithIds.put(R.id.rdoGlassThickness5, 7);
        sViewsWithIds.put(R.id.tiMeterWidth, 8);
        sViewsWithIds.put(R.id.edtMeterWidth, 9);
        sViewsWithIds.put(R.id.tiFootWidth, 10);
        sViewsWithIds.put(R.id.edtFootWidth, 11);
        sViewsWithIds.put(R.id.tiInchWidth, 12);
        sViewsWithIds.put(R.id.edtInchWidth, 13);
        sViewsWithIds.put(R.id.tiMMDoraWidth, 14);
        sViewsWithIds.put(R.id.edtMMDoraWidth, 15);
        sViewsWithIds.put(R.id.tiMeterHeight, 16);
        sViewsWithIds.put(R.id.edtMeterHeight, 17);
        sViewsWithIds.put(R.id.tiFootHeight, 18);
        sViewsWithIds.put(R.id.edtFootHeight, 19);
        sViewsWithIds.put(R.id.tiInchHeight, 20);
        sViewsWithIds.put(R.id.edtInchHeight, 21);
        sViewsWithIds.put(R.id.tiMMDoraHeight, 22);
        sViewsWithIds.put(R.id.edtMMDoraHeight, 23);
        sViewsWithIds.put(R.id.lnrBottomButtons, 24);
        sViewsWithIds.put(R.id.btnBack, 25);
        sViewsWithIds.put(R.id.btnNext, 26);
    }
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnBack;
    public final android.widget.Button btnNext;
    public final CustomViews.CtEditText edtFootHeight;
    public final CustomViews.CtEditText edtFootWidth;
    public final CustomViews.CtEditText edtInchHeight;
    public final CustomViews.CtEditText edtInchWidth;
    public final CustomViews.CtEditText edtMMDoraHeight;
    public final CustomViews.CtEditText edtMMDoraWidth;
    public final CustomViews.CtEditText edtMeterHeight;
    public final CustomViews.CtEditText edtMeterWidth;
    public final android.widget.LinearLayout lnrBottomButtons;
    /**
     * The root is private and is read from slot 0, which mapBindings fills with the root view
     * itself rather than through the id map.
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioGroup radioGroupGlassThickness;
    public final android.widget.RadioButton rdo2;
    public final android.widget.RadioButton rdo3;
    public final android.widget.RadioButton rdoGlassThickness4;
    public final android.widget.RadioButton rdoGlassThickness5;
    public final android.support.design.widget.TextInputLayout tiFootHeight;
    public final android.support.design.widget.TextInputLayout tiFootWidth;
    public final android.support.design.widget.TextInputLayout tiInchHeight;
    public final android.support.design.widget.TextInputLayout tiInchWidth;
    public final android.support.design.widget.TextInputLayout tiMMDoraHeight;
    public final android.support.design.widget.TextInputLayout tiMMDoraWidth;
    public final android.support.design.widget.TextInputLayout tiMeterHeight;
    public final android.support.design.widget.TextInputLayout tiMeterWidth;
    public final android.widget.ViewFlipper viewFliper;

    public CustomAddWindowDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A listed id missing from the inflated tree leaves its slot null, so its field ends up
        // null. A view of an unexpected class fails at its cast below with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.Button) bindings[25];
        this.btnNext = (android.widget.Button) bindings[26];
        this.edtFootHeight = (CustomViews.CtEditText) bindings[19];
        this.edtFootWidth = (CustomViews.CtEditText) bindings[11];
        this.edtInchHeight = (CustomViews.CtEditText) bindings[21];
        this.edtInchWidth = (CustomViews.CtEditText) bindings[13];
        this.edtMMDoraHeight = (CustomViews.CtEditText) bindings[23];
        this.edtMMDoraWidth = (CustomViews.CtEditText) bindings[15];
        this.edtMeterHeight = (CustomViews.CtEditText) bindings[17];
        this.edtMeterWidth = (CustomViews.CtEditText) bindings[9];
        this.lnrBottomButtons = (android.widget.LinearLayout) bindings[24];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so the marker string no longer sits on the view; setRootTag
        // then records this binding on the root.
        this.rootLayout.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.radioGroupGlassThickness = (android.widget.RadioGroup) bindings[5];
        this.rdo2 = (android.widget.RadioButton) bindings[3];
        this.rdo3 = (android.widget.RadioButton) bindings[4];
        this.rdoGlassThickness4 = (android.widget.RadioButton) bindings[6];
        this.rdoGlassThickness5 = (android.widget.RadioButton) bindings[7];
        this.tiFootHeight = (android.support.design.widget.TextInputLayout) bindings[18];
        this.tiFootWidth = (android.support.design.widget.TextInputLayout) bindings[10];
        this.tiInchHeight = (android.support.design.widget.TextInputLayout) bindings[20];
        this.tiInchWidth = (android.support.design.widget.TextInputLayout) bindings[12];
        this.tiMMDoraHeight = (android.support.design.widget.TextInputLayout) bindings[22];
        this.tiMMDoraWidth = (android.support.design.widget.TextInputLayout) bindings[14];
        this.tiMeterHeight = (android.support.design.widget.TextInputLayout) bindings[16];
        this.tiMeterWidth = (android.support.design.widget.TextInputLayout) bindings[8];
        this.viewFliper = (android.widget.ViewFlipper) bindings[1];
        setRootTag(root);
        // It comes after every field is assigned, so a scheduled binding pass never meets an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this object's lock, so this write cannot interleave
        // with the read-and-clear in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used here. Setting it replaces the initial -1, so after
                // construction the flags hold 1 until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the initial -1 and the 1 from invalidateAll
            // both give true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no id can match and every change notice is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is rejected with false and nothing is
        // stored.
        switch(variableId) {
        }
        return false;
    }

    public static CustomAddWindowDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this exact layout carries this tag. A view from another layout, or one
        // with no tag, throws, and the message prints "null" in the untagged case.
        if (!"layout/custom_add_window_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomAddWindowDataBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands
            // before this pass or leaves a new pending pass, never a lost one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
