/*
 * Gives the material-settings screen typed, final references to its card, reset button, labels and
 * five seek bars, so callers need no per-view lookups. The constructor walks the view tree once
 * with mapBindings, which fills a 19-slot array from the static id table and the include table,
 * and then casts each slot into its field. The toolbar layout included in the root gets its own
 * CommonToolbarBinding, registered as a child, so invalidation, pending checks and each binding
 * pass reach it through this object. No variables or observable fields are bound, and mDirtyFlags
 * only records whether a pass is pending.
 */
package ralnonex.sectionwindow.databinding;

import CustomViews.CtTextView;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class ActMaterialSettingsBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        // The slot count 19 must equal the count given to mapBindings and exceed the highest slot
        // used, 18, so adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 0 contains the common_toolbar include, and that include's binding
        // object is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        // Maps each view id to its slot. An id the layout lacks leaves its slot null, so the
        // matching field would hold null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewClick, 2);
        sViewsWithIds.put(R.id.lnrTopContain, 3);
        sViewsWithIds.put(R.id.txtSectionNo, 4);
        sViewsWithIds.put(R.id.txtWidth, 5);
        sViewsWithIds.put(R.id.txtHeight, 6);
        sViewsWithIds.put(R.id.btnReset, 7);
        sViewsWithIds.put(R.id.txtHandlePatti, 8);
        sViewsWithIds.put(R.id.seekbarHadlePatti, 9);
        sViewsWithIds.put(R.id.txtInterLock, 10);
        sViewsWithIds.put(R.id.seekbarInterLock, 11);
        sViewsWithIds.put(R.id.txtBearingBottom, 12);
        sViewsWithIds.put(R.id.txtFourMMRubber, 13);
        sViewsWithIds.put(R.id.seekbarBearingBotton, 14);
        sViewsWithIds.put(R.id.txtGlassWidht, 15);
        sViewsWithIds.put(R.id.seekbarGlassWidth, 16);
        sViewsWithIds.put(R.id.txtGlassHight, 17);
        sViewsWithIds.put(R.id.seekbarGlassHeight, 18);
    }
    
    
    /**
     * Starts at -1, with every bit set, so the binding reports pending work before its first pass.
     * executeBindings sets it to 0 and invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootContainer;
    public final CardView cardViewClick;
    public final CustomViews.CtButton btnReset;
    public final CommonToolbarBinding includedLayout;
    public final LinearLayout lnrTopContain;
    public final SeekBar seekbarBearingBotton;
    public final SeekBar seekbarGlassHeight;
    public final SeekBar seekbarGlassWidth;
    public final SeekBar seekbarHadlePatti;
    public final SeekBar seekbarInterLock;
    public final TextView txtBearingBottom;
    public final TextView txtFourMMRubber;
    public final TextView txtGlassHight;
    public final TextView txtGlassWidht;
    public final TextView txtHandlePatti;
    public final CtTextView txtHeight;
    public final TextView txtInterLock;
    public final CtTextView txtSectionNo;
    public final CtTextView txtWidth;

    public ActMaterialSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnReset = (CustomViews.CtButton) bindings[7];
        this.cardViewClick = (CardView) bindings[2];
        this.includedLayout = (CommonToolbarBinding) bindings[1];
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includedLayout);
        this.lnrTopContain = (LinearLayout) bindings[3];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the plain tag on the root container, which is the tag bind() compared against the
        // layout name.
        this.rootContainer.setTag(null);
        this.seekbarBearingBotton = (SeekBar) bindings[14];
        this.seekbarGlassHeight = (SeekBar) bindings[18];
        this.seekbarGlassWidth = (SeekBar) bindings[16];
        this.seekbarHadlePatti = (SeekBar) bindings[9];
        this.seekbarInterLock = (SeekBar) bindings[11];
        this.txtBearingBottom = (TextView) bindings[12];
        this.txtFourMMRubber = (TextView) bindings[13];
        this.txtGlassHight = (TextView) bindings[17];
        this.txtGlassWidht = (TextView) bindings[15];
        this.txtHandlePatti = (TextView) bindings[8];
        this.txtHeight = (CtTextView) bindings[6];
        this.txtInterLock = (TextView) bindings[10];
        this.txtSectionNo = (CtTextView) bindings[4];
        this.txtWidth = (CtTextView) bindings[5];
        setRootTag(root);
        // Must come last, because invalidateAll calls includedLayout.invalidateAll and needs that
        // field assigned. It also schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so an invalidateAll that lands after this
        // block sets them again and gets a pass of its own.
        synchronized(this) {
                long dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
        }
        // Nothing is set on this binding's own views. The pass only runs any pending bindings of
        // the toolbar, within this same pass.
        executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after invalidateAll the flags are 2, so this returns true until
            // executeBindings zeroes them. After that, the toolbar's own pending state decides.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Dirties the toolbar too, so the next pass rebinds both, and then requestRebind schedules
        // that pass.
        includedLayout.invalidateAll();
        requestRebind();}
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every id falls through and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id falls through and false tells the caller
        // nothing was set.
        switch(variableId) {
        }
        return false;
    }

    public static ActMaterialSettingsBinding bind(View view, DataBindingComponent component) {

        // Only this exact tag passes. A null tag or one from another layout fails equals and
        // throws, with the tag found in the message.
        if (!"layout/act_material_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActMaterialSettingsBinding(component, view);
    }

}
