/*
 * Lists the windows saved for one site, taken from the "site_id" intent extra with 0 as the
 * default, and lets the user add windows through a two-page form in a ViewFlipper. onCreate raises
 * a stored open counter, starts loading a rewarded video ad and then wires up the list and the
 * form. Next on page 1 checks width and then height, saves a WindowRecord through WindowDao,
 * clears the inputs and reloads the list. Once the counter reaches 10, onResume offers the video,
 * and a granted reward sets the counter back to 0. The PDF menu item opens ActPdf for the same
 * site, but only when storage permission is held and the site has at least one window.
 */
package ralnonex.sectionwindow.Activity;

import database.WindowDao;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.common.MeasurementUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import listener.ConfirmListener;

import model.WindowRecord;

import java.util.ArrayList;

import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActWindowsListBinding;
import ralnonex.sectionwindow.sitelist.WindowListAdapter;

public class ActWindowsList extends BaseActivity {
    private ActWindowsListBinding binding;
    /**
     * Set to this in onCreate and used as the Context inside the anonymous listeners. The ad
     * listener reads it, so it must be assigned before any ad callback can arrive.
     */
    private ActWindowsList activity;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Only two callbacks do anything. onRewarded clears the open counter, and a failed load
     * requests a new ad.
     */
    private RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {

        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // Resetting to 0 means ten more onCreate calls are needed before onResume offers the
            // video again. The first of them saves 1 and the tenth saves 10.
            MeasurementUtils.savePreference(activity, "PREF_WINDOW_LIST_SCREEN_OPEN_COUNT", 0);
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            // Requests another ad straight away, so a later onResume may find one loaded.
            loadRewardedAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_windows_list);
        activity = this;
        // The listener is attached before loadRewardedAd so that load results reach it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);


