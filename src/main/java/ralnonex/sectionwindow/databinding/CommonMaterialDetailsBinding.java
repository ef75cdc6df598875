/*
 * Binds a form of fourteen labelled text inputs to final fields, filled once from a 29-slot
 * mapBindings array built from the id table. There is no include, so no child binding exists, and
 * dirty flags, pending checks and invalidation cover only this object. Each TextInputLayout takes
 * an odd slot, and the edit text it wraps takes the even slot right after it. No variables are
 * bound, so a pass has nothing to set and only clears the pending flag.
 */
package ralnonex.sectionwindow.databinding;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class CommonMaterialDetailsBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        // No layouts are included here, so no slot holds a child binding.
        sIncludes = null;
        // Pair k uses slots 2k-1 and 2k. For example, k=1 is tiGlass at 1 and edtGlass at 2, and
        // k=14 is tiWallPlug at 27 and edtWallPlug at 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tiGlass, 1);
        sViewsWithIds.put(R.id.edtGlass, 2);
        sViewsWithIds.put(R.id.tiTrackTopHeight, 3);
        sViewsWithIds.put(R.id.edtTrackTopHeight, 4);
        sViewsWithIds.put(R.id.tiTrackTopWidth, 5);
        sViewsWithIds.put(R.id.edtTrackTopWidth, 6);
        sViewsWithIds.put(R.id.tiTrackBottom, 7);
        sViewsWithIds.put(R.id.edtTrackBottom, 8);
        sViewsWithIds.put(R.id.tiHandlePatti, 9);
        sViewsWithIds.put(R.id.edtHandlePatti, 10);
        sViewsWithIds.put(R.id.tiInterLock, 11);
        sViewsWithIds.put(R.id.edtInterLock, 12);
        sViewsWithIds.put(R.id.tiBearingBottom, 13);
        sViewsWithIds.put(R.id.edtBearingBottom, 14);
        sViewsWithIds.put(R.id.tiBearing, 15);
        sViewsWithIds.put(R.id.edtBearing, 16);
        sViewsWithIds.put(R.id.tiLock, 17);
        sViewsWithIds.put(R.id.edtLock, 18);
        sViewsWithIds.put(R.id.tiTRubber, 19);
        sViewsWithIds.put(R.id.edtTRubber, 20);
        sViewsWithIds.put(R.id.ti4mmRubber, 21);
        sViewsWithIds.put(R.id.edt4mmRubber, 22);
        sViewsWithIds.put(R.id.tiAngle, 23);
        sViewsWithIds.put(R.id.edtAngle, 24);
        sViewsWithIds.put(R.id.tiScrewSize, 25);
        sViewsWithIds.put(R.id.edtScrewSize, 26);
        sViewsWithIds.put(R.id.tiWallPlug, 27);
        sViewsWithIds.put(R.id.edtWallPlug, 28);
    }
    
    
    /**
     * Stays at -1 until the first pass, and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootContainer;
    /**
     * These are the fourteen edit texts, each found by its id, so their contents are read through
     * these fields.
     */
    public final CustomViews.CtEditText edt4mmRubber;
    public final CustomViews.CtEditText edtAngle;
    public final CustomViews.CtEditText edtBearing;
    public final CustomViews.CtEditText edtBearingBottom;
    public final CustomViews.CtEditText edtGlass;
    public final CustomViews.CtEditText edtHandlePatti;
    public final CustomViews.CtEditText edtInterLock;
    public final CustomViews.CtEditText edtLock;
    public final CustomViews.CtEditText edtScrewSize;
    public final CustomViews.CtEditText edtTRubber;
    public final CustomViews.CtEditText edtTrackBottom;
    public final CustomViews.CtEditText edtTrackTopHeight;
    public final CustomViews.CtEditText edtTrackTopWidth;
    public final CustomViews.CtEditText edtWallPlug;
    /**
     * These are the fourteen wrapping layouts, each in the slot just before its edit text.
     */
    public final TextInputLayout ti4mmRubber;
    public final TextInputLayout tiAngle;
    public final TextInputLayout tiBearing;
    public final TextInputLayout tiBearingBottom;
    public final TextInputLayout tiGlass;
    public final TextInputLayout tiHandlePatti;
    public final TextInputLayout tiInterLock;
    public final TextInputLayout tiLock;
    public final TextInputLayout tiScrewSize;
    public final TextInputLayout tiTRubber;
    public final TextInputLayout tiTrackBottom;
    public final TextInputLayout tiTrackTopHeight;
    public final TextInputLayout tiTrackTopWidth;
    public final TextInputLayout tiWallPlug;

    public CommonMaterialDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 29 must exceed the highest slot, 28. A new pair would need slots 29 and 30 and
        // a count of 31, here and nowhere else, because there is no include table.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Each cast assumes the view found for that id is a CtEditText. Another widget type makes
        // it throw ClassCastException.
        this.edt4mmRubber = (CustomViews.CtEditText) bindings[22];
        this.edtAngle = (CustomViews.CtEditText) bindings[24];
        this.edtBearing = (CustomViews.CtEditText) bindings[16];
        this.edtBearingBottom = (CustomViews.CtEditText) bindings[14];
        this.edtGlass = (CustomViews.CtEditText) bindings[2];
        this.edtHandlePatti = (CustomViews.CtEditText) bindings[10];
        this.edtInterLock = (CustomViews.CtEditText) bindings[12];
        this.edtLock = (CustomViews.CtEditText) bindings[18];
        this.edtScrewSize = (CustomViews.CtEditText) bindings[26];
        this.edtTRubber = (CustomViews.CtEditText) bindings[20];
        this.edtTrackBottom = (CustomViews.CtEditText) bindings[8];
        this.edtTrackTopHeight = (CustomViews.CtEditText) bindings[4];
        this.edtTrackTopWidth = (CustomViews.CtEditText) bindings[6];
        this.edtWallPlug = (CustomViews.CtEditText) bindings[28];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the root container's plain tag, the one bind() matched.
        this.rootContainer.setTag(null);
        this.ti4mmRubber = (TextInputLayout) bindings[21];
        this.tiAngle = (TextInputLayout) bindings[23];
        this.tiBearing = (TextInputLayout) bindings[15];
        this.tiBearingBottom = (TextInputLayout) bindings[13];
        this.tiGlass = (TextInputLayout) bindings[1];
        this.tiHandlePatti = (TextInputLayout) bindings[9];
        this.tiInterLock = (TextInputLayout) bindings[11];
        this.tiLock = (TextInputLayout) bindings[17];
        this.tiScrewSize = (TextInputLayout) bindings[25];
        this.tiTRubber = (TextInputLayout) bindings[19];
        this.tiTrackBottom = (TextInputLayout) bindings[7];
        this.tiTrackTopHeight = (TextInputLayout) bindings[3];
        this.tiTrackTopWidth = (TextInputLayout) bindings[5];
        this.tiWallPlug = (TextInputLayout) bindings[27];
        setRootTag(root);
        // Schedules the first pass once every field is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no child and no variables, the pass only zeroes the flags under the lock.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags decide the result: a non-zero value means a pass is
            // pending.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending, and requestRebind then schedules it.
                mDirtyFlags = 1;
        }
        requestRebind();}
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    public static CommonMaterialDetailsBinding bind(View view, DataBindingComponent component) {
        // A null tag or any other layout's tag throws.
        if (!"layout/common_material_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonMaterialDetailsBinding(component, view);
    }

}
