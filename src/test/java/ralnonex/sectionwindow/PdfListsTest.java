/*
 * Builds ActPdf for a site stored through JobsTest's helpers, presses a list button in its dialog
 * and waits for the progress dialog to hide, then opens the written file with pdfbox and counts
 * its pages. Native graphics mode makes the drawing really happen. Files are looked up at
 * storageDirectory plus the site's folder and Site_List.pdf, so each test expects that naming.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.common.AppConstants;
import ralnonex.sectionwindow.Activity.ActPdf;
import ralnonex.sectionwindow.Activity.ActWindowsList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfListsTest {

    /**
     * Window i gets 2 or 3 sections in turn and a width of 1200 + 10i mm, so no two windows match;
     * the intent carries only site_id.
     */
    static Intent siteWithWindows(int windows) {
        int siteId = JobsTest.addSite("Villa");
        for (int i = 0; i < windows; i++) {
            JobsTest.addWindow(siteId, 2 + i % 2, 1200 + 10 * i, 1500);
        }
        return new Intent().putExtra("site_id", siteId);
    }

    /** Presses a list button of ActPdf's dialog and waits for the progress dialog to hide. */
    static void generate(Dialog lists, int button) throws Exception {
        lists.findViewById(button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Up to 50 rounds, each a 100 ms real sleep that lets other threads work plus 100 ms of
        // looper time so posted hides run; about 5 s in all.
        for (int i = 0; i < 50 && progress.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(progress.isShowing());
    }

    /** Generates a list of the site "Villa" and counts its file's pages. */
    static int press(Dialog lists, int button, String list) throws Exception {
        generate(lists, button);
        // try-with-resources closes the pdfbox document; a missing file makes loadPDF throw and
        // fails the test.
        try (PDDocument pdf = Loader.loadPDF(new File(AppConstants.storageDirectory + "Villa/Villa_" + list + ".pdf"))) {
            return pdf.getNumberOfPages();
        }
    }

    @Test
    public void pdfMenuOpensListsAndAButtonWritesTheSitesPdf() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActWindowsList windows = Robolectric.buildActivity(ActWindowsList.class,
                siteWithWindows(3).setClass(RuntimeEnvironment.getApplication(), ActWindowsList.class)).setup().get();
        // Robolectric only records the intent the menu starts, so ActPdf is built from it by hand.
        shadowOf(windows).clickMenuItem(R.id.action_pdf);
        Robolectric.buildActivity(ActPdf.class, shadowOf(windows).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, press(ShadowDialog.getLatestDialog(), R.id.btnGlass, "Glass"));
    }

    @Test
    public void fifteenWindowsPageBy14By7AndScrewsOnOneSummaryPage() throws Exception {
        ActPdf pdf = Robolectric.buildActivity(ActPdf.class, siteWithWindows(15)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog lists = ShadowDialog.getLatestDialog();
        // Fifteen windows: Interlock takes 2 pages at 14 windows a page (14 + 1), and Track Top
        // takes 3 at 7 a page (7 + 7 + 1).
        assertEquals(2, press(lists, R.id.btnInterLock, "Interlock"));
        assertEquals(3, press(lists, R.id.btnTrackTop, "Track Top"));
        assertEquals(1, press(lists, R.id.btnScrewSize, "Screw Size"));

        // A later layout pass of the screen writes no list again.
        File screws = new File(AppConstants.storageDirectory + "Villa/Villa_Screw Size.pdf");
        assertTrue(screws.delete());
        // Forces a fresh layout pass; if it wrote lists again, the deleted file would come back.
        pdf.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screws.exists());
    }

    @Test
    public void aListThatCannotBeWrittenSaysSo() throws Exception {
        int siteId = JobsTest.addSite("Shed");
        JobsTest.addWindow(siteId, 2, 1200, 1500);
        // A plain file stands where the site's folder goes.
        new File(AppConstants.storageDirectory).mkdirs();
        // createNewFile returns false if the name already exists, so this confirms the blocking
        // file is new.
        assertTrue(new File(AppConstants.storageDirectory + "Shed").createNewFile());
        Robolectric.buildActivity(ActPdf.class, new Intent().putExtra("site_id", siteId)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        generate(ShadowDialog.getLatestDialog(), R.id.btnScrewSize);
        // The failure is shown as this toast, and generate has already checked that the progress
        // dialog hid.
        assertEquals("The PDF could not be written to storage.", ShadowToast.getTextOfLatestToast());
    }
}