        // Counts onCreate calls, so recreating the activity also counts as an opening. Example: a
        // stored 9 is saved as 10, and onResume then offers the video.
        int count = (int) MeasurementUtils.loadPreference(activity, "PREF_WINDOW_LIST_SCREEN_OPEN_COUNT", 0);
        MeasurementUtils.savePreference(activity, "PREF_WINDOW_LIST_SCREEN_OPEN_COUNT", count + 1);
        loadRewardedAd();
        setupViews();
    }

    private void setupViews() {
        setupToolbar(R.string.window_list, true);
        MobileAds.initialize(this, getResources().getString(R.string.ad_app_id));
        // A LinearLayoutManager gives a single vertical list of windows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        loadWindowList();
        setupListeners();
    }

    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_video_ad_unit_id),
                new AdRequest.Builder().build());
    }

    private void setupListeners() {
        // Page 0 is the first page of the form, so Back has nowhere to go and starts hidden.
        if (binding.includedAddWindow.viewFliper.getDisplayedChild() == 0) {
            binding.includedAddWindow.btnBack.setVisibility(View.GONE);
        }

        // A CURRENT_MEASUREMENT of 1 hides the meter fields, and 2 hides both meter and foot
        // fields. Any other value, including the default 0, keeps every field shown.
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_MEASUREMENT", 0) == 1) {
            binding.includedAddWindow.tiMeterHeight.setVisibility(View.GONE);
            binding.includedAddWindow.tiMeterWidth.setVisibility(View.GONE);
        }
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_MEASUREMENT", 0) == 2) {
            binding.includedAddWindow.tiMeterHeight.setVisibility(View.GONE);
            binding.includedAddWindow.tiMeterWidth.setVisibility(View.GONE);
            binding.includedAddWindow.tiFootHeight.setVisibility(View.GONE);
            binding.includedAddWindow.tiFootWidth.setVisibility(View.GONE);
        }
        // With the smallest unit set to 3, the last field's hints switch to R.string.dora.
        // saveWindowData then reads that field with parseEighthsToMm instead of parseMm.
        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4) == 3) {
            binding.includedAddWindow.tiMMDoraHeight.setHint(getResources().getText(R.string.dora));
            binding.includedAddWindow.tiMMDoraWidth.setHint(getResources().getText(R.string.dora));
        }
        // On page 0 Next only slides to page 1. On page 1 it validates, saves and returns to page
        // 0. The block after the branches then sets Back's visibility from whichever page is
        // showing.
        binding.includedAddWindow.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.includedAddWindow.viewFliper.getDisplayedChild() == 0) {
                    binding.includedAddWindow.viewFliper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.in_from_right));
                    binding.includedAddWindow.viewFliper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.out_from_left));
                    binding.includedAddWindow.viewFliper.showNext();

                } else if (binding.includedAddWindow.viewFliper.getDisplayedChild() == 1) {
                    // Width is checked first, so when both are empty only the width alert appears.
                    // Returning here leaves the user on page 1 with their input intact.
                    if (!validateWidth()) {
                        return;
                    }
                    if (!validateHeight())
                        return;
                    binding.includedAddWindow.btnBack.setVisibility(View.VISIBLE);
                    MeasurementUtils.hideKeyboard(activity, getCurrentFocus());
                    String msg = getResources().getString(R.string.msg_data_inserted_successfully);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    // The flip back to page 0 comes before the save, but saveWindowData still
                    // reads the fields. It must therefore run before the setText("") calls below,
                    // or every value would be read as empty.
                    binding.includedAddWindow.viewFliper.setDisplayedChild(0);
                    saveWindowData();
                    binding.includedAddWindow.edtMeterHeight.setText("");
                    binding.includedAddWindow.edtFootHeight.setText("");
                    binding.includedAddWindow.edtInchHeight.setText("");
                    binding.includedAddWindow.edtMMDoraHeight.setText("");
                    binding.includedAddWindow.edtMeterWidth.setText("");
                    binding.includedAddWindow.edtFootWidth.setText("");
                    binding.includedAddWindow.edtInchWidth.setText("");
                    binding.includedAddWindow.edtMMDoraWidth.setText("");
                    // Requeries the DAO so the new record appears in the list.
                    loadWindowList();
                }
                // Runs after either branch. After a save page 0 is showing, so Back is hidden
                // again, overriding the VISIBLE set above.
                if (binding.includedAddWindow.viewFliper.getDisplayedChild() == 0) {
                    MeasurementUtils.hideKeyboard(activity, getCurrentFocus());

                    binding.includedAddWindow.btnBack.setVisibility(View.GONE);
                } else {
                    binding.includedAddWindow.btnBack.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.includedAddWindow.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops showPrevious from wrapping round from page 0 to the last page.
                if (binding.includedAddWindow.viewFliper.getDisplayedChild() != 0) {


                    binding.includedAddWindow.viewFliper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.in_from_left));
                    binding.includedAddWindow.viewFliper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.out_from_right));
                    binding.includedAddWindow.viewFliper.showPrevious();
                }
                if (binding.includedAddWindow.viewFliper.getDisplayedChild() == 0) {
                    MeasurementUtils.hideKeyboard(activity, getCurrentFocus());

                    binding.includedAddWindow.btnBack.setVisibility(View.GONE);
                } else {
                    binding.includedAddWindow.btnBack.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Fails only when all four height fields are empty together, and the contents are not checked,
     * so text such as "abc" in one field passes. Passing 3 as buttons to showAlertDialog gives a
     * single OK button.
     */
    private boolean validateHeight() {
        if ((binding.includedAddWindow.edtMeterHeight.getText().toString() +
                binding.includedAddWindow.edtFootHeight.getText().toString() +
                binding.includedAddWindow.edtInchHeight.getText().toString() +
                binding.includedAddWindow.edtMMDoraHeight.getText().toString()).length() == 0) {
            String msg = getResources().getString(R.string.msg_enter_valid_height);
            showAlertDialog("", msg, false, 3, null);
            return false;
        }
        return true;
    }

    /**
     * Uses the same rule as validateHeight, applied to the four width fields.
     */
    private boolean validateWidth() {
        if ((binding.includedAddWindow.edtMeterWidth.getText().toString() +
                binding.includedAddWindow.edtFootWidth.getText().toString() +
                binding.includedAddWindow.edtInchWidth.getText().toString() +
                binding.includedAddWindow.edtMMDoraWidth.getText().toString()).length() == 0) {
            String msg = getResources().getString(R.string.msg_enter_valid_width);
            showAlertDialog("", msg, false, 3, null);
            return false;
        }
        return true;
    }

    /**
     * The radio buttons give binary choices. rdo2 means 2 tracks and anything else 3, and
     * rdoGlassThickness4 means 4.0 and anything else 5.0.
     */
    private void saveWindowData() {
        WindowRecord record = new WindowRecord();
        if (binding.includedAddWindow.rdo2.isChecked()) {
            record.trackCount = 2;
        } else {
            record.trackCount = 3;
        }
        if (binding.includedAddWindow.rdoGlassThickness4.isChecked()) {
            record.glassThickness = 4d;
        } else {
            record.glassThickness = 5d;
        }
        // Height is the sum of what MeasurementUtils parses from each visible or hidden field, so
        // the units combine. Example: entries in both the foot and inch fields add together. The
        // last field is parsed by the smallest-unit preference, exactly as in the hint choice made
        // in setupListeners.
        record.height = 0;
        record.height = record.height + MeasurementUtils.parseMetersToMm(binding.includedAddWindow.edtMeterHeight.getText().toString());
        record.height = record.height + MeasurementUtils.parseFeetToMm(binding.includedAddWindow.edtFootHeight.getText().toString());
        record.height = record.height + MeasurementUtils.parseInchesToMm(binding.includedAddWindow.edtInchHeight.getText().toString());

        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4) == 3) {
            record.height = record.height + MeasurementUtils.parseEighthsToMm(binding.includedAddWindow.edtMMDoraHeight.getText().toString());
        } else
            record.height = record.height + MeasurementUtils.parseMm(binding.includedAddWindow.edtMMDoraHeight.getText().toString());

        // Width is built the same way as height, from the four width fields.
        record.width = 0;
        record.width = record.width + MeasurementUtils.parseMetersToMm(binding.includedAddWindow.edtMeterWidth.getText().toString());
        record.width = record.width + MeasurementUtils.parseFeetToMm(binding.includedAddWindow.edtFootWidth.getText().toString());
        record.width = record.width + MeasurementUtils.parseInchesToMm(binding.includedAddWindow.edtInchWidth.getText().toString());

        if ((int) MeasurementUtils.loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4) == 3) {
            record.width = record.width + MeasurementUtils.parseEighthsToMm(binding.includedAddWindow.edtMMDoraWidth.getText().toString());
        } else
            record.width = record.width + MeasurementUtils.parseMm(binding.includedAddWindow.edtMMDoraWidth.getText().toString());

        // Uses the same default of 0 as loadWindowList and the PDF action, so a missing extra
        // files records under site 0.
        record.siteId = getIntent().getIntExtra("site_id", 0);

        WindowDao db = new WindowDao(activity);
        db.insertWindow(record);
    }


    /**
     * Queries again and sets a new adapter on every call instead of updating the existing one. A
     * null or empty result makes the RecyclerView INVISIBLE, which keeps its layout space, and
     * shows the no-record text.
     */
    public void loadWindowList() {
        WindowDao db = new WindowDao(activity);
        ArrayList<WindowRecord> list = db.findWindowsBySiteId(getIntent().getIntExtra("site_id", 0));
        if (list != null && list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.txtNoRecordFound.setVisibility(View.GONE);
            WindowListAdapter adapter = new WindowListAdapter(activity, list);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.txtNoRecordFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_windows_list, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_pdf) {
            // Without permission it asks for it with request code 1 and stops, so this tap does
            // not open the PDF screen.
            if (!MeasurementUtils.hasStoragePermission(activity)) {
                MeasurementUtils.requestStoragePermission(activity, 1);
                return super.onOptionsItemSelected(item);
            }
            // Checks that the site has records, so an empty site gets an alert instead of opening
            // ActPdf.
            WindowDao windowDao = new WindowDao(activity);
            ArrayList<WindowRecord> windowRecords = windowDao.findWindowsBySiteId(getIntent().getIntExtra("site_id", 0));
            if (windowRecords == null || windowRecords.size() == 0) {

                showAlertDialog("", getResources().getString(R.string.msg_entler_window_detials), false, 3, null);
                return super.onOptionsItemSelected(item);
            }
            Intent intent = new Intent(activity, ActPdf.class);
            intent.putExtra("site_id", getIntent().getIntExtra("site_id", 0));
            MeasurementUtils.startIntent(intent, activity);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pausing, resuming and destroying are passed to the ad object so it follows the
        // activity's lifecycle.
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // After ten openings a rewarded video is offered; watching it resets the counter
        if ((int) MeasurementUtils.loadPreference(activity, "PREF_WINDOW_LIST_SCREEN_OPEN_COUNT", 0) >= 10) {
            // When no ad is loaded, one is requested for a later resume. Buttons value 1 gives OK
            // and Cancel, OK reports 0, and so only OK plays the video.
            if (rewardedVideoAd.isLoaded()) {
                showAlertDialog("", getResources().getString(R.string.msg_rewared_video), false, 1, new ConfirmListener() {
                    @Override
                    public void onConfirm(int which) {
                        if (which == 0)
                            rewardedVideoAd.show();
                    }
                });
            } else {
                loadRewardedAd();
            }
        }
        rewardedVideoAd.resume(this);
        super.onResume();
    }
}
