/*
 * Loads one stored window by the "id" extra and shows its header row and material rows. Size
 * settings saved for its track count replace the stored sizes in memory before
 * MeasurementUtils.populateMaterialRows fills the content layout. The window number displayed
 * comes from the window_no extra rather than from the record. When no window is found, the views
 * stay unfilled.
 */
package ralnonex.sectionwindow.Activity;

import database.WindowDao;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.common.MeasurementUtils;

import com.google.gson.Gson;

import model.WindowRecord;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActWindowMaterialBinding;

public class ActWindowMaterial extends BaseActivity {

    private ActWindowMaterialBinding binding;
    private ActWindowMaterial activity;
    /**
     * Kept after loading and changed only in memory by the saved settings; it is never written
     * back to the database.
     */
    private WindowRecord window;


    private void initViews() {
        setupToolbar(R.string.window_materials, true);
        WindowDao windowDao = new WindowDao(activity);
        // The window id defaults to 0 when the extra is missing.
        window = windowDao.findWindow(getIntent().getIntExtra("id", 0));
        if (window != null) {

            String pref;
            // This uses the same key choice as ActMaterialSettings: 2 tracks select the 2-section
            // settings and any other count selects the 3-section settings. An empty string means
            // nothing has been saved.
            if (window.trackCount == 2)
                pref = (String) MeasurementUtils.loadPreference(activity, "PREF_2_SECTION_SETTING", "");
            else
                pref = (String) MeasurementUtils.loadPreference(activity, "PREF_3_SECTION_SETTING", "");
            if (pref.length() != 0) {
                WindowRecord objWindowRecord = new Gson().fromJson(pref, WindowRecord.class);
                window.handlePattiSize = objWindowRecord.handlePattiSize;
                window.interlockSize = objWindowRecord.interlockSize;
                window.bearingBottomSize = objWindowRecord.bearingBottomSize;
                window.glassHeightSize = objWindowRecord.glassHeightSize;
                window.glassWidthSize = objWindowRecord.glassWidthSize;
            }

            // INVISIBLE hides the row's delete icon but keeps its space in the layout, unlike GONE.
            binding.includedWindowsRow.imgDelete.setVisibility(View.INVISIBLE);
            binding.includedWindowsRow.txtWindowNo.setText(" : " + getIntent().getIntExtra("window_no", 0));
            binding.includedWindowsRow.txtSectionNo.setText(" : " + window.trackCount);
            MeasurementUtils.setHtmlText(binding.includedWindowsRow.txtHeight, " : " + MeasurementUtils.formatMeasurement(activity, window.height));
            MeasurementUtils.setHtmlText(binding.includedWindowsRow.txtWidth, " : " + MeasurementUtils.formatMeasurement(activity, window.width));
            // The rows are built from the window after the override, so they reflect the current
            // saved settings rather than the sizes stored with the window.
            MeasurementUtils.populateMaterialRows(activity, window, binding.contentLayout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_window_material);
        activity = this;
        ((MainApplication) getApplicationContext()).showInterstitialAd();
        // initViews runs only after activity is assigned, because it needs activity for the DAO
        // and for formatting.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
