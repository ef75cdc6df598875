/*
 * Maps a layout resource id to the binding object for views inflated from that layout. Callers
 * pass the layout id with either one root view or an array of root views, plus a
 * DataBindingComponent, which goes on to the chosen binding class untouched. The lookup is a
 * single switch over the app's R.layout ids and keeps no state between calls, so one instance
 * serves any number of lookups. Ids not in the switch, and every call of the array form, return
 * null, so callers must check the result before using it.
 */
package android.databinding;

import ralnonex.sectionwindow.databinding.ActAddWindowDataBinding;
import ralnonex.sectionwindow.databinding.ActContactUsBinding;
import ralnonex.sectionwindow.databinding.ActHomeScreenDrawerBinding;
import ralnonex.sectionwindow.databinding.ActHomeScreenIncludedBinding;
import ralnonex.sectionwindow.databinding.ActMaterialDetailsBinding;
import ralnonex.sectionwindow.databinding.ActMaterialListBinding;
import ralnonex.sectionwindow.databinding.ActMaterialSettingsBinding;
import ralnonex.sectionwindow.databinding.ActSelectLanguageBinding;
import ralnonex.sectionwindow.databinding.ActSettingsBinding;
import ralnonex.sectionwindow.databinding.ActWindowMaterialBinding;
import ralnonex.sectionwindow.databinding.ActWindowsListBinding;
import ralnonex.sectionwindow.databinding.CommonMaterialDetailsBinding;
import ralnonex.sectionwindow.databinding.CommonToolbarBinding;
import ralnonex.sectionwindow.databinding.CustomAddWindowDataBinding;
import ralnonex.sectionwindow.databinding.DialogGeneratePdfBinding;
import ralnonex.sectionwindow.databinding.DialogMeasurementBinding;
import ralnonex.sectionwindow.databinding.PdfMainBinding;
import ralnonex.sectionwindow.databinding.PdfPageBinding;
import ralnonex.sectionwindow.databinding.RowWindowsListBinding;

/**
 * Takes a view and an id for layout. It binds the view to corresponding binder.
 */
public class DataBinderMapper {

    static final int TARGET_MIN_SDK = 19;

    /**
     * Holds no fields, so instances are interchangeable and constructing one has no side effects.
     */
    public DataBinderMapper() {
    }

    /**
     * Binds a single root view. Each layout id in the switch goes to that layout's own binding
     * class, together with the view and component. A layout id that is not listed gives null, so
     * callers get null back for any layout this class does not cover.
     */
    public ViewDataBinding getDataBinder(
        DataBindingComponent component, android.view.View view, int layout) {
        // Case labels must be compile-time constants, so the layout ids in R must be final for
        // this switch to compile.
        switch(layout) {
            // Each case pairs one layout with its binding class. A new layout needs its own case
            // here, or binding it returns null.
            case ralnonex.sectionwindow.R.layout.act_add_window_data:
                // Neither view nor component is checked here, so both go to bind exactly as
                // received, and a null or mismatched view reaches the binding class as it is.
                return ActAddWindowDataBinding.bind(view, component);
            // Case values must be distinct, so two layouts sharing one id value would fail to
            // compile rather than one silently hiding the other, and each id maps to exactly one
            // binding.
            case ralnonex.sectionwindow.R.layout.act_contact_us:
                return ActContactUsBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_home_screen_drawer:
                return ActHomeScreenDrawerBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_home_screen_included:
                return ActHomeScreenIncludedBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_material_details:
                return ActMaterialDetailsBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_material_list:
                return ActMaterialListBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_material_settings:
                return ActMaterialSettingsBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_select_language:
                return ActSelectLanguageBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_settings:
                return ActSettingsBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_window_material:
                return ActWindowMaterialBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.act_windows_list:
                return ActWindowsListBinding.bind(view, component);
            // The common_ and row_ layouts are listed the same way as the screen layouts, so a
            // view inflated from any of them can be bound on its own through this method.
            case ralnonex.sectionwindow.R.layout.common_material_details:
                return CommonMaterialDetailsBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.common_toolbar:
                return CommonToolbarBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.custom_add_window_data:
                return CustomAddWindowDataBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.dialog_generate_pdf:
                return DialogGeneratePdfBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.dialog_measurement:
                return DialogMeasurementBinding.bind(view, component);
            // The pdf_ layouts take the same path, and nothing here treats them differently from
            // on-screen layouts.
            case ralnonex.sectionwindow.R.layout.pdf_main:
                return PdfMainBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.pdf_page:
                return PdfPageBinding.bind(view, component);
            case ralnonex.sectionwindow.R.layout.row_windows_list:
                return RowWindowsListBinding.bind(view, component);
        }
        // Also reached for layout 0, which no R.layout constant takes.
        return null;
    }

    /**
     * Array form for layouts whose root is several views. No layout is bound this way here, so it
     * always returns null and the caller gets no binding.
     */
    public ViewDataBinding getDataBinder(
        DataBindingComponent component, android.view.View[] views,
        int layout) {
        // Ignores all of its arguments, including an empty or null array, and never throws.
        return null;
    }

}
