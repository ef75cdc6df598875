/*
 * Form screen that collects one window's height and width, each as four unit fields, plus a two-
 * or three-track choice, and saves it under the site id passed in the intent. The toolbar Done
 * action runs validateInput, then saveWindowData, then finishes; a failed check keeps the screen
 * open with an alert. Leaving the screen asks the application to show an interstitial ad.
 */
package ralnonex.sectionwindow.Activity;

import database.WindowDao;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import app.common.MeasurementUtils;

import model.WindowRecord;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActAddWindowDataBinding;

public class ActAddWindowData extends BaseActivity {

    private ActAddWindowData activity;

    private ActAddWindowDataBinding binding;

    // ============================================================================================
    // PROTECTED METHODS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, which is why this
        // precedes DataBindingUtil.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.act_add_window_data);
        activity = this;
        setupViews();
    }

    // ============================================================================================
    // PRIVATE METHODS

    private void setupViews() {
        setupToolbar(R.string.add_window_data, true);
        // Focus starts on the meter height field, the first field validated.
        binding.edtMeterHeight.requestFocus();
    }

    private boolean validateInput() {
        // The four fields are joined only to test for emptiness, so the check passes if any one
        // field has text, and it does not test whether that text is numeric.
        String temp = "";
        temp = binding.edtMeterHeight.getText().toString() +
                binding.edtFootHeight.getText().toString() +
                binding.edtInchHeight.getText().toString() +
                binding.edtMMDoraHeight.getText().toString();

        if (temp.length() == 0) {
            String strMsg = getResources().getString(R.string.msg_enter_valid_height);
            showAlertDialog("", strMsg, false, 3, null);
            return false;
        }

        temp = binding.edtMeterWidth.getText().toString() +
                binding.edtFootWidth.getText().toString() +
                binding.edtInchWidth.getText().toString() +
                binding.edtMMDoraWidth.getText().toString();

        if (temp.length() == 0) {
            String strMsg = getResources().getString(R.string.msg_enter_valid_width);
            showAlertDialog("", strMsg, false, 3, null);
            return false;
        }

        return true;
    }

    private void saveWindowData() {
        WindowRecord window = new WindowRecord();

        // Any state other than radioButton2 checked, including neither button checked, stores
        // three tracks.
        if (binding.radioButton2.isChecked()) {
            window.trackCount = 2;
        } else {
            window.trackCount = 3;
        }

        //Save height in mm
        window.height = 0;
        // Each unit field adds its share to one total, so a height typed as meters plus inches is
        // stored as their sum.
        window.height += MeasurementUtils.parseMetersToMm(binding.edtMeterHeight.getText().toString());
        window.height += MeasurementUtils.parseFeetToMm(binding.edtFootHeight.getText().toString());
        window.height += MeasurementUtils.parseInchesToMm(binding.edtInchHeight.getText().toString());
        window.height += MeasurementUtils.parseMm(binding.edtMMDoraHeight.getText().toString());

        //Save width in mm
        window.width = 0;
        window.width += MeasurementUtils.parseMetersToMm(binding.edtMeterWidth.getText().toString());
        window.width += MeasurementUtils.parseFeetToMm(binding.edtFootWidth.getText().toString());
        window.width += MeasurementUtils.parseInchesToMm(binding.edtInchWidth.getText().toString());
        window.width += MeasurementUtils.parseMm(binding.edtMMDoraWidth.getText().toString());

        // Without a site_id extra the window is stored under site 0.
        window.siteId = getIntent().getIntExtra("site_id", 0);
        WindowDao dao = new WindowDao(activity);
        dao.insertWindow(window);
    }

    // ============================================================================================
    // MENU OPTIONS

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_add_window_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cast holds only when MainApplication is the app's Application class.
        MainApplication application = (MainApplication) getApplicationContext();
        application.showInterstitialAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_done) {
            // On failure the alert is already shown, and returning here skips both saving and
            // finishing.
            if (!validateInput())
                return super.onOptionsItemSelected(item);
            saveWindowData();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
