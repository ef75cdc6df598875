/*
 * Runs the app in Robolectric as a user would: helpers click views, type into fields, press dialog
 * buttons and read every text on screen, and they idle the main looper after each action so posted
 * work has run. Sites and windows can also be written straight through SiteDao and WindowDao to
 * set up a test, and open follows a list tap into the activity it starts. Tests check the screens
 * and the database together, with sites numbered from 1 in insertion order.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.common.MeasurementUtils;
import database.SiteDao;
import database.WindowDao;
import model.Site;
import model.WindowRecord;

/** Launch, sites, windows and window materials as a user runs them: from the launcher, tapping, typing and reading the screen. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Runs everything queued on the paused main looper, such as dialog shows and list rebinds, so
     * assertions see the result of the last action.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String screen(View view) {
        StringBuilder out = new StringBuilder();
        AppStart.collectTexts(view, out);
        return out.toString();
    }

    static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Unlike click, this runs no looper work; the text is read when a later click handles it.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Presses a button of the dialog on top and returns what the dialog showed. */
    static String press(int button) {
        // The text is captured before the click, because the press may dismiss the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = screen(dialog.getWindow().getDecorView());
        dialog.getButton(button).performClick();
        idle();
        return shown;
    }

    static EditText dialogInput(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = dialogInput(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its rows; without
        // this, findViewHolderForAdapterPosition returns null and the lookup throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps a list row's view and goes on to the activity that tap starts. */
    static Activity open(Activity activity, int position, int id) throws Exception {
        row(activity, position, id).performClick();
        // Robolectric records the started intent without launching it, so the activity is built
        // from that intent and setup() runs create through resume.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    static int addSite(String name) {
        Site site = new Site();
        site.name = name;
        SiteDao dao = new SiteDao(RuntimeEnvironment.getApplication());
        dao.insertSite(site);
        // The site count doubles as the new site's id, which holds only while ids run 1, 2, 3 in
        // insertion order and none have been deleted.
        return dao.findAllSites().size();
    }

    static void addWindow(int siteId, int sections, double width, double height) {
        WindowRecord window = new WindowRecord();
        window.siteId = siteId;
        window.trackCount = sections;
        // Every window gets 4 mm glass; the sizes are in millimetres.
        window.glassThickness = 4d;
        window.width = width;
        window.height = height;
        new WindowDao(RuntimeEnvironment.getApplication()).insertWindow(window);
    }

    @Test
    public void launchCopiesTheDatabaseAndASecondLaunchKeepsItsData() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already run the application's onCreate, so the file is there before any
        // activity starts.
        assertTrue(app.getDatabasePath("SectionWindow.sqlite").exists());
        addWindow(addSite("Kept site"), 2, 1200, 1000);
        app.db.close(); // the process ends; the second launch starts MainApplication again
        app.onCreate();
        assertTrue(screen(AppStart.launch()).contains("Kept site"));
        // Site 1 and its one window are still there after onCreate runs again.
        assertEquals(1, new WindowDao(app).findWindowsBySiteId(1).size());
    }

    @Test
    public void sitesAreAddedRenamedAndDeletedWithTheirWindows() throws Exception {
        Activity home = AppStart.launch();
        assertTrue(screen(home).contains("No sites yet. Press + to add new."));
        click(home, R.id.fab);
        // OK with no name: the first press returns the add dialog's text, and the second returns
        // the text of the error dialog it opened.
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).contains("Enter site name"));
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).contains("Please enter a site name."));
        // findAllSites gives null, not an empty list, when nothing has been saved.
        assertNull(new SiteDao(home).findAllSites());

        click(home, R.id.fab);
        dialogInput(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Tower A");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("Tower A", ((TextView) row(home, 0, R.id.txtName)).getText().toString());

        row(home, 0, R.id.imgEdit).performClick();
        idle();
        EditText input = dialogInput(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The edit dialog opens filled with the current name.
        assertEquals("Tower A", input.getText().toString());
        input.setText("Tower B");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Tower B", ((TextView) row(home, 0, R.id.txtName)).getText().toString());
        // Renaming updates the row in place rather than adding a site.
        assertEquals(1, new SiteDao(home).findAllSites().size());

        // Each site gets one window, so the delete below can be seen to take only its own site's
        // windows.
        addWindow(1, 2, 1200, 1000);
        click(home, R.id.fab);
        dialogInput(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Other");
        press(DialogInterface.BUTTON_POSITIVE);
        addWindow(2, 2, 1200, 1000);
        // Row 0 is site 1, now named Tower B.
        row(home, 0, R.id.imgDelete).performClick();
        idle();
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).contains("Delete this site and all its windows?"));
        assertEquals("Other", new SiteDao(home).findAllSites().get(0).name);
        // findWindowsBySiteId likewise gives null when no window matches.
        assertNull(new WindowDao(home).findWindowsBySiteId(1));
        assertEquals(1, new WindowDao(home).findWindowsBySiteId(2).size());
    }

    @Test
    public void windowsAreAddedToTheTappedSiteListedAndDeleted() throws Exception {
        addSite("Tower A");
        addSite("Tower B");
        Activity home = AppStart.launch();
        // Row 1 is Tower B, site 2, so the new window must be saved under site 2 and not site 1.
        Activity list = open(home, 1, R.id.cardViewClick);
        ViewFlipper flipper = list.findViewById(R.id.viewFliper);
        // First page: three sections and 5 mm glass; the first btnNext moves to the size page.
        click(list, R.id.rdo3);
        click(list, R.id.rdoGlassThickness5);
        click(list, R.id.btnNext);
        assertEquals(1, flipper.getDisplayedChild());
        click(list, R.id.btnNext);
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).contains("Please enter the width."));
        // With millimetres as the default smallest unit, 1 m and 200 make 1200 mm.
        type(list, R.id.edtMeterWidth, "1");
        type(list, R.id.edtMMDoraWidth, "200");
        click(list, R.id.btnNext);
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).contains("Please enter the height."));
        // 3 ft, 4 in and 5 mm: 914.4 + 101.6 + 5 = 1021 mm.
        type(list, R.id.edtFootHeight, "3");
        type(list, R.id.edtInchHeight, "4");
        type(list, R.id.edtMMDoraHeight, "5");
        click(list, R.id.btnNext);

        // Saving returns the flipper to its first page and empties the size fields.
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals("", ((EditText) list.findViewById(R.id.edtMMDoraHeight)).getText().toString());
        assertNull(new WindowDao(list).findWindowsBySiteId(1));
        WindowRecord saved = new WindowDao(list).findWindowsBySiteId(2).get(0);
        assertEquals(3, saved.trackCount);
        assertEquals(5d, saved.glassThickness, 0);
        assertEquals(1200, saved.width, 1e-9);
        assertEquals(914.4 + 101.6 + 5, saved.height, 1e-9);
        // The site's first window shows as " : 1".
        assertEquals(" : 1", ((TextView) row(list, 0, R.id.txtWindowNo)).getText().toString());

        // With dora as the smallest unit, 4 in that field is 4/8 inch: 12.7 mm.
        MeasurementUtils.savePreference(list, "CURRENT_SMALLEST_MEASUREMENT", 3);
        list.finish();
        // Opened again so the screen starts under the eighths preference.
        list = open(home, 1, R.id.cardViewClick);
        click(list, R.id.btnNext);
        type(list, R.id.edtMeterWidth, "1");
        type(list, R.id.edtMMDoraWidth, "4");
        type(list, R.id.edtMeterHeight, "1");
        click(list, R.id.btnNext);
        // 1 m plus 4/8 in: 1000 + 4 × 3.175 = 1012.7 mm, saved as site 2's second window.
        assertEquals(1012.7, new WindowDao(list).findWindowsBySiteId(2).get(1).width, 1e-9);

        // Deleting row 0 removes the 1200 mm window; the one left is renumbered 1.
        row(list, 0, R.id.imgDelete).performClick();
        idle();
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).contains("Delete this window?"));
        ArrayList<WindowRecord> left = new WindowDao(list).findWindowsBySiteId(2);
        assertEquals(1, left.size());
        assertEquals(1012.7, left.get(0).width, 1e-9);
        assertEquals(" : 1", ((TextView) row(list, 0, R.id.txtWindowNo)).getText().toString());
    }

    @Test
    public void aTappedWindowShowsItsHeaderAndMaterials() throws Exception {
        // Site 1 gets a three-section window, then a two-section 1200 x 1000 one, which row 1
        // opens.
        addWindow(addSite("Tower A"), 3, 1000, 1000);
        addWindow(1, 2, 1200, 1000);
        Activity list = open(AppStart.launch(), 0, R.id.cardViewClick);
        Activity material = open(list, 1, R.id.cardViewClick);
        assertEquals(" : 2", ((TextView) material.findViewById(R.id.txtWindowNo)).getText().toString());
        // The delete icon is hidden on the material screen.
        assertEquals(View.INVISIBLE, material.findViewById(R.id.imgDelete).getVisibility());
        String shown = screen(material);
        // Under the default metre and millimetre units, the 200 mm past the metre is 7.874 in,
        // written as 7" with the 0.874 in remainder as 22 mm.
        assertTrue(shown.contains(" : 2\n  Sections\n   : 2\n  Width\n  : 1m, 7\", 22 mm\n  Height\n  : 1m\n"));
        // 1200 x 1000, 2 sections, the WindowRecord section sizes 45, 45, 20, 60, 10 worked by hand.
        assertEquals("  " + ("2 Glass\n(Thickness: 4 mm)|W: 1', 11\", 11 mm\nH: 2', 11\", 6 mm|2|2 Track Top Height|1m|2"
                + "|2 Track Top Width|1m, 7\", 22 mm|1|2 Track Bottom|1m, 7\", 22 mm|1|Handle Patti|3', 1\", 15 mm|2"
                + "|Interlock|3', 1\", 15 mm|2|Bearing Bottom|1', 11\", 1 mm|4|Bearing|-|4|Lock|-|1"
                + "|T Rubber|57', 8\", 23 mm|-|4 mm Rubber|20', 2\", 17 mm|-|2 Angle|1'|1|Screw|19x6|16"
                + "|Screw|9.5x6|20|Screw|6.5x6|10|Screw|38x8|15|Wall Plug|35x10|15").replace("|", "\n  ") + "\n",
                shown.substring(shown.indexOf("  Qty\n") + 6));
    }
}
