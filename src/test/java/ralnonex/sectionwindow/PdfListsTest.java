package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.io.File;
import java.time.Duration;

import app.common.AppConstants;
import ralnonex.sectionwindow.Activity.ActPdf;
import ralnonex.sectionwindow.Activity.ActWindowsList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfListsTest {

    static Intent siteWithWindows(int windows) {
        int siteId = JobsTest.addSite("Villa");
        for (int i = 0; i < windows; i++) {
            JobsTest.addWindow(siteId, 2 + i % 2, 1200 + 10 * i, 1500);
        }
        return new Intent().putExtra("site_id", siteId);
    }

    /** Presses a list button of ActPdf's dialog, waits for the progress dialog to hide, counts the file's pages. */
    static int press(Dialog lists, int button, String list) throws Exception {
        lists.findViewById(button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 50 && progress.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(progress.isShowing());
        try (PDDocument pdf = Loader.loadPDF(new File(AppConstants.storageDirectory + "Villa/Villa_" + list + ".pdf"))) {
            return pdf.getNumberOfPages();
        }
    }

    @Test
    public void pdfMenuOpensListsAndAButtonWritesTheSitesPdf() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActWindowsList windows = Robolectric.buildActivity(ActWindowsList.class,
                siteWithWindows(3).setClass(RuntimeEnvironment.getApplication(), ActWindowsList.class)).setup().get();
        shadowOf(windows).clickMenuItem(R.id.action_pdf);
        Robolectric.buildActivity(ActPdf.class, shadowOf(windows).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, press(ShadowDialog.getLatestDialog(), R.id.btnGlass, "Glass"));
    }

    @Test
    public void fifteenWindowsPageBy14By7AndScrewsOnOneSummaryPage() throws Exception {
        Robolectric.buildActivity(ActPdf.class, siteWithWindows(15)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog lists = ShadowDialog.getLatestDialog();
        assertEquals(2, press(lists, R.id.btnInterLock, "Interlock"));
        assertEquals(3, press(lists, R.id.btnTrackTop, "Track Top"));
        assertEquals(1, press(lists, R.id.btnScrewSize, "Screw Size"));
    }
}
