/*
 * Gives typed access to the 16 identified views of the PDF-generation dialog: a header text, a
 * site-name text, a column of item buttons, and a bottom row with open-folder and close buttons.
 * The constructor maps the view tree into 17 slots through sViewsWithIds, assigns each field by
 * cast, tags the root with this binding and requests a first binding pass. With no variables or
 * observed fields, every binding pass just resets the dirty flag.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ralnonex.sectionwindow.R;

public class DialogGeneratePdfBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 come from these ids and slot 0 is the root, which fixes the array size at 17.
     * For example, R.id.btnClose is slot 16 and becomes btnClose.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnHeader, 1);
        sViewsWithIds.put(R.id.txtSiteName, 2);
        sViewsWithIds.put(R.id.lnrItems, 3);
        sViewsWithIds.put(R.id.btnGlass, 4);
        sViewsWithIds.put(R.id.btnTrackTop, 5);
        sViewsWithIds.put(R.id.btnTrackBottom, 6);
        sViewsWithIds.put(R.id.btnHandlePatti, 7);
        sViewsWithIds.put(R.id.btnInterLock, 8);
        sViewsWithIds.put(R.id.btnBearingBottom, 9);
        sViewsWithIds.put(R.id.btnTRubber, 10);
        sViewsWithIds.put(R.id.btn4MMRubber, 11);
        sViewsWithIds.put(R.id.btnAngle, 12);
        sViewsWithIds.put(R.id.btnScrewSize, 13);
        sViewsWithIds.put(R.id.lnrBottomButtons, 14);
        sViewsWithIds.put(R.id.btnOpenFolder, 15);
        sViewsWithIds.put(R.id.btnClose, 16);
    }
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    public final CustomViews.CtButton btn4MMRubber;
    public final CustomViews.CtButton btnAngle;
    public final CustomViews.CtButton btnBearingBottom;
    public final CustomViews.CtButton btnClose;
    public final CustomViews.CtButton btnGlass;
    public final CustomViews.CtButton btnHandlePatti;
    /**
     * Despite its name, btnHeader is a text view, so the cast from slot 1 works only while the
     * layout keeps a text view under that id.
     */
    public final CustomViews.CtTextView btnHeader;
    public final CustomViews.CtButton btnInterLock;
    public final CustomViews.CtButton btnOpenFolder;
    public final CustomViews.CtButton btnScrewSize;
    public final CustomViews.CtButton btnTRubber;
    public final CustomViews.CtButton btnTrackBottom;
    public final CustomViews.CtButton btnTrackTop;
    public final android.widget.LinearLayout lnrBottomButtons;
    public final android.widget.LinearLayout lnrItems;
    /**
     * A RelativeLayout here, unlike the LinearLayout roots of the other forms, so the cast from
     * slot 0 depends on this dialog's root type.
     */
    private final android.widget.RelativeLayout rootLayout;
    public final CustomViews.CtTextView txtSiteName;

    public DialogGeneratePdfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn4MMRubber = (CustomViews.CtButton) bindings[11];
        this.btnAngle = (CustomViews.CtButton) bindings[12];
        this.btnBearingBottom = (CustomViews.CtButton) bindings[9];
        this.btnClose = (CustomViews.CtButton) bindings[16];
        this.btnGlass = (CustomViews.CtButton) bindings[4];
        this.btnHandlePatti = (CustomViews.CtButton) bindings[7];
        this.btnHeader = (CustomViews.CtTextView) bindings[1];
        this.btnInterLock = (CustomViews.CtButton) bindings[8];
        this.btnOpenFolder = (CustomViews.CtButton) bindings[15];
        this.btnScrewSize = (CustomViews.CtButton) bindings[13];
        this.btnTRubber = (CustomViews.CtButton) bindings[10];
        this.btnTrackBottom = (CustomViews.CtButton) bindings[6];
        this.btnTrackTop = (CustomViews.CtButton) bindings[5];
        this.lnrBottomButtons = (android.widget.LinearLayout) bindings[14];
        this.lnrItems = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are found by id and not by tag.
        this.rootLayout.setTag(null);
        this.txtSiteName = (CustomViews.CtTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks one pending pass, and requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        switch(variableId) {
        }
        return false;
    }

    public static DialogGeneratePdfBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from a different layout, where the field casts
        // would otherwise fail one by one.
        if (!"layout/dialog_generate_pdf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGeneratePdfBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share the lock that invalidateAll uses, so a rebind
            // request cannot be lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
