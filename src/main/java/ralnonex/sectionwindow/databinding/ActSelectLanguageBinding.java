/*
 * Binds the language-selection screen: a radio group with three language buttons, two cards and a
 * submit button. All of them are reached through final fields filled once from an 11-slot
 * mapBindings array. The toolbar include sits inside the app bar in slot 1, not in the root. Its
 * CommonToolbarBinding is a child, and its pending state and invalidation pass through this
 * binding.
 */
package ralnonex.sectionwindow.databinding;

import CustomViews.CtRadioButton;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;

import ralnonex.sectionwindow.R;

public class ActSelectLanguageBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;    
    static {
        // Slots run from 0 to 10, so this 11 and the count in the constructor must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include's parent is slot 1, the app bar, and the toolbar binding goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_forgot_password, 3);
        sViewsWithIds.put(R.id.cardviewLanguages, 4);
        sViewsWithIds.put(R.id.radioGroupLanguage, 5);
        sViewsWithIds.put(R.id.rdbEnglish, 6);
        sViewsWithIds.put(R.id.rdbHindi, 7);
        sViewsWithIds.put(R.id.rdbGujarati, 8);
        sViewsWithIds.put(R.id.cardviewBtnLogin, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }
    
    
    /**
     * A value of -1 keeps a pass pending from construction until executeBindings first zeroes it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootContainer;
    public final RelativeLayout actForgotPassword;
    public final Button btnSubmit;
    public final CardView cardviewBtnLogin;
    public final CardView cardviewLanguages;
    public final CommonToolbarBinding includedLayout;
    public final RadioGroup radioGroupLanguage;
    public final CustomViews.CtRadioButton rdbEnglish;
    public final CustomViews.CtRadioButton rdbGujarati;
    public final CustomViews.CtRadioButton rdbHindi;
    private final AppBarLayout appBarLayout;

    public ActSelectLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.actForgotPassword = (RelativeLayout) bindings[3];
        this.btnSubmit = (Button) bindings[10];
        this.cardviewBtnLogin = (CardView) bindings[9];
        this.cardviewLanguages = (CardView) bindings[4];
        this.includedLayout = (CommonToolbarBinding) bindings[2];
        // Ties the toolbar binding to this one as its parent, so its rebinds route through here.
        setContainedBinding(this.includedLayout);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Neither the root container in slot 0 nor the app bar in slot 1 is in the id table, and
        // each has its plain tag cleared once it is found.
        this.appBarLayout.setTag(null);
        this.radioGroupLanguage = (RadioGroup) bindings[5];
        this.rdbEnglish = (CtRadioButton) bindings[6];
        this.rdbGujarati = (CtRadioButton) bindings[8];
        this.rdbHindi = (CtRadioButton) bindings[7];
        setRootTag(root);
        // Called after every field is set, because it reaches into includedLayout.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock means a later invalidateAll sets them again and is not
        // lost.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // The only work of a pass is to run the toolbar's pending bindings.
        executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. Only when they are zero does the
            // toolbar's state decide the result.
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
            // Any non-zero value marks a pass as pending. The toolbar is invalidated as well
            // before the pass is requested.
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
       requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    public static ActSelectLanguageBinding bind(View view, DataBindingComponent component) {

        // Throws on a null tag or on any tag other than this layout's name.
        if (!"layout/act_select_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActSelectLanguageBinding(component, view);
    }

}
