/*
 * Binds the settings screen: a help button and message, two radio groups, eight labelled input
 * boxes for width and height, and a submit button. mapBindings fills a 27-slot array once. In it,
 * each TextInputLayout sits in the slot just before the edit text it wraps, and the constructor
 * casts every slot into a final field. The toolbar included in the root has its own
 * CommonToolbarBinding, held as a child, so dirty flags, pending checks and each pass cover both.
 * The screen declares no variables, so the only state is whether a pass is pending.
 */
package ralnonex.sectionwindow.databinding;

import CustomViews.CtEditText;
import CustomViews.CtTextView;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class ActSettingsBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        // The count 27 covers slots 0 to 26 and must match the count in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root, slot 0, holds the toolbar include, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHelp, 2);
        sViewsWithIds.put(R.id.txtHelpMessage, 3);
        // Each radio group is followed by its two buttons: group 4 with buttons 5 and 6, and group
        // 7 with buttons 8 and 9.
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rdo2, 5);
        sViewsWithIds.put(R.id.rdo3, 6);
        sViewsWithIds.put(R.id.radioGroupGlassThickness, 7);
        sViewsWithIds.put(R.id.rdoGlassThickness4, 8);
        sViewsWithIds.put(R.id.rdoGlassThickness5, 9);
        // Width inputs take slots 10 to 17 and height inputs take 18 to 25, in the order meter,
        // foot, inch, MMDora. Each is a layout followed by its edit text; for example,
        // tiFootHeight is 20 and edtFootHeight is 21.
        sViewsWithIds.put(R.id.tiMeterWidth, 10);
        sViewsWithIds.put(R.id.edtMeterWidth, 11);
        sViewsWithIds.put(R.id.tiFootWidth, 12);
        sViewsWithIds.put(R.id.edtFootWidth, 13);
        sViewsWithIds.put(R.id.tiInchWidth, 14);
        sViewsWithIds.put(R.id.edtInchWidth, 15);
        sViewsWithIds.put(R.id.tiMMDoraWidth, 16);
        sViewsWithIds.put(R.id.edtMMDoraWidth, 17);
        sViewsWithIds.put(R.id.tiMeterHeight, 18);
        sViewsWithIds.put(R.id.edtMeterHeight, 19);
        sViewsWithIds.put(R.id.tiFootHeight, 20);
        sViewsWithIds.put(R.id.edtFootHeight, 21);
        sViewsWithIds.put(R.id.tiInchHeight, 22);
        sViewsWithIds.put(R.id.edtInchHeight, 23);
        sViewsWithIds.put(R.id.tiMMDoraHeight, 24);
        sViewsWithIds.put(R.id.edtMMDoraHeight, 25);
        sViewsWithIds.put(R.id.btnSubmit, 26);
    }
    
    
    /**
     * A value of -1 keeps a pass pending until the first executeBindings, and invalidateAll then
     * sets 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootContainer;
    public final CustomViews.CtTextView btnHelp;
    public final Button btnSubmit;
    public final CustomViews.CtEditText edtFootHeight;
    public final CustomViews.CtEditText edtFootWidth;
    public final CustomViews.CtEditText edtInchHeight;
    public final CustomViews.CtEditText edtInchWidth;
    public final CustomViews.CtEditText edtMMDoraHeight;
    public final CustomViews.CtEditText edtMMDoraWidth;
    public final CustomViews.CtEditText edtMeterHeight;
    public final CustomViews.CtEditText edtMeterWidth;
    public final CommonToolbarBinding includedLayout;
    public final RadioGroup radioGroup;
    public final RadioGroup radioGroupGlassThickness;
    public final RadioButton rdo2;
    public final RadioButton rdo3;
    public final RadioButton rdoGlassThickness4;
    public final RadioButton rdoGlassThickness5;
    public final TextInputLayout tiFootHeight;
    public final TextInputLayout tiFootWidth;
    public final TextInputLayout tiInchHeight;
    public final TextInputLayout tiInchWidth;
    public final TextInputLayout tiMMDoraHeight;
    public final TextInputLayout tiMMDoraWidth;
    public final TextInputLayout tiMeterHeight;
    public final TextInputLayout tiMeterWidth;
    public final CustomViews.CtTextView txtHelpMessage;

    public ActSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnHelp = (CtTextView) bindings[2];
        this.btnSubmit = (Button) bindings[26];
        // Each cast assumes the view found for that id has this type. A different widget in the
        // layout makes the cast throw ClassCastException.
        this.edtFootHeight = (CtEditText) bindings[21];
        this.edtFootWidth = (CtEditText) bindings[13];
        this.edtInchHeight = (CtEditText) bindings[23];
        this.edtInchWidth = (CtEditText) bindings[15];
        this.edtMMDoraHeight = (CtEditText) bindings[25];
        this.edtMMDoraWidth = (CtEditText) bindings[17];
        this.edtMeterHeight = (CtEditText) bindings[19];
        this.edtMeterWidth = (CtEditText) bindings[11];
        this.includedLayout = (CommonToolbarBinding) bindings[1];
        // Contained so that the toolbar's rebinds route through this binding.
        setContainedBinding(this.includedLayout);
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the root container's plain tag, the one bind() matched.
        this.rootContainer.setTag(null);
        this.radioGroup = (RadioGroup) bindings[4];
        this.radioGroupGlassThickness = (RadioGroup) bindings[7];
        this.rdo2 = (RadioButton) bindings[5];
        this.rdo3 = (RadioButton) bindings[6];
        this.rdoGlassThickness4 = (RadioButton) bindings[8];
        this.rdoGlassThickness5 = (RadioButton) bindings[9];
        this.tiFootHeight = (TextInputLayout) bindings[20];
        this.tiFootWidth = (TextInputLayout) bindings[12];
        this.tiInchHeight = (TextInputLayout) bindings[22];
        this.tiInchWidth = (TextInputLayout) bindings[14];
        this.tiMMDoraHeight = (TextInputLayout) bindings[24];
        this.tiMMDoraWidth = (TextInputLayout) bindings[16];
        this.tiMeterHeight = (TextInputLayout) bindings[18];
        this.tiMeterWidth = (TextInputLayout) bindings[10];
        this.txtHelpMessage = (CtTextView) bindings[3];
        setRootTag(root);
        // Runs after all fields, including includedLayout, are assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed as one locked step, so a later invalidateAll is not lost.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // The pass touches none of its own views and only runs the toolbar's pending bindings.
        executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the toolbar still has a pass pending, checking its
            // own flags first.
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
        // Also invalidates the toolbar, then schedules one pass for both.
        includedLayout.invalidateAll();
        requestRebind();
       }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so every id returns false.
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

    public static ActSettingsBinding bind(View view, DataBindingComponent component) {

        // A null tag or another layout's tag fails here and throws.
        if (!"layout/act_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActSettingsBinding(component, view);
    }

}
