/*
 * Collects a window's height and width in mixed units, together with its track count and glass
 * thickness, converts them to millimetres and passes the record to ActMaterialSettings through its
 * static pendingSettings. CURRENT_MEASUREMENT decides which unit fields are visible, and
 * CURRENT_SMALLEST_MEASUREMENT decides whether the last field is read as dora or as mm. The static
 * instance lets ActMaterialSettings finish this screen after a save. The PDF menu action checks
 * storage permission, then opens ActPdf for the site id only when that site has windows.
 */
package ralnonex.sectionwindow.Activity;

import database.WindowDao;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import model.WindowRecord;

import java.util.ArrayList;

import app.common.MeasurementUtils;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActSettingsBinding;

public class ActSettings extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and read by ActMaterialSettings to finish this screen after saving.
     */
    public static ActSettings instance;
    private ActSettingsBinding binding;
    private ActSettings activity;

    private void initViews() {
        setupToolbar(R.string.settings, true);
        configureViews();
    }

    private void configureViews() {
        // Mode 1 hides the meter fields and mode 2 hides both the meter and foot fields; any other
        // value, including the default 0, shows all of them.
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_MEASUREMENT", 0) == 1) {
            binding.tiMeterHeight.setVisibility(View.GONE);
            binding.tiMeterWidth.setVisibility(View.GONE);
        }
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_MEASUREMENT", 0) == 2) {
            binding.tiMeterHeight.setVisibility(View.GONE);
            binding.tiMeterWidth.setVisibility(View.GONE);
            binding.tiFootHeight.setVisibility(View.GONE);
            binding.tiFootWidth.setVisibility(View.GONE);
        }
        // Smallest unit 3 relabels the last field as dora; the default 4 keeps its layout hint.
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4) == 3) {
            binding.tiMMDoraHeight.setHint(getResources().getText(R.string.dora));
            binding.tiMMDoraWidth.setHint(getResources().getText(R.string.dora));
        }
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Width is checked first and && short-circuits, so when both dimensions are empty
                // only the width alert appears.
                if (validateWidth() && validateHeight()) {
                    MeasurementUtils.hideKeyboard(activity, getCurrentFocus());
                    String msg = getResources().getString(R.string.msg_data_inserted_successfully);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    openMaterialSettings();
                }
            }
        });
        binding.btnHelp.setOnClickListener(activity);

    }

    private boolean validateHeight() {
        // The four texts are concatenated, so the check passes when any one field has characters;
        // it does not test that they are numeric.
        String text = binding.edtMeterHeight.getText().toString() + binding.edtFootHeight.getText().toString() +
                binding.edtInchHeight.getText().toString() + binding.edtMMDoraHeight.getText().toString();
        if (text.length() == 0) {
            showAlertDialog("", getResources().getString(R.string.msg_enter_valid_height), false, 3, null);
            return false;
        }
        return true;
    }

    private boolean validateWidth() {
        String text = binding.edtMeterWidth.getText().toString() + binding.edtFootWidth.getText().toString() +
                binding.edtInchWidth.getText().toString() + binding.edtMMDoraWidth.getText().toString();
        if (text.length() == 0) {
            showAlertDialog("", getResources().getString(R.string.msg_enter_valid_width), false, 3, null);
            return false;
        }
        return true;
    }

    private void openMaterialSettings() {
        // The radio buttons give 2 tracks when rdo2 is checked, otherwise 3, and 4 mm glass when
        // rdoGlassThickness4 is checked, otherwise 5.
        WindowRecord window = new WindowRecord();
        if (binding.rdo2.isChecked())
            window.trackCount = 2;
        else
            window.trackCount = 3;
        if (binding.rdoGlassThickness4.isChecked())
            window.glassThickness = 4d;
        else
            window.glassThickness = 5d;
        // Height is the sum of every field converted to mm. For example, 1 in the meter field and
        // 6 in the inch field give parseMetersToMm("1") + parseInchesToMm("6"), plus whatever the
        // parse methods return for the empty fields. Fields hidden by configureViews are still
        // read.
        window.height = 0d;
        window.height += MeasurementUtils.parseMetersToMm(binding.edtMeterHeight.getText().toString());
        window.height += MeasurementUtils.parseFeetToMm(binding.edtFootHeight.getText().toString());
        window.height += MeasurementUtils.parseInchesToMm(binding.edtInchHeight.getText().toString());
        // The same preference as in configureViews chooses how the last field is parsed, so the
        // parsing always matches the hint shown.
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4) == 3) {
            window.height += MeasurementUtils.parseEighthsToMm(binding.edtMMDoraHeight.getText().toString());
        } else {
            window.height += MeasurementUtils.parseMm(binding.edtMMDoraHeight.getText().toString());
        }

        window.width = 0d;
        window.width += MeasurementUtils.parseMetersToMm(binding.edtMeterWidth.getText().toString());
        window.width += MeasurementUtils.parseFeetToMm(binding.edtFootWidth.getText().toString());
        window.width += MeasurementUtils.parseInchesToMm(binding.edtInchWidth.getText().toString());
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4) == 3) {
            window.width += MeasurementUtils.parseEighthsToMm(binding.edtMMDoraWidth.getText().toString());
        } else {
            window.width += MeasurementUtils.parseMm(binding.edtMMDoraWidth.getText().toString());
        }
        // The record must be stored before the next screen opens, because ActMaterialSettings
        // reads pendingSettings in its onCreate.
        ActMaterialSettings.pendingSettings = window;
        MeasurementUtils.openActivity(activity, ActMaterialSettings.class);

    }

    @Override
    public void onClick(View view) {
        // The help button toggles the help text between visible and gone.
        if (view == binding.btnHelp) {
            if (binding.txtHelpMessage.getVisibility() == View.VISIBLE) {
                binding.txtHelpMessage.setVisibility(View.GONE);
            } else {
                binding.txtHelpMessage.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_settings);
        activity = this;
        // The instance is assigned before initViews so ActMaterialSettings can reach this screen
        // as soon as it opens.
        instance = activity;
        initViews();
        ((MainApplication) getApplicationContext()).showInterstitialAd();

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
        if (id == R.id.action_pdf) {
            // Without permission, request code 1 is used and the menu item is handed to super
            // without opening the PDF screen.
            if (!MeasurementUtils.hasStoragePermission(activity)) {
                MeasurementUtils.requestStoragePermission(activity, 1);
                return super.onOptionsItemSelected(item);
            }
            WindowDao windowDao = new WindowDao(activity);
            // The site id comes from the launching Intent and defaults to 0; a null or empty
            // window list shows an alert instead of opening ActPdf.
            ArrayList<WindowRecord> list = windowDao.findWindowsBySiteId(getIntent().getIntExtra("site_id", 0));
            if (list == null || list.size() == 0) {
                showAlertDialog("", getResources().getString(R.string.msg_entler_window_detials), false, 3, null);
            } else {
                Intent intent = new Intent(activity, ActPdf.class);
                intent.putExtra("site_id", getIntent().getIntExtra("site_id", 0));
                MeasurementUtils.startIntent(intent, activity);
            }

        }
        return super.onOptionsItemSelected(item);
    }
}
