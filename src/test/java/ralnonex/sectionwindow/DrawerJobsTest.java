/*
 * Drives the app from the home screen's drawer the way a user taps through it, using windows made
 * by addSite. The helpers choose a drawer item, tap list rows and take each newly started
 * activity, so a test walks from home to the windows list and then to a window's materials.
 * Preferences and static state set by one step are checked on later screens: the measurement
 * units, the saved section sizes and the chosen language.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import model.WindowRecord;
import app.common.MeasurementUtils;
import ralnonex.sectionwindow.Activity.ActHomeScreen;
import ralnonex.sectionwindow.Activity.ActMaterialSettings;
import ralnonex.sectionwindow.Activity.ActSettings;
import ralnonex.sectionwindow.Activity.ActWindowsList;

/** The drawer's Measurement, Settings and Languages, each through the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawerJobsTest {

    /**
     * Runs pending main-looper tasks, then builds the activity that from started, with its intent;
     * if no start was recorded, i is null and this throws.
     */
    static Activity next(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                .setup().get();
    }

    static Activity drawer(Activity home, int item) throws Exception {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Measurement opens a dialog rather than an activity, so there is nothing to follow and
        // null is returned; every other item must start an activity.
        return item == R.id.nav_measurement ? null : next(home);
    }

    static Activity tapRow(Activity list, int row) throws Exception {
        // One simulated second lets posted work finish so the rows are laid out before getChildAt;
        // a row that is not laid out gives null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.cardViewClick).performClick();
        return next(list);
    }

    /** A site with a 2- and a 3-section window, 1000 high and 1234 wide (mm). */
    static void addSite() {
        // The site gets its windows in this order, so row 0 is the 2-section window and row 1 is
        // the 3-section one.
        int site = JobsTest.addSite("Site");
        for (int tracks = 2; tracks <= 3; tracks++) {
            JobsTest.addWindow(site, tracks, 1234, 1000);
        }
    }

    static String size(Activity materials, int row) {
        // Two parents up from the first txtSize is the view that holds every row, so row counts
        // from that container: row 1 is the track top height and row 4 the handle patti in these
        // tests.
        ViewGroup rows = (ViewGroup) materials.findViewById(R.id.txtSize).getParent().getParent();
        return ((TextView) rows.getChildAt(row).findViewById(R.id.txtSize)).getText().toString();
    }

    static boolean checked(Dialog d, int id) {
        return ((RadioButton) d.findViewById(id)).isChecked();
    }

    @Test
    public void measurementDialogSetsFeetAndDoraForWindowScreens() throws Exception {
        addSite();
        Activity home = AppStart.launch();
        drawer(home, R.id.nav_measurement);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Meter and mm are the defaults when nothing has been saved.
        assertTrue(checked(dialog, R.id.rdoMeter) && checked(dialog, R.id.rdoMM));
        dialog.findViewById(R.id.rdoFoot).performClick();
        dialog.findViewById(R.id.rdoDora).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());

        Activity list = tapRow(home, 0);
        assertEquals(View.GONE, list.findViewById(R.id.tiMeterWidth).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tiFootWidth).getVisibility());
        // With dora chosen, the smallest-unit field's hint reads Dora instead of mm.
        assertEquals("Dora", ((TextInputLayout) list.findViewById(R.id.tiMMDoraHeight)).getHint().toString());
        // Width 1234 mm = 4.0486 ft: 4', 0.5832" = 4.67 eighths -> 4/8 = 1/2".
        RecyclerView windows = list.findViewById(R.id.recyclerView);
        // Inches are written as the whole inches directly followed by the reduced eighths, so 0
        // and 1/2 show as 01/2.
        assertEquals(": 4', 01/2\"", ((TextView) windows.getChildAt(0).findViewById(R.id.txtWidth)).getText().toString());
        // Track top height 1000 mm = 3.2808 ft: 3', 3.3696", 2.96 eighths -> 3/8.
        assertEquals("3', 33/8\"", size(tapRow(list, 0), 1));

        drawer(home, R.id.nav_measurement);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        // Reopened, the dialog shows the saved choices, so they outlast the dialog.
        assertTrue(checked(dialog, R.id.rdoFoot) && checked(dialog, R.id.rdoDora));
    }

    @Test
    public void settingsSaveSizesPerSectionCount() throws Exception {
        addSite();
        Activity home = AppStart.launch();
        Activity settings = drawer(home, R.id.nav_material_settings);
        View help = settings.findViewById(R.id.txtHelpMessage);
        settings.findViewById(R.id.btnHelp).performClick();
        // The help button toggles the message between VISIBLE and GONE.
        assertEquals(View.VISIBLE, help.getVisibility());
        settings.findViewById(R.id.btnHelp).performClick();
        assertEquals(View.GONE, help.getVisibility());

        ((EditText) settings.findViewById(R.id.edtMeterWidth)).setText("1.234");
        settings.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Height is checked even when the width is filled, and the alert stops the screen from
        // moving on.
        assertEquals("Please enter the height.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((EditText) settings.findViewById(R.id.edtMeterHeight)).setText("1");
        settings.findViewById(R.id.btnSubmit).performClick();
        // Entering 1.234 and 1 m matches the site's windows, 1234 by 1000 mm.
        Activity sizes = next(settings);
        TextView handle = sizes.findViewById(R.id.txtHandlePatti);
        SeekBar handleBar = sizes.findViewById(R.id.seekbarHadlePatti);
        // 1000 - 45 = 955 mm: 3.1332 ft -> 3', 1.5984" -> 1", 15.2 mm.
        assertEquals("Handle Patti: 3', 1\", 15 mm", handle.getText().toString());
        // Progress is the handle size in mm taken from the height, so 70 gives 1000 - 70 = 930.
        handleBar.setProgress(70);
        // 930 mm: 3.0512 ft -> 3', 0.6144" -> 15.6 mm.
        assertEquals("Handle Patti: 3', 15 mm", handle.getText().toString());
        sizes.findViewById(R.id.btnReset).performClick();
        // Reset returns the bar to WindowRecord's default handle size, 45.
        assertEquals(new WindowRecord().handlePattiSize, handleBar.getProgress());
        assertEquals("Handle Patti: 3', 1\", 15 mm", handle.getText().toString());

        handleBar.setProgress(70);
        shadowOf(sizes).clickMenuItem(R.id.action_save);
        // Save closes both the sizes screen and the settings screen behind it.
        assertTrue(sizes.isFinishing() && settings.isFinishing());
        Activity list = tapRow(home, 0);
        // Only the 2-section window (row 0) takes the saved 70, while the 3-section one keeps 45,
        // so sizes are stored per section count.
        assertEquals("3', 15 mm", size(tapRow(list, 0), 4));
        assertEquals("3', 1\", 15 mm", size(tapRow(list, 1), 4));

        // Restored after the process died, the screen has no window to size: Reset and Save do nothing.
        ActMaterialSettings.pendingSettings = null;
        // pendingSettings, cleared above, is the static hand-over from the settings screen, so a
        // screen built now gets no window to size.
        Activity restored = Robolectric.buildActivity(ActMaterialSettings.class).setup().get();
        restored.findViewById(R.id.btnReset).performClick();
        shadowOf(restored).clickMenuItem(R.id.action_save);
        assertFalse(restored.isFinishing());
    }

    @Test
    public void inchesHideFeetFieldsAndDoraIsReadInEighths() throws Exception {
        MeasurementUtils.savePreference(RuntimeEnvironment.getApplication(), "CURRENT_MEASUREMENT", 2);
        MeasurementUtils.savePreference(RuntimeEnvironment.getApplication(), "CURRENT_SMALLEST_MEASUREMENT", 3);
        Activity list = Robolectric.buildActivity(ActWindowsList.class).setup().get();
        Activity settings = Robolectric.buildActivity(ActSettings.class).setup().get();
        // Both the window list and the settings screen follow the same saved units.
        for (Activity a : new Activity[]{list, settings}) {
            assertEquals(View.GONE, a.findViewById(R.id.tiMeterHeight).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.tiFootHeight).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.tiInchHeight).getVisibility());
        }
        ((EditText) settings.findViewById(R.id.edtInchWidth)).setText("10");
        ((EditText) settings.findViewById(R.id.edtMMDoraWidth)).setText("4");
        ((EditText) settings.findViewById(R.id.edtInchHeight)).setText("1");
        // Submit succeeds with the height given in the inch field alone, and pendingSettings then
        // holds the sizes in mm.
        settings.findViewById(R.id.btnSubmit).performClick();
        // 10" + 4 eighths = 254 + 12.7 mm.
        assertEquals(266.7, ActMaterialSettings.pendingSettings.width, 1e-9);
    }

    @Test
    public void chosenLanguageShowsOnHomeAndAtNextLaunch() throws Exception {
        // The controller is kept so the same home screen can later be paused and resumed.
        ActivityController<ActHomeScreen> controller = Robolectric.buildActivity(ActHomeScreen.class).setup();
        Activity home = controller.get();
        Activity languages = drawer(home, R.id.nav_languages);
        assertTrue(((RadioButton) languages.findViewById(R.id.rdbEnglish)).isChecked());
        languages.findViewById(R.id.rdbHindi).performClick();
        languages.findViewById(R.id.btnSubmit).performClick();
        // Submit closes the language screen once a choice is made.
        assertTrue(languages.isFinishing());

        // Pausing and resuming makes the same home instance show its texts in the chosen language
        // without being rebuilt.
        controller.pause().resume();
        String hint = "अभी कोई साइट नहीं है। नई जोड़ने के लिए + दबाएँ।";
        assertEquals(hint, ((TextView) home.findViewById(R.id.txtNoRecordFound)).getText().toString());
        assertEquals("साइटें", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("माप", ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_measurement).getTitle().toString());

        // Next launch: a fresh process starts in the device language, then the app applies the saved one.
        RuntimeEnvironment.setQualifiers("+en");
        // After the reset, resources answer in English, as a fresh process would.
        assertEquals("Sites", home.getString(R.string.home_screen));
        // Rerunning the application's onCreate applies the saved language before the next launch.
        RuntimeEnvironment.getApplication().onCreate();
        home = AppStart.launch();
        assertEquals(hint, ((TextView) home.findViewById(R.id.txtNoRecordFound)).getText().toString());
    }
}
