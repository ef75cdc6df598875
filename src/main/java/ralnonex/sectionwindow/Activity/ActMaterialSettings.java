/*
 * Lets the user tune five size values of a window handed over by ActSettings and shows live
 * material lengths for it. On start, size settings saved as JSON under a key chosen by track count
 * overwrite the handed-over sizes before the seek bars and summary are filled. Each seek bar move
 * writes its progress into pendingSettings and redraws the summary through
 * MeasurementUtils.computeMaterials. Reset restores WindowRecord defaults. Save stores the whole
 * record under the track-count key and closes both this screen and ActSettings.
 */
package ralnonex.sectionwindow.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import app.common.MeasurementUtils;

import com.google.gson.Gson;

import model.WindowRecord;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActMaterialSettingsBinding;

public class ActMaterialSettings extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * ActSettings hands the window over through this static field, not the Intent. When it is
     * null, initViews fills no values and attaches no seek bar listeners, and Reset and save do
     * nothing.
     */
    public static WindowRecord pendingSettings;
    /**
     * Holds the views of act_material_settings; set in onCreate before initViews reads it.
     */
    private ActMaterialSettingsBinding binding;
    private ActMaterialSettings activity;

    private void initViews() {
        setupToolbar(R.string.window_materials, true);
        binding.btnReset.setOnClickListener(activity);

        if (pendingSettings != null) {
            String pref;
            // A track count of 2 selects the 2-section key and any other count selects the
            // 3-section key; ActSettings only produces 2 or 3. The empty-string default means
            // nothing has been saved yet.
            if (pendingSettings.trackCount == 2)
                pref = (String) MeasurementUtils.loadPreference(activity, "PREF_2_SECTION_SETTING", "");
            else
                pref = (String) MeasurementUtils.loadPreference(activity, "PREF_3_SECTION_SETTING", "");
            // Only the five size fields are taken from the saved JSON, so the trackCount, height
            // and width entered in ActSettings are kept.
            if (pref.length() != 0) {
                WindowRecord objWindowRecord = new Gson().fromJson(pref, WindowRecord.class);
                pendingSettings.handlePattiSize = objWindowRecord.handlePattiSize;
                pendingSettings.interlockSize = objWindowRecord.interlockSize;
                pendingSettings.bearingBottomSize = objWindowRecord.bearingBottomSize;
                pendingSettings.glassHeightSize = objWindowRecord.glassHeightSize;
                pendingSettings.glassWidthSize = objWindowRecord.glassWidthSize;
            }


            binding.txtSectionNo.setText(" : " + pendingSettings.trackCount);
            MeasurementUtils.setHtmlText(binding.txtHeight, " : " + MeasurementUtils.formatMeasurement(activity, pendingSettings.height));
            MeasurementUtils.setHtmlText(binding.txtWidth, " : " + MeasurementUtils.formatMeasurement(activity, pendingSettings.width));
            // Progress is set before the listeners are attached below, so these calls do not reach
            // onProgressChanged; the summary is drawn once by the explicit updateSummary call
            // instead.
            binding.seekbarHadlePatti.setProgress(pendingSettings.handlePattiSize);
            binding.seekbarInterLock.setProgress(pendingSettings.interlockSize);
            binding.seekbarBearingBotton.setProgress(pendingSettings.bearingBottomSize);
            binding.seekbarGlassHeight.setProgress(pendingSettings.glassHeightSize);
            binding.seekbarGlassWidth.setProgress(pendingSettings.glassWidthSize);

            updateSummary(activity, pendingSettings);
            binding.seekbarHadlePatti.setOnSeekBarChangeListener(activity);
            binding.seekbarInterLock.setOnSeekBarChangeListener(activity);
            binding.seekbarBearingBotton.setOnSeekBarChangeListener(activity);
            binding.seekbarGlassWidth.setOnSeekBarChangeListener(activity);
            binding.seekbarGlassHeight.setOnSeekBarChangeListener(activity);
        }
    }

    /**
     * Derives a fresh record from the window's sizes with computeMaterials and writes six
     * bold-labelled lines: handle patti, interlock, bearing bottom, four mm rubber, glass width
     * and glass height. The activity parameter hides the field of the same name and is used only
     * for unit formatting.
     */
    public void updateSummary(BaseActivity activity, WindowRecord window) {
        WindowRecord computed = MeasurementUtils.computeMaterials(window);
        MeasurementUtils.setHtmlText(binding.txtHandlePatti, "<b>" + getResources().getString(R.string.handle_patti) + ":</b> " + MeasurementUtils.formatMeasurement(activity, computed.handlePattiLength));
        MeasurementUtils.setHtmlText(binding.txtInterLock, "<b>" + getResources().getString(R.string.interlock) + ":</b> " + MeasurementUtils.formatMeasurement(activity, computed.interlockLength));
        MeasurementUtils.setHtmlText(binding.txtBearingBottom, "<b>" + getResources().getString(R.string.bearing_bottom) + ":</b> " + MeasurementUtils.formatMeasurement(activity, computed.bearingBottomLength));
        MeasurementUtils.setHtmlText(binding.txtFourMMRubber, "<b>" + getResources().getString(R.string.four_mm_rubber) + ":</b> " + MeasurementUtils.formatMeasurement(activity, computed.fourMmRubberLength));
        String glassHeight = MeasurementUtils.formatMeasurement(activity, computed.glassHeight);
        String glassWidth = MeasurementUtils.formatMeasurement(activity, computed.glassWidth);
        MeasurementUtils.setHtmlText(binding.txtGlassWidht, "<b>" + getResources().getString(R.string.glass_width) + ":</b> " + glassWidth);
        MeasurementUtils.setHtmlText(binding.txtGlassHight, "<b>" + getResources().getString(R.string.glass_height) + ":</b> " + glassHeight);
    }

    @Override
    public void onClick(View view) {
        // Defaults come from the field initializers of a new WindowRecord. With the listeners
        // attached, each setProgress that changes a value fires onProgressChanged, which redraws
        // the summary. Reset changes only the in-memory record; nothing is written until save.
        if (view == binding.btnReset && pendingSettings != null) {
            WindowRecord objWindowRecord = new WindowRecord();
            pendingSettings.handlePattiSize = objWindowRecord.handlePattiSize;
            pendingSettings.interlockSize = objWindowRecord.interlockSize;
            pendingSettings.bearingBottomSize = objWindowRecord.bearingBottomSize;
            pendingSettings.glassWidthSize = objWindowRecord.glassWidthSize;
            pendingSettings.glassHeightSize = objWindowRecord.glassHeightSize;

            binding.seekbarHadlePatti.setProgress(pendingSettings.handlePattiSize);
            binding.seekbarInterLock.setProgress(pendingSettings.interlockSize);
            binding.seekbarBearingBotton.setProgress(pendingSettings.bearingBottomSize);
            binding.seekbarGlassHeight.setProgress(pendingSettings.glassHeightSize);
            binding.seekbarGlassWidth.setProgress(pendingSettings.glassWidthSize);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_material_settings);
        activity = this;
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.act_menu_material_settings, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // An interstitial ad is requested whenever this screen is destroyed, whether the user
        // saved or backed out.
        super.onDestroy();
        ((MainApplication) getApplicationContext()).showInterstitialAd();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_save && pendingSettings != null) {
            // The whole record is serialized, including trackCount, height and width, but
            // initViews and ActWindowMaterial read back only the five size fields.
            String json = new Gson().toJson(pendingSettings);
            if (pendingSettings.trackCount == 2)
                MeasurementUtils.savePreference(activity, "PREF_2_SECTION_SETTING", json);
            else
                MeasurementUtils.savePreference(activity, "PREF_3_SECTION_SETTING", json);

            // ActSettings.instance is set in ActSettings.onCreate, and finishing it here returns
            // the user past the entry form as well.
            MeasurementUtils.closeActivity(activity);
            if (ActSettings.instance != null)
                ActSettings.instance.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.seekbarHadlePatti) {
            pendingSettings.handlePattiSize = progress;
            updateSummary(activity, pendingSettings);

        } else if (seekBar == binding.seekbarInterLock) {
            pendingSettings.interlockSize = progress;
            updateSummary(activity, pendingSettings);

        } else if (seekBar == binding.seekbarBearingBotton) {
            pendingSettings.bearingBottomSize = progress;
            updateSummary(activity, pendingSettings);

        } else if (seekBar == binding.seekbarGlassWidth) {
            pendingSettings.glassWidthSize = progress;
            updateSummary(activity, pendingSettings);

        } else if (seekBar == binding.seekbarGlassHeight) {
            pendingSettings.glassHeightSize = progress;
            updateSummary(activity, pendingSettings);
        }
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; all work happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; nothing is saved when a drag ends.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
