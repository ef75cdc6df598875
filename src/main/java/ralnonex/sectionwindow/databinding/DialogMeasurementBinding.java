/*
 * Holds typed references to the measurement-choice dialog: a header, one radio group for the basic
 * unit (meter, foot, inch), one for the smallest unit (mm, dora), and an OK button. The
 * constructor fills a 10-slot array by id, casts each slot into its field, tags the root with this
 * binding, and marks it dirty. A binding pass only clears that flag, because no values are bound.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ralnonex.sectionwindow.R;

public class DialogMeasurementBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9 and the root takes slot 0, so mapBindings is asked for 10 slots.
     * For example, R.id.rdoMM is slot 7 and becomes rdoMM.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnHeader, 1);
        sViewsWithIds.put(R.id.rdogrpBasicMeasurement, 2);
        sViewsWithIds.put(R.id.rdoMeter, 3);
        sViewsWithIds.put(R.id.rdoFoot, 4);
        sViewsWithIds.put(R.id.rdoInch, 5);
        sViewsWithIds.put(R.id.rdogrpSmallestMeasurement, 6);
        sViewsWithIds.put(R.id.rdoMM, 7);
        sViewsWithIds.put(R.id.rdoDora, 8);
        sViewsWithIds.put(R.id.btnOk, 9);
    }
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    public final CustomViews.CtTextView btnHeader;
    public final CustomViews.CtButton btnOk;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioButton rdoDora;
    public final android.widget.RadioButton rdoFoot;
    public final android.widget.RadioButton rdoInch;
    public final android.widget.RadioButton rdoMM;
    public final android.widget.RadioButton rdoMeter;
    public final android.widget.RadioGroup rdogrpBasicMeasurement;
    public final android.widget.RadioGroup rdogrpSmallestMeasurement;

    public DialogMeasurementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Radio buttons and their groups come from separate slots. Reading which unit is checked
        // is up to the caller through these fields, since the binding tracks no selection.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnHeader = (CustomViews.CtTextView) bindings[1];
        this.btnOk = (CustomViews.CtButton) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rdoDora = (android.widget.RadioButton) bindings[8];
        this.rdoFoot = (android.widget.RadioButton) bindings[4];
        this.rdoInch = (android.widget.RadioButton) bindings[5];
        this.rdoMM = (android.widget.RadioButton) bindings[7];
        this.rdoMeter = (android.widget.RadioButton) bindings[3];
        this.rdogrpBasicMeasurement = (android.widget.RadioGroup) bindings[2];
        this.rdogrpSmallestMeasurement = (android.widget.RadioGroup) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single pending bit under the lock before scheduling the
                // pass.
                mDirtyFlags = 0x1L;
        }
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
        // No variable ids are known to this binding, so every call returns false.
        switch(variableId) {
        }
        return false;
    }

    public static DialogMeasurementBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag throws here before any field is cast.
        if (!"layout/dialog_measurement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMeasurementBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags finishes the pass, because nothing is bound to these views.
            mDirtyFlags = 0;
        }
    }
}
