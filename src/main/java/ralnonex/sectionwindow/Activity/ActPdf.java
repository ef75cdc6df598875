/*
 * Builds material-list PDFs for the windows of one site and saves them to device storage. onCreate
 * reads the site id from the launching intent and opens a dialog with one button per list. A press
 * goes through generateForButton, which shows a progress dialog, waits briefly on a worker thread
 * and then, back on the UI thread, sets the shared pageTitle and calls one build method. Each
 * build method loads the site's WindowRecords, fills binding.contentLayout with one inflated view
 * per page, and ends with writePdf. writePdf waits for the next layout pass, draws each page view
 * into a PdfDocument and writes it through createOutputStream, which needs pageTitle and
 * folderName to be set first.
 */
package ralnonex.sectionwindow.Activity;

import CustomViews.CtTextView;

import database.WindowDao;
import database.SiteDao;

import android.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.common.AppConstants;
import app.common.MeasurementUtils;

import model.WindowRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.DialogGeneratePdfBinding;
import ralnonex.sectionwindow.databinding.PdfMainBinding;

/**
 * The activity's own layout holds contentLayout, where page views are built before drawing; the
 * user works only in the dialog opened from onCreate.
 */
public class ActPdf extends BaseActivity {

    /**
     * Binding for pdf_main. Each build clears its contentLayout and then adds one child per PDF
     * page, and writePdf turns each child into one page.
     */
    private PdfMainBinding binding;

    /**
     * Set to this in onCreate before the dialog is built; used as the Context for DAOs and toasts,
     * and stays null before that.
     */
    ActPdf activity;
    /**
     * Used both as the heading on every page and as the PDF file name, so generateForButton sets
     * it before calling any build method; onCreate gives it a track_top default.
     */
    private String pageTitle;
    /**
     * Subdirectory under AppConstants.storageDirectory, set once in onCreate to the site name.
     */
    private String folderName;

