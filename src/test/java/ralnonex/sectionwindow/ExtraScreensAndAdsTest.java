/*
 * Covers screens and drawer items outside the main site flow, plus ad behaviour, by building
 * activities directly or launching the app. Small helpers advance the main looper: idle moves one
 * simulated second, frames draws while moving time so the drawer animation completes, and
 * shownMessage reads the alert that is showing. Results are read from started intents, the
 * database, logs and shared preferences.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ralnonex.sectionwindow.Activity.ActAddWindowData;
import ralnonex.sectionwindow.Activity.ActContactUs;
import ralnonex.sectionwindow.Activity.ActHomeScreen;
import ralnonex.sectionwindow.Activity.ActWindowsList;

/** Contact screen, single add-window screen, drawer Share / Rate / Feedback, ads. */
@RunWith(RobolectricTestRunner.class)
public class ExtraScreensAndAdsTest {

    static void idle() {
        // Moves the looper clock forward a full second, so tasks posted with a delay inside that
        // time also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the screen draw frames for 0.64 s, as the drawer's slide needs. */
    static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    static String shownMessage() {
        // The cast fails unless the newest dialog is a support AlertDialog, and the assertion
        // fails if that dialog was already dismissed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void contactUsShowsItsTextsAndImageAndClosingShowsAnInterstitial() {
        // Nothing in the app opens it (not in the drawer): an explicit intent, no extras.
        ActivityController<ActContactUs> controller = Robolectric.buildActivity(ActContactUs.class).setup();
        ActContactUs contact = controller.get();
        assertEquals("Section Window", ((TextView) contact.findViewById(R.id.txtVed)).getText().toString());
        assertTrue(((TextView) contact.findViewById(R.id.txtCenter)).getText().toString().contains("feedback@mail.example"));
        assertNotNull(((ImageView) contact.findViewById(R.id.imgVed)).getDrawable());
        // After back and the full teardown, the ads log tag must record both showInterstitial and
        // onAdClosed.
        contact.onBackPressed();
        controller.pause().stop().destroy();
        String logs = ShadowLog.getLogsForTag("GoogleAds").toString();
        assertTrue(logs, logs.contains("showInterstitial") && logs.contains("onAdClosed"));
    }

    @Test
    public void addWindowDoneAlertsOnAMissingSizeElseStoresTheWindowInMm() {
        // Nothing in the app opens it: an explicit intent with the site's id, as the other screens take it.
        ActAddWindowData add = Robolectric.buildActivity(ActAddWindowData.class,
                new Intent().putExtra("site_id", 7)).setup().get();
        shadowOf(add).clickMenuItem(R.id.action_done);
        idle();
        // With every field empty, height is the first size checked.
        assertEquals("Please enter the height.", shownMessage());
        ((EditText) add.findViewById(R.id.edtMeterHeight)).setText("1");
        ((EditText) add.findViewById(R.id.edtInchHeight)).setText("2");
        shadowOf(add).clickMenuItem(R.id.action_done);
        idle();
        // With the height filled, width is checked next and the screen stays open.
        assertEquals("Please enter the width.", shownMessage());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.edtFootWidth)).setText("2");
        ((EditText) add.findViewById(R.id.edtMMDoraWidth)).setText("10");
        add.findViewById(R.id.rdo3).performClick();
        // Now complete with 3 sections chosen, Done stores the row and finishes the screen.
        shadowOf(add).clickMenuItem(R.id.action_done);
        idle();
        assertTrue(add.isFinishing());
        // Newest row first by _id, so only the window just stored is read.
        Cursor row = ((MainApplication) RuntimeEnvironment.getApplication()).db
                .rawQuery("SELECT section_no, height, width, site_id FROM windows ORDER BY _id DESC", null);
        assertTrue(row.moveToFirst());
        assertEquals(3, row.getInt(0));
        // Height 1 m plus 2 inches gives 1000 + 50.8 = 1050.8 mm.
        assertEquals(1050.8, row.getDouble(1), 1e-6);
        // Width 2 ft plus 10 in the mm field gives 609.6 + 10 = 619.6 mm.
        assertEquals(619.6, row.getDouble(2), 1e-6);
        // site_id is the extra's 7.
        assertEquals(7, row.getInt(3));
        row.close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerShareRateFeedbackStartTheirIntentsAndCloseTheDrawer() throws Exception {
        // launch gives the home screen reached through the real launcher flow, and NATIVE graphics
        // mode lets frames draw it.
        ActHomeScreen home = (ActHomeScreen) AppStart.launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        View screen = home.getWindow().getDecorView();
        int[] items = {R.id.nav_share, R.id.nav_rate, R.id.nav_feedback};
        Intent[] started = new Intent[3];
        // Each item is tried from an open drawer, must close it and start an intent, and the
        // intents are taken in item order.
        for (int i = 0; i < 3; i++) {
            drawer.openDrawer(GravityCompat.START);
            frames(screen);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            nav.getMenu().performIdentifierAction(items[i], 0);
            frames(screen);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            started[i] = shadowOf(home).getNextStartedActivity();
        }
        // Share and Feedback go through a chooser, and the real intent sits in its EXTRA_INTENT.
        Intent share = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the app's store page id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=ralnonex.sectionwindow"));
        assertEquals(Intent.ACTION_VIEW, started[1].getAction());
        assertEquals("market://details?id=ralnonex.sectionwindow", started[1].getDataString());
        Intent mail = started[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Feedback uses a mailto address as its data.
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());

        // No app takes store links: Rate starts nothing and the drawer still closes.
        shadowOf(home.getApplication()).checkActivities(true);
        drawer.openDrawer(GravityCompat.START);
        frames(screen);
        // checkActivities(true) above makes unresolved starts throw ActivityNotFoundException, so
        // the test passes only if the app absorbs that and still closes the drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        frames(screen);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void tenthWindowListOpeningOffersTheRewardedVideoAndItsRewardResetsTheCount() {
        // Opened as a tap on a site opens it (SiteListAdapter).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActWindowsList.class).putExtra("site_id", 1);
        // Each test starts with empty preferences, so openings 1 to 9 raise the count without
        // offering the video.
        for (int i = 1; i < 10; i++) {
            Robolectric.buildActivity(ActWindowsList.class, intent).setup();
            idle();
            assertNull(ShadowDialog.getLatestDialog());
        }
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            Robolectric.buildActivity(ActWindowsList.class, intent).setup();
            idle();
            // The 10th opening offers the video, and declining keeps the count at 10, so the 11th
            // opening offers it again.
            assertEquals("Watch a short video to support the app?", shownMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            idle();
            int count = RuntimeEnvironment.getApplication().getSharedPreferences("ralnonex.sectionwindow", 0)
                    .getInt("PREF_WINDOW_LIST_SCREEN_OPEN_COUNT", -1);
            // After the positive button the count reads 0.
            assertEquals(button == AlertDialog.BUTTON_NEGATIVE ? 10 : 0, count);
        }
    }
}
