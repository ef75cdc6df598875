/*
 * Shows a static contact layout and, when the screen is destroyed, asks the application to show
 * its interstitial ad or load one for later.
 */
package ralnonex.sectionwindow.Activity;

import android.os.Bundle;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;

public class ActContactUs extends BaseActivity {
    // ============================================================================================
    // PROTECTED METHODS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_contact_us);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainApplication application = (MainApplication) getApplicationContext();
        application.showInterstitialAd();
    }
}