    /**
     * Asks another app to show the storage directory as a folder. resolveActivityInfo checks that
     * some activity handles the intent first, because startActivity with no handler throws
     * ActivityNotFoundException; when none is found a long toast is shown instead.
     */
    private void openFileExplorer() {
        Uri myUri = Uri.parse(AppConstants.storageDirectory);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(myUri, "resource/folder");
        if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(activity, "Please install file explorer from play store.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs one build for the button whose view id is given. The progress dialog is shown at once
     * on the calling UI thread; the worker thread only sleeps and then posts the work back,
     * because the build inflates views and changes binding, which must happen on the UI thread.
     * The progress dialog is hidden later by writePdf, not here. act and siteId pass straight
     * through to the build method.
     */
    private void generateForButton(BaseActivity act, int id, int siteId) {
        showProgressDialog();

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the trace is printed and the build still runs,
                    // only sooner.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                /* wait briefly so that the progress dialog shows before the pdf is built on the ui thread */
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each case first sets pageTitle to the site name, an underscore and the
                        // list's string resource, then runs the matching builder. For a site named
                        // North and a track_top string of Track Top the title is North_Track Top,
                        // which also becomes the file name North_Track Top.pdf. The site is looked
                        // up from the intent's site_id extra, 0 if the extra is absent.
                        switch (id) {
                            case R.id.btnTrackTop:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.track_top);
                                buildTrackTopPdf(act, siteId);
                                break;
                            case R.id.btnTrackBottom:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.track_bottom);
                                buildTrackBottomPdf(act, siteId);
                                break;
                            case R.id.btnInterLock:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.interlock);
                                buildInterlockPdf(act, siteId);
                                break;
                            case R.id.btnBearingBottom:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.bearing_bottom);
                                buildBearingBottomPdf(act, siteId);
                                break;
                            case R.id.btnTRubber:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.t_rubber);
                                buildTRubberPdf(act, siteId);
                                break;
                            case R.id.btn4MMRubber:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.four_mm_rubber);
                                buildFourMmRubberPdf(act, siteId);
                                break;
                            case R.id.btnAngle:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.angle);
                                buildAnglePdf(act, siteId);
                                break;
                            case R.id.btnHandlePatti:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.handle_patti);
                                buildHandlePattiPdf(act, siteId);
                                break;
                            case R.id.btnGlass:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.glass);
                                buildGlassPdf(act, siteId);
                                break;
                            case R.id.btnScrewSize:
                                pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.screw_size);
                                buildScrewSizePdf(act, siteId);
                                break;
                        }
                    }
                });
            }
        });
        t.start();
    }

    /**
     * Writes a single summary page instead of per-window rows: it adds up five hardware quantities
     * over all the site's windows and shows only the totals and the window count. numOfPage is
     * fixed at 1, so even a site with no windows gets one page.
     */
    private void buildScrewSizePdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = 1;

        int wcc = 0;

        // Drops the pages of any earlier build so that writePdf sees only this build's pages.
        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            int s19X6 = 0;
            int s9_5x6 = 0;
            int s6_5x6 = 0;
            int s38x8 = 0;
            int plg = 0;

            // Sums each count over every window. For example, windows with screw19x6Qty of 4, 4
            // and 6 give 14. An empty list leaves every total at 0.
            for (int j = wcc, w = windowList.size(); j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                // Called on each record before its quantity fields are read, as in every builder,
                // so the totals use the fields as they stand after this call.
                MeasurementUtils.computeMaterials(singleWindow);

                s19X6 += singleWindow.screw19x6Qty;
                s9_5x6 += singleWindow.screw9_5x6Qty;
                s6_5x6 += singleWindow.screw6_5x6Qty;
                s38x8 += singleWindow.screw38x8Qty;
                plg += singleWindow.wallPlugQty;

            }


            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            View rowPdfTitle = rowPage.findViewById(R.id.included_row_pdf_title);
            // The column heading row is hidden because this page shows totals, not per-window
            // rows.
            rowPdfTitle.setVisibility(View.GONE);

            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);
            txtTitle.setText(pageTitle);

            // Drops any child views that lnrRows has from its layout file, so the page holds only
            // the rows added below.
            rowLayout.removeAllViews();

            View rowScrewSize = getLayoutInflater().inflate(R.layout.row_pdf_screw_size, null);
            CtTextView s19X6Txt = rowScrewSize.findViewById(R.id.txt19X6);
            CtTextView s9_5x6Txt = rowScrewSize.findViewById(R.id.txt9_5X6);
            CtTextView s6_5x6Txt = rowScrewSize.findViewById(R.id.txt6_5X6);
            CtTextView s38x8Txt = rowScrewSize.findViewById(R.id.txt38x8);
            CtTextView plgTxt = rowScrewSize.findViewById(R.id.txtWallPlug);

            CtTextView totalWindowTxt = rowScrewSize.findViewById(R.id.txtTotalWindows);

            // Appending an empty string turns each int into a String, so setText receives text
            // rather than an int argument.
            s19X6Txt.setText(s19X6 + "");
            s9_5x6Txt.setText(s9_5x6 + "");
            s6_5x6Txt.setText(s6_5x6 + "");
            s38x8Txt.setText(s38x8 + "");
            plgTxt.setText(plg + "");

            // The window count is the list size: with 3 windows the line reads the total_windows
            // string followed by ": 3".
            totalWindowTxt.setText(getResources().getString(R.string.total_windows) + ": " + windowList.size());

            rowLayout.addView(rowScrewSize);


            // The single page view becomes contentLayout's only child, giving a one-page PDF.
            binding.contentLayout.addView(rowPage);
        }

        // writePdf does not draw here; it waits for the next layout pass so these new views have
        // been measured.
        writePdf();
    }

    /**
     * Lists each window's angle length, in feet-and-inches form and in mm, with the angle
     * quantity, 14 windows per page. The same paging is used by every per-window builder: pages =
     * ceil(size / 14), and wcc carries the index of the next window from one page to the next.
     */
    private void buildAnglePdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        // Cast to double before dividing so ceil sees the remainder: 30 windows give 30 / 14 =
        // 2.14, rounded up to 3 pages; 28 give exactly 2; 0 windows give 0 pages and contentLayout
        // stays empty.
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        // Index of the next window to place; the inner loop advances it together with j, so each
        // page starts where the previous one stopped.
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            // A page ends 14 past wcc or at the list end, whichever is smaller. With 30 windows,
            // page 1 covers indexes 0 to 13, page 2 covers 14 to 27, and page 3 reaches 28 + 14 =
            // 42, clamped to 30, so it covers 28 and 29.
            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);

                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                // Window numbers count from 1 across the whole list, not per page, so the first
                // row of page 2 is numbered 15.
                windowNo.setText((j + 1) + "");

                // The feet-and-inches text from formatImperialFeetInches goes through setHtmlText
                // rather than setText.
                String measurementWidth = MeasurementUtils.formatImperialFeetInches(this, singleWindow.angleLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.angleLength, 2);
                // The mm value from round with 2 is put in parentheses inside sup and small tags
                // and passed to setHtmlText, so it appears as a small note under the main size.
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                qtyTxt.setText(singleWindow.angleQty + "");

                rowLayout.addView(rowLay);

                // A row_line view follows every row, including the last one on a page, as a
                // divider.
                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);
            }

            // Each filled page view becomes one child of contentLayout, and writePdf gives each
            // child its own PDF page.
            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Defers drawing to a one-time global layout listener, because views just added to
     * contentLayout have no measured size until the next layout pass and would draw nothing before
     * it. The listener draws each child of contentLayout onto a new page, writes the document to
     * the stream from createOutputStream, and hides the progress dialog that generateForButton
     * showed. Any exception, including writeTo failing on a null stream, lands in the catch, which
     * prints the trace and shows a toast.
     */
    private void writePdf() {
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One pass writes the list; a later pass or build must not write it again.
                binding.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {

                    // A new document is created for each write, so pages from an earlier list are
                    // never carried over.
                    PdfDocument document = new PdfDocument();

                    // One child per page, since every builder adds exactly one child to
                    // contentLayout for each page it makes.
                    int x = binding.contentLayout.getChildCount();
                    for (int i = 0; i < x; i++) {
                        // Every page gets the same 595 by 842 size, in PostScript points as
                        // PdfDocument measures them, and page number 1.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();
                        PdfDocument.Page page = document.startPage(pageInfo);

                        View content = binding.contentLayout.getChildAt(i);

                        // The page view draws itself at its laid-out size onto the page's canvas.
                        content.draw(page.getCanvas());
                        // finishPage must come before the next startPage, since PdfDocument allows
                        // only one open page at a time.
                        document.finishPage(page);
                    }

                    // The stream is opened only after all pages are finished, so an exception
                    // while drawing means no file is created.
                    OutputStream fileOutputStream = createOutputStream();
                    document.writeTo(fileOutputStream);
                    // Closes the file once writeTo has put the PDF bytes into it.
                    fileOutputStream.close();

                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // activity is this ActPdf, and the listener runs on the UI thread, so the
                    // toast can be shown directly.
                    Toast.makeText(activity, "The PDF could not be written to storage.", Toast.LENGTH_LONG).show();
                } finally {
                    // In finally so the progress dialog is hidden after both a successful write
                    // and a failure.
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Same 14-per-page listing as buildAnglePdf, showing each window's 4 mm rubber length in
     * feet-and-inches form and in mm, with its quantity.
     */
    private void buildFourMmRubberPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        // Same page count rule as the other 14-row builders; 15 windows give ceil(1.07) = 2 pages,
        // the second with one row.
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            // Equivalent to Math.min(size, wcc + 14), so the last page never reads past the list.
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);

                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                windowNo.setText((j + 1) + "");

                // Uses formatImperialFeetInches, as the angle and T rubber lists do, while the
                // track, interlock, bearing, handle and glass lists use formatMeasurement.
                String measurementWidth = MeasurementUtils.formatImperialFeetInches(this, singleWindow.fourMmRubberLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.fourMmRubberLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                qtyTxt.setText(singleWindow.fourMmRubberQty + "");

                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);

            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Opens the PDF file for writing at storageDirectory followed directly by folderName, a
     * separator, pageTitle and .pdf, creating the folder and the file when missing. For folder
     * North and title North_Glass the path ends in North/North_Glass.pdf. An existing file of that
     * name is overwritten, since FileOutputStream opens it from the start. On IOException the
     * trace is printed and null is returned, which then makes the write in writePdf fail into its
     * catch.
     */
    private OutputStream createOutputStream() {
        FileOutputStream fileOutputStream = null;
        try {
            String dir = AppConstants.storageDirectory + folderName + File.separator;
            File file = new File(dir + pageTitle + ".pdf");
            // mkdirs also creates missing parent directories, so a missing storage directory is
            // made along with the site folder.
            if (!new File(dir).exists()) {
                new File(dir).mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            // Only this stream is returned; the caller owns it and closes it after writing.
            fileOutputStream = new FileOutputStream(file);
            System.out.println("Done");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileOutputStream;
    }


    /**
     * Same 14-per-page listing as buildAnglePdf for each window's T rubber length, in
     * feet-and-inches form and in mm, with its quantity.
     */
    private void buildTRubberPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        // 14 rows per page, as in the other single-line builders; the 14 must match the 14 used
        // for dif below.
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                windowNo.setText((j + 1) + "");

                String measurementWidth = MeasurementUtils.formatImperialFeetInches(this, singleWindow.tRubberLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.tRubberLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                // The quantity comes from the record after computeMaterials has run on it above.
                qtyTxt.setText(singleWindow.tRubberQty + "");


                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);
            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Same 14-per-page listing for each window's bearing bottom length and quantity, with the
     * length shown through formatMeasurement.
     */
    private void buildBearingBottomPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);

            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);

                // Run before the bearing bottom fields are read, as in every builder.
                MeasurementUtils.computeMaterials(singleWindow);

                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                windowNo.setText((j + 1) + "");

                // formatMeasurement gives the main size text; the mm value below comes from the
                // same length.
                String measurementWidth = MeasurementUtils.formatMeasurement(this, singleWindow.bearingBottomLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.bearingBottomLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                qtyTxt.setText(singleWindow.bearingBottomQty + "");


                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);
            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Same 14-per-page listing for each window's interlock length and quantity, with the length
     * shown through formatMeasurement.
     */
    private void buildInterlockPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            // Fills one page: j runs from the first window not yet placed up to the clamped end,
            // and wcc moves with it for the next page.
            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                windowNo.setText((j + 1) + "");

                String measurementWidth = MeasurementUtils.formatMeasurement(this, singleWindow.interlockLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.interlockLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                qtyTxt.setText(singleWindow.interlockQty + "");

                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);
            }

            binding.contentLayout.addView(rowPage);

        }

        writePdf();
    }

    /**
     * Lists two lines per window, the top track width piece and the top track height piece, each
     * with a size, an mm value, a quantity and a label. Because each row is taller, only 7 windows
     * go on a page: 10 windows give ceil(10 / 7) = 2 pages, holding 7 and 3 windows.
     */
    private void buildTrackTopPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = (int) Math.ceil((double) windowList.size() / 7);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            // Shows the column heading row and sets its size caption to the size string plus (w x
            // h), since rows here carry both a width and a height.
            CtTextView txtHeader = rowPage.findViewById(R.id.txtRowPdfTitle);
            CtTextView txtSize = rowPage.findViewById(R.id.txtRowPdfSize);
            txtSize.setText(getResources().getString(R.string.size) + " (w x h)");
            txtHeader.setVisibility(View.VISIBLE);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            // The 7 here must match the 7 in numOfPage; a larger step here than in the page count
            // would leave the last windows past the final page.
            int dif = wcc + 7;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                // row_pdf_track_top holds both the width and the height line of one window, unlike
                // row_pdf used by the single-line lists.
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf_track_top, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);

                /* width measurement and qty and label*/
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView hTxt = rowLay.findViewById(R.id.txtSizeHeight);
                CtTextView hInMM = rowLay.findViewById(R.id.txtSizeInMMHeight);
                // These lookups are on the row view, so txtTitle here is the row's width label,
                // not the page title.
                CtTextView labelTxt = rowLay.findViewById(R.id.txtTitle);
                CtTextView labelTxtHeight = rowLay.findViewById(R.id.txtTitleHeight);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);
                CtTextView qtyTxtHeight = rowLay.findViewById(R.id.txtHeightQty);

                windowNo.setText((j + 1) + "");

                String measurementWidth = MeasurementUtils.formatMeasurement(this, singleWindow.topTrackWidthLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.topTrackWidthLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                // Width quantity and height quantity are separate fields and can differ for the
                // same window.
                qtyTxt.setText(singleWindow.topTrackWidthQty + "");
                // Each label joins the window's section count with the track top width or height
                // caption, so the two lines of one window can be told apart.
                labelTxt.setText(singleWindow.trackCount + " " + getResources().getString(R.string.track_top_width));

                String measurementHeight = MeasurementUtils.formatMeasurement(this, singleWindow.topTrackHeightLength);
                MeasurementUtils.setHtmlText(hTxt, measurementHeight);

                double roundedHeight = MeasurementUtils.round(singleWindow.topTrackHeightLength, 2);
                String roundedHeightText = "<sup><small>(" + roundedHeight + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(hInMM, roundedHeightText);
                qtyTxtHeight.setText(singleWindow.topTrackHeightQty + "");
                labelTxtHeight.setText(singleWindow.trackCount + " " + getResources().getString(R.string.track_top_height));

                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);
            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Lists each window's glass width and height, each with an mm value, plus the glass quantity
     * and thickness, 14 windows per page.
     */
    private void buildGlassPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            CtTextView txtHeader = rowPage.findViewById(R.id.txtRowPdfTitle);
            CtTextView txtSize = rowPage.findViewById(R.id.txtRowPdfSize);
            // The heading row's title column is relabelled with the thickness string, matching the
            // thickness each row shows in its txtTitle.
            txtHeader.setText(getResources().getString(R.string.thickness));
            txtSize.setText(getResources().getString(R.string.size) + " (w x h)");
            txtHeader.setVisibility(View.VISIBLE);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf_glass, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);

                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView hTxt = rowLay.findViewById(R.id.txtSizeHeight);
                CtTextView hInMM = rowLay.findViewById(R.id.txtSizeInMMHeight);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);
                // In row_pdf_glass the txtTitle view carries the glass thickness.
                CtTextView thicknessTxt = rowLay.findViewById(R.id.txtTitle);

                windowNo.setText((j + 1) + "");

                String measurementWidth = MeasurementUtils.formatMeasurement(this, singleWindow.glassWidth);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.glassWidth, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                String measurementHeight = MeasurementUtils.formatMeasurement(this, singleWindow.glassHeight);
                MeasurementUtils.setHtmlText(hTxt, measurementHeight);

                double roundedHeight = MeasurementUtils.round(singleWindow.glassHeight, 2);
                String roundedHeightText = "<sup><small>(" + roundedHeight + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(hInMM, roundedHeightText);
                qtyTxt.setText(singleWindow.glassQty + "");
                // Thickness is shown as stored with " mm" appended and is not passed through
                // round, unlike the lengths; a thickness of 5 shows as 5 mm.
                thicknessTxt.setText(singleWindow.glassThickness + " mm");


                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);

            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Same 14-per-page listing for each window's bottom track length and quantity, with the length
     * shown through formatMeasurement.
     */
    private void buildTrackBottomPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                windowNo.setText((j + 1) + "");

                // The bottom track has one length per window, so it uses the single-line row_pdf
                // layout rather than the two-line track top one.
                String measurementWidth = MeasurementUtils.formatMeasurement(this, singleWindow.bottomTrackLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.bottomTrackLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                qtyTxt.setText(singleWindow.bottomTrackQty + "");

                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);
            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Same 14-per-page listing for each window's handle patti length and quantity, with the length
     * shown through formatMeasurement.
     */
    private void buildHandlePattiPdf(BaseActivity activity, int siteId) {
        WindowDao dao = new WindowDao(activity);
        ArrayList<WindowRecord> windowList = dao.findWindowsBySiteId(siteId);
        int numOfPage = (int) Math.ceil((double) windowList.size() / 14);
        int wcc = 0;

        binding.contentLayout.removeAllViews();

        for (int p = 1; p <= numOfPage; p++) {

            /* inflate pdf_page layout */
            View rowPage = getLayoutInflater().inflate(R.layout.pdf_page, null);
            LinearLayout rowLayout = rowPage.findViewById(R.id.lnrRows);
            CtTextView txtTitle = rowPage.findViewById(R.id.txtTitle);

            rowLayout.removeAllViews();

            txtTitle.setText(pageTitle);

            int dif = wcc + 14;
            int loop = windowList.size() < dif ? windowList.size() : dif;

            // Window indexes continue across pages, so the row number j + 1 below matches the
            // window's place in the site list.
            for (int j = wcc, w = loop; j < w; j++, wcc++) {
                WindowRecord singleWindow = windowList.get(j);
                MeasurementUtils.computeMaterials(singleWindow);
                View rowLay = getLayoutInflater().inflate(R.layout.row_pdf, null);
                CtTextView windowNo = rowLay.findViewById(R.id.txtWindowNo);
                CtTextView widthTxt = rowLay.findViewById(R.id.txtSizeWidth);
                CtTextView widthInMM = rowLay.findViewById(R.id.txtSizeInMMWidth);
                CtTextView qtyTxt = rowLay.findViewById(R.id.txtQty);

                windowNo.setText((j + 1) + "");

                String measurementWidth = MeasurementUtils.formatMeasurement(this, singleWindow.handlePattiLength);
                MeasurementUtils.setHtmlText(widthTxt, measurementWidth);

                double roundedWidth = MeasurementUtils.round(singleWindow.handlePattiLength, 2);
                String roundedWidthText = "<sup><small>(" + roundedWidth + " mm)</sup></small>";
                MeasurementUtils.setHtmlText(widthInMM, roundedWidthText);

                qtyTxt.setText(singleWindow.handlePattiQty + "");

                rowLayout.addView(rowLay);

                View rowSeparator = getLayoutInflater().inflate(R.layout.row_line, null);
                rowLayout.addView(rowSeparator);

            }

            binding.contentLayout.addView(rowPage);
        }

        writePdf();
    }

    /**
     * Builds and shows the full-width dialog from which every list is generated. Each of the ten
     * list buttons passes its own view id to generateForButton, whose switch picks the builder
     * from that id, so a new list needs a button here, a case there and a build method. The dialog
     * stays open during builds, so several lists can be made in turn; dismissing it finishes the
     * activity through the dismiss listener.
     */
    public void showGeneratePdfDialog(final BaseActivity activity, final int siteId) {
        // Returns early when the activity is already finishing, so no dialog is attached to an
        // activity that is going away.
        if (activity.isFinishing()) return;
        // runOnUiThread lets any thread call this; from onCreate, already on the UI thread, the
        // body runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(activity, R.style.AppThemeDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                // This local binding shadows the binding field, so within this method binding
                // means the dialog's views, not pdf_main.
                DialogGeneratePdfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.dialog_generate_pdf, null, false);
                dialog.setContentView(binding.getRoot());
                // A touch outside the dialog cancels it, which dismisses it and, through the
                // dismiss listener, finishes the activity.
                dialog.setCanceledOnTouchOutside(true);

                // The heading is "Site: " followed by the name found for the intent's site_id
                // extra.
                binding.txtSiteName.setText("Site: " + new SiteDao(ActPdf.this.activity).findSite(getIntent().getIntExtra("site_id", 0)).name);
                binding.btnOpenFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openFileExplorer();
                    }
                });
                // Close dismisses the dialog and finishes the activity, so no list can be made
                // afterwards.
                binding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                binding.btnGlass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // view.getId() is this button's id, matched by a case in the switch of
                        // generateForButton.
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnTrackTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnTrackBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnHandlePatti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnInterLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnBearingBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnTRubber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btn4MMRubber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnAngle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });
                binding.btnScrewSize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generateForButton(ActPdf.this.activity, view.getId(), siteId);
                    }
                });

                // The attributes are changed after show, and the width and height set here replace
                // the earlier MATCH_PARENT by MATCH_PARENT layout with full width and wrap-content
                // height.
                dialog.show();
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                lp.copyFrom(window.getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // Any dismissal, by Close or by a touch outside, finishes the activity, so the
                // dialog and ActPdf close together.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });

            }
        });
    }

    /**
     * The binding must exist before any build touches contentLayout, and activity is set before
     * showGeneratePdfDialog because the dialog code reads ActPdf.this.activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.pdf_main);
        activity = this;

        ((MainApplication) getApplicationContext()).showInterstitialAd();

        // The dialog is built at once on the UI thread, but its buttons can only be pressed after
        // onCreate returns, by which time folderName below has been set.
        showGeneratePdfDialog(this, getIntent().getIntExtra("site_id", 0));

        // A default title; every button press replaces it in generateForButton before a build
        // starts.
        pageTitle = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name + "_" + getResources().getString(R.string.track_top);
        // The site name doubles as the folder name, so every list made for one site is saved in
        // the same folder.
        folderName = new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
