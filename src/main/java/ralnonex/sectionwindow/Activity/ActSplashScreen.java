/*
 * Shows the splash layout, waits one second on a background thread, then on the UI thread starts
 * ActHomeScreen and finishes itself so that Back does not return to the splash.
 */
package ralnonex.sectionwindow.Activity;

import android.content.Intent;
import android.os.Bundle;

import ralnonex.sectionwindow.R;

public class ActSplashScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash_screen);
        Thread splashTread;
        splashTread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // after 1 sec opens the home screen
                runOnUiThread(new Runnable() {
                    public void run()
                    {
                        startActivity(new Intent(ActSplashScreen.this, ActHomeScreen.class));
                        ActSplashScreen.this.finish();
                    }
                });
            }
        });
        splashTread.start();
    }
}
