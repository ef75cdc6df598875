/*
 * Application object that sets the language, prepares the bundled database and starts ads once per
 * process. onCreate copies the database if needed, opens it into the public db field for other
 * code, then initializes ads and begins loading one interstitial. Screens call showInterstitialAd
 * when they close: a loaded ad is shown, otherwise a load is started, and closing a shown ad
 * starts the next load.
 */
package ralnonex.sectionwindow;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.common.LocaleHelper;
import app.common.MeasurementUtils;

import database.DatabaseHelper;

import java.io.IOException;

public class MainApplication extends Application {

    public SQLiteDatabase db;
    /**
     * Created once in onCreate and null before then, which showInterstitialAd checks.
     */
    private InterstitialAd interstitialAd;

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GoogleAds", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("GoogleAds", "onAdFailedToLoad");
            }

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                Log.d("GoogleAds", "onAdClosed");
                // A new load starts as soon as an ad closes, for the next screen that closes.
                loadInterstitialAd();
            }

        });
        return interstitialAd;
    }

    private void loadInterstitialAd() {
        Log.d("GoogleAds", "loadInterstitial");
        AdRequest adRequest = MeasurementUtils.buildAdRequest();
        interstitialAd.loadAd(adRequest);
    }

    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Log.d("GoogleAds", "showInterstitial");
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first so the saved language, or English on first run, applies before anything reads
        // resources.
        LocaleHelper.setLanguage(MainApplication.this, "en");

        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        try {
            // A failure is logged and the partial file removed, so the next launch copies again;
            // the open below runs regardless.
            myDbHelper.createDatabaseIfNeeded();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            deleteDatabase(DatabaseHelper.databaseName);
        }

        //open database
        db = myDbHelper.openDatabase();

        //Setup Ads
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.ad_app_id));
        // The listener is set at creation, before the first load starts.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
    }
}
