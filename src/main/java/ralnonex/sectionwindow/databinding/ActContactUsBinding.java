/*
 * Gives typed access to the views of a screen with a centred text, an image and a second text, and
 * includes no nested layouts. The constructor resolves four slots through mapBindings and clears
 * the root's tag. Because there are no variables, observed fields or child bindings, a binding
 * pass only resets mDirtyFlags.
 */
package ralnonex.sectionwindow.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActContactUsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts, so mapBindings creates no child
        // bindings.
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 3 come from these ids. imgVed fills logoImage and
        // txtVed fills brandText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtCenter, 1);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.imgVed, 2);
        sViewsWithIds.put(ralnonex.sectionwindow.R.id.txtVed, 3);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView logoImage;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView txtCenter;
    public final android.widget.TextView brandText;

    public ActContactUsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local field slots; onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCenter = (android.widget.TextView) bindings[1];
        this.brandText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
        switch(variableId) {
        }
        return false;
    }

    public static ActContactUsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different throws a RuntimeException instead of being
        // bound to the wrong layout.
        if (!"layout/act_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActContactUsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is reset under the lock and nothing else runs, since no view here takes a bound
        // value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
