/*
 * Static helpers for a window-measurement screen. computeMaterials fills a WindowRecord's cut
 * lengths and part counts from its width, height, track count and deduction sizes, and
 * populateMaterialRows shows those values as one inflated row per material. Lengths are held in
 * millimetres: the parse methods turn typed text in metres, feet, inches or eighths into
 * millimetres, and the format methods turn millimetres back into display strings.
 * formatMeasurement picks the display style from the CURRENT_MEASUREMENT preference, and each of
 * the three formatters reads CURRENT_SMALLEST_MEASUREMENT to decide whether the string ends with
 * whole millimetres or an eighth-inch fraction. Both keys are stored in the package-named
 * preferences file through savePreference and loadPreference, and showMeasurementDialog writes
 * them before it calls its listener.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listener.ConfirmListener;
import model.WindowRecord;
import ralnonex.sectionwindow.Activity.BaseActivity;
import ralnonex.sectionwindow.R;

/**
 * Has no fields and every method is static. Apart from records passed in, the only state kept
 * between calls is the preferences file named after the package, under the keys
 * CURRENT_MEASUREMENT, CURRENT_SMALLEST_MEASUREMENT and PREF_FIRST_TIME_PERMISSION.
 */
public class MeasurementUtils {
    /**
     * Rounds half away from zero at the given number of decimal places by going through
     * BigDecimal, then returns the nearest double. The format methods call it with 4 places to
     * keep each intermediate fraction string short.
     */
    public static double round(double value, int places) {
        // Negative places are rejected before BigDecimal is used. Zero is allowed and rounds to a
        // whole number, so 2.5 gives 3.0.
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) takes the exact binary value, not the shortest decimal text, so a
        // tie that is not exact in binary may not round up: 2.675 is stored just below that value,
        // so round(2.675, 2) gives 2.67. NaN or an infinite value makes this constructor throw
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static Typeface resolveTypeface(Context context, AttributeSet atr) {
        return null;
    }

    /**
     * Builds a request with no keywords, extras or test devices set.
     */
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Fills the derived fields of the given record in place and returns that same object, so a
     * caller that keeps the argument sees the results too. It reads width, height, trackCount and
     * the five deduction sizes. The steps must stay in the order written, because later counts and
     * lengths reuse values set earlier.
     */
    public static WindowRecord computeMaterials(WindowRecord window) {
        // A null record comes straight back as null. Nothing else is checked, so the other inputs
        // must already be set.
        if (window == null)
            return window;

        // A to E are deductions. A and B are taken off the height for the handle and interlock
        // lengths, C is taken off the bearing-bottom length, and D is taken off the handle length
        // to get the glass height. E is added to the bearing-bottom length to get the glass width.
        int A = window.handlePattiSize, B = window.interlockSize, C = window.bearingBottomSize,
                D = window.glassHeightSize, E = window.glassWidthSize;

        // Track pieces use the full frame sizes: two height pieces, one top width piece and one
        // bottom width piece.
        window.topTrackHeightQty = 2;
        window.topTrackHeightLength = window.height;

        window.topTrackWidthQty = 1;
        window.topTrackWidthLength = window.width;

        window.bottomTrackQty = 1;
        window.bottomTrackLength = window.width;

        window.handlePattiQty = 2;
        // Set before glassHeight and fourMmRubberLength, because both read it. Example: height
        // 1000 and A 40 give 960.
        window.handlePattiLength = window.height - A;

        // One pair for each meeting point between neighbouring shutters: 2 tracks give 2, 3 tracks
        // give 4, and a single track gives 0.
        window.interlockQty = 2 * (window.trackCount - 1);
        window.interlockLength = window.height - B;

        window.bearingBottomQty = 2 * window.trackCount;
        // Each bottom rail is the width divided by the track count, plus an overlap of 6 for two
        // tracks or 16.5 for any other count, minus C. Example: width 1200, 2 tracks and C 50 give
        // 600 + 6 - 50 = 556.
        window.bearingBottomLength = window.width / window.trackCount + (window.trackCount == 2 ? 6 : 16.5) - C;

        window.bearingQty = 2 * window.trackCount;

        window.lockQty = 1;

        window.tRubberQty = 4 * window.trackCount + 4 * window.trackCount;
        // Four widths and four heights per track. Example: 1200 by 1000 with 2 tracks gives
        // 4*1200*2 + 4*1000*2 = 17600.
        window.tRubberLength = 4.0 * window.width * window.trackCount + 4.0 * window.height * window.trackCount;

        window.fourMmRubberQty = 4 * window.trackCount;
        // Reuses the bearing-bottom and handle quantities and lengths set above. With the example
        // values that is 4 x 556 plus (2 + 2) x 960, so 2224 + 3840 = 6064.
        window.fourMmRubberLength = (window.bearingBottomQty * window.bearingBottomLength)
                + (window.handlePattiQty + window.interlockQty) * window.handlePattiLength;

        window.angleQty = 1;
        // A fixed 304.8, one foot in millimetres, whatever the window size.
        window.angleLength = 304.8;

        window.glassQty = window.trackCount;
        // Glass height follows the handle length and glass width follows the bearing-bottom
        // length, so both change when A, C, D or E change. In the running example they are 960 - D
        // and 556 + E.
        window.glassHeight = window.handlePattiLength - D;
        window.glassWidth = window.bearingBottomLength + E;

        window.screw19x6Qty = 8 * window.trackCount;
        window.screw9_5x6Qty = 20;
        // Two per bearing and two per lock, so 2 tracks give 2*4 + 2*1 = 10.
        window.screw6_5x6Qty = (2 * window.bearingQty) + (2 * window.lockQty);
        // One screw for each started 304.8 of total track length, rounded up. Example: 1000*2 +
        // 1200 + 1200 = 4400, and 4400 / 304.8 is about 14.44, which gives 15.
        window.screw38x8Qty = (int) Math.ceil(((window.topTrackHeightLength * window.topTrackHeightQty)
                + (window.topTrackWidthLength * window.topTrackWidthQty)
                + (window.bottomTrackLength * window.bottomTrackQty)) / 304.8);
        // One wall plug per track screw, so the two counts always match.
        window.wallPlugQty = window.screw38x8Qty;

        return window;
    }

    /**
     * Divides by 25.4, so 50.8 gives 2.0. A null argument gives 0.0.
     */
    public static Double mmToInches(Double mm) {
        Double ret = 0.0;

        if (mm == null)
            return ret;

        try {
            ret = mm / 25.40;
        } catch (NumberFormatException e) {
            ret = 0.0;
        }

        return ret;
    }

    /**
     * Multiplies the parsed text by 1000. Null, empty or unparseable text gives 0.0.
     * Double.parseDouble trims surrounding whitespace, so " 1.5 " gives 1500.0, while a blank
     * string ends in the catch.
     */
    public static Double parseMetersToMm(String meter) {
        Double ret = 0.0;

        if (meter == null || meter.length() == 0)
            return ret;

        try {
            ret = Double.parseDouble(meter) * 1000;
        } catch (NumberFormatException e) {
            ret = 0.0;
        }

        return ret;
    }

    /**
     * Splits a millimetre length into whole metres, then converts only the leftover metre fraction
     * into feet, inches and the smallest unit. Each stage splits a decimal string at its point.
     * For 1500 mm: 1.5 m gives 1 m plus 0.5 m, and 0.5 * 3.28084 rounds to 1.6404 ft. That is 1 ft
     * plus 0.6404 ft, or 7.6848 in, so 7 in plus 0.6848 in, which is 17.3939 mm. With the
     * millimetre unit the result is 1m, 1', 7", 17 mm.
     */
    public static String formatMetricFeetInches(BaseActivity activity, double mm) {
        //[meter].[meter_fraction]
        String meter = BigDecimal.valueOf(0.001 * mm).toPlainString();
        // Under 10^7 m the plain decimal form always has a '.', so the split always has a second
        // element.
        String[] meter_finalary = meter.split("\\.");

        //whole meter part
        Double ilMeterPart = new Double(meter_finalary[0]);
        //fraction of meter part
        Double ilMeterFractionPart = new Double(meter_finalary[1]);
        //divisor to convert meter fraction to real decimal
        Double ilMeterFractionDivisor = Math.pow(10, meter_finalary[1].length());
        //convert meter fraction to real decimal
        Double olValMeterFraction = MeasurementUtils.round(ilMeterFractionPart.doubleValue() / ilMeterFractionDivisor.doubleValue(), 4);
        //convert real meter fraction value to feet
        //1 meter = 3.28084 feet
        Double olMeterFtValue = MeasurementUtils.round(olValMeterFraction.doubleValue() * 3.28084, 4);

        //[feet].[feet_fraction]
        String feet = BigDecimal.valueOf(olMeterFtValue).toPlainString();
        // The feet value here is at most about 3.28, so its plain string always has a point. The
        // fraction digits divided by 10 to the power of their count rebuild the fraction, and
        // leading zeros count: "0.05" gives 5 / 100.
        String[] feet_finalArray = feet.split("\\.");

        //whole feet part
        Double ilFeetPart = new Double(feet_finalArray[0]);
        //fraction of feet part
        Double ilFeetFractionPart = new Double(feet_finalArray[1]);
        //divisor to convert feet fraction to real decimal
        Double ilFeetFractionDivisor = Math.pow(10, feet_finalArray[1].length());
        //convert feet fraction to real decimal
        Double olValFeetFraction = MeasurementUtils.round(ilFeetFractionPart.doubleValue() / ilFeetFractionDivisor.doubleValue(), 4);
        //convert real feet fraction value to inches
        Double olFeetInchValue = MeasurementUtils.round(olValFeetFraction * 12.0, 4);

        //[inch].[inch_fraction]
        String inch = BigDecimal.valueOf(olFeetInchValue).toPlainString();
        // Inches here are a feet fraction times 12, so they are below 12 and the string again
        // always has a point.
        String[] inch_finalArray = inch.split("\\.");

        //whole inches part
        Double ilInchesPart = new Double(inch_finalArray[0]);
        //fraction of inches part
        Double ilInchesFractionPart = new Double(inch_finalArray[1]);
        //divisor to convert inch fraction to real decimal
        Double ilInchesFractionDivisor = Math.pow(10, inch_finalArray[1].length());
        //convert inch fraction to real decimal
        Double olValInchFraction = MeasurementUtils.round(ilInchesFractionPart.doubleValue() / ilInchesFractionDivisor.doubleValue(), 4);
        //convert real fraction value to 8 fractional part of inch
        Double ol8thOfInches = MeasurementUtils.round(olValInchFraction * 8.0, 4);
        //convert real fraction value to mm
        //1 inch = 25.4 mm
        Double olMMofInchFraction = MeasurementUtils.round(olValInchFraction * 25.4, 4);

        String finalStr = "";
        String meterStr = "";
        String feetStr = "";
        String inchesStr = "";
        // Parts that are zero are left out rather than shown as 0. So 0.3 m skips the metre part,
        // and a length of 0 ends as an empty string.
        if (ilMeterPart.intValue() > 0) {
            meterStr = ilMeterPart.intValue() + "m, ";
        }
        if (ilFeetPart.intValue() > 0) {
            feetStr = ilFeetPart.intValue() + "', ";
        }
        if (ilInchesPart.intValue() > 0) {
            inchesStr = ilInchesPart.intValue() + "\", ";
        }
        //4 = millimeter, 3 = dora
        int SMALLEST_UNIT = (Integer) loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4);

        // Unit 4 shows whole millimetres of the leftover inch fraction, truncated by intValue, so
        // 17.39 shows as 17 mm and anything under 1 mm is dropped. Any other stored value takes
        // the eighth-inch branch.
        if (4 == SMALLEST_UNIT) {
            String mmStr = "";
            if (olMMofInchFraction.intValue() > 0) {
                mmStr = olMMofInchFraction.intValue() + " mm, ";
            }
            finalStr = meterStr + feetStr + inchesStr + mmStr;
        } else {
            if (ol8thOfInches.intValue() > 0) {
                // The part of the eighths count after the point: 5.4784 gives 0.4784.
                Double ol8thInches_floateingpart = ol8thOfInches % 1.0;
                Double cntrdInches = ol8thOfInches;

                // These cases round down unless the leftover is above 0.75. Up to 0.12 it is
                // dropped. Between 0.12 and 0.75 it is moved to .5, and the later int cast drops
                // that half. Above 0.75 it goes up to the next whole eighth. Exactly 0.5 or 0.75
                // matches no case and is also cut down by the cast. Example: 5.4784 becomes 5.5,
                // then 5 eighths.
                if (ol8thInches_floateingpart <= 0.12) {
                    cntrdInches = ol8thOfInches - ol8thInches_floateingpart;
                } else if (ol8thInches_floateingpart > 0.12 && ol8thInches_floateingpart < 0.50) {
                    cntrdInches = (0.50 - ol8thInches_floateingpart) + ol8thOfInches;
                } else if (ol8thInches_floateingpart > 0.50 && ol8thInches_floateingpart < 0.75) {
                    cntrdInches = ol8thOfInches - (ol8thInches_floateingpart - 0.50);
                } else if (ol8thInches_floateingpart > 0.75) {
                    cntrdInches = (1 - ol8thInches_floateingpart) + ol8thOfInches;
                }

                // Replaces the whole-inch string with whole inches plus a fraction. Rounding to 2
                // places before the cast turns a sum such as 5.99999 from the above-0.75 case into
                // 6 instead of 5.
                inchesStr = toFractionString(ilInchesPart.doubleValue(), (int) MeasurementUtils.round(cntrdInches, 2));
            }
            finalStr = meterStr + feetStr + inchesStr;
        }


        //remove trailing comma(,) and space
        return finalStr.replaceAll(", $", "");
    }

    /**
     * Dispatches on the stored style: 0 gives metres, then feet and inches; 1 gives feet and
     * inches; 2 gives inches only. Any other stored value gives an empty string. For the three
     * valid styles the Double is unboxed, so a null millimeter throws NullPointerException.
     */
    public static String formatMeasurement(BaseActivity activity, Double millimeter) {
        String ret = "";

        //0 = meter, 1 = feet, 2 = inches
        int PREFERRED_MEASUREMENT = (Integer) loadPreference(activity, "CURRENT_MEASUREMENT", 0);
        // The switch has no default, so an unknown style leaves ret as the empty string set above.
        switch (PREFERRED_MEASUREMENT) {
            case 0:
                ret = MeasurementUtils.formatMetricFeetInches(activity, millimeter);
                break;

            case 1:
                ret = MeasurementUtils.formatImperialFeetInches(activity, millimeter);
                break;

            case 2:
                ret = MeasurementUtils.formatInches(activity, millimeter);
                break;
        }

        return ret;
    }

    public static void closeActivity(Activity currentActiity) {
        currentActiity.finish();
    }

    /**
     * Starts the new screen without flags and does not finish the calling activity.
     */
    public static void openActivity(Activity currentActiity, Class<?> newActivityClass) {
        Intent intent = new Intent(currentActiity, newActivityClass);
        currentActiity.startActivity(intent);
    }

    /**
     * A null view does nothing. The view's window token tells the input manager which window's
     * keyboard to hide.
     */
    public static void hideKeyboard(Context activityContext, View viewIdViewTohide) {
        if (viewIdViewTohide != null) {
            InputMethodManager imm = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewIdViewTohide.getWindowToken(), 0);
        }
    }

    /**
     * Picks the typed setter from the runtime type of the value. Other types, such as Double, and
     * null write nothing, but the edit is still committed. A read must use loadPreference with a
     * default of the same type, or the getter for the stored type throws ClassCastException.
     */
    public static void savePreference(Context activityContext, String prefKey, Object prefValue) {
        SharedPreferences sharedPref = activityContext.getSharedPreferences(activityContext.getPackageName(),
                Context.MODE_PRIVATE);

        SharedPreferences.Editor viewsEditor = sharedPref.edit();
        if (prefValue instanceof String) {
            viewsEditor.putString(prefKey, (String) prefValue);
        } else if (prefValue instanceof Boolean) {
            viewsEditor.putBoolean(prefKey, (Boolean) prefValue);
        } else if (prefValue instanceof Integer) {
            viewsEditor.putInt(prefKey, (Integer) prefValue);
        } else if (prefValue instanceof Long) {
            viewsEditor.putLong(prefKey, (Long) prefValue);
        } else if (prefValue instanceof Float) {
            viewsEditor.putFloat(prefKey, (Float) prefValue);
        }

        // commit is synchronous, so the value is stored before this method returns.
        viewsEditor.commit();
    }

    public static void startIntent(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }

    /**
     * Html.fromHtml parses the string as markup, so the <sup><small> fraction from the format
     * methods and the <br> in the glass row render instead of appearing as text.
     */
    public static void setHtmlText(TextView textView, String htmlText) {
        textView.setText(Html.fromHtml(htmlText));
    }

    /**
     * The system prompt is shown when the platform asks for a rationale, or while
     * PREF_FIRST_TIME_PERMISSION is true. That flag defaults to true until false is saved under
     * that key. Otherwise the user is sent toward the settings screen. requestCode comes back in the
     * permission result.
     */
    public static void requestStoragePermission(final BaseActivity activity,int requestCode){
        boolean firstTimePermission = (Boolean) loadPreference(activity, "PREF_FIRST_TIME_PERMISSION", true);
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || firstTimePermission) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            activity.showAlertDialog(null,
                    "Please provide storage write permission from settings to generate PDF",
                    false,
                    1,
                    new ConfirmListener() {
                        @Override
                        public void onConfirm(int button) {
                            // Only button 0 opens settings. Any other value does nothing here.
                            if (button == 0) {
                                Intent intent = new Intent();
                                intent.setAction(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package URI holding this app's own package name makes the
                                // details screen open for this app.
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * Builds and shows a dialog with two radio groups, preselected from the stored style and
     * smallest unit. OK saves the checked choices and then calls the listener with 0. Posting
     * through runOnUiThread lets this be called from any thread. Cancelling with back or an
     * outside tap saves nothing and skips the listener.
     */
    public static void showMeasurementDialog(final BaseActivity activity, final ConfirmListener listener) {
        // A finishing activity can no longer host a new window, so the dialog is skipped in that
        // case.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(
                                    android.graphics.Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    // Must come before the findViewById calls below, because they look up views in
                    // this layout.
                    dialog.setContentView(R.layout.dialog_measurement);
                    dialog.setCanceledOnTouchOutside(true);

                    final RadioGroup grpBasicMeasurement = (RadioGroup)dialog.findViewById(R.id.rdogrpBasicMeasurement);
                    final RadioGroup grpSmallestUnitMeasurement = (RadioGroup)dialog.findViewById(R.id.rdogrpSmallestMeasurement);

                    // A stored value that matches no case leaves that group with nothing checked.
                    int CURRENT_MEASUREMENT = (Integer) loadPreference(activity, "CURRENT_MEASUREMENT", 0);
                    switch (CURRENT_MEASUREMENT) {
                        case 0:
                            grpBasicMeasurement.check(R.id.rdoMeter);
                            break;
                        case 1:
                            grpBasicMeasurement.check(R.id.rdoFoot);
                            break;
                        case 2:
                            grpBasicMeasurement.check(R.id.rdoInch);
                            break;
                    }

                    int CURRENT_SMALLEST_MEASUREMENT = (Integer) loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4);

                    switch (CURRENT_SMALLEST_MEASUREMENT) {
                        case 4:
                            grpSmallestUnitMeasurement.check(R.id.rdoMM);
                            break;
                        case 3:
                            grpSmallestUnitMeasurement.check(R.id.rdoDora);
                            break;
                    }

                    Button btn_Ok = (Button) dialog.findViewById(R.id.btnOk);
                    btn_Ok.setOnClickListener(new Button.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A group with nothing checked returns -1, which matches no case, so
                            // that preference keeps its old value.
                            switch (grpBasicMeasurement.getCheckedRadioButtonId()) {
                                case R.id.rdoMeter:
                                    savePreference(activity, "CURRENT_MEASUREMENT", 0);
                                    break;
                                case R.id.rdoFoot:
                                    savePreference(activity, "CURRENT_MEASUREMENT", 1);
                                    break;
                                case R.id.rdoInch:
                                    savePreference(activity, "CURRENT_MEASUREMENT", 2);
                                    break;
                            }

                            switch (grpSmallestUnitMeasurement.getCheckedRadioButtonId()) {
                                case R.id.rdoMM:
                                    savePreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4);
                                    break;
                                case R.id.rdoDora:
                                    savePreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 3);
                                    break;
                            }

                            // The listener runs only after both saves, so it can format lengths
                            // again with the new units. The dialog is dismissed after the listener
                            // returns.
                            if(listener!=null){
                                listener.onConfirm(0);
                            }

                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            });
        }
    }

    /**
     * Recomputes the materials for the record, clears the container and adds seventeen rows in a
     * fixed order: glass, top track height, top track width, bottom track, handle, interlock,
     * bearing bottom, bearing, lock, the two rubbers, angle, four screw sizes and wall plug. Every
     * other row, starting with the first, gets the shaded background colour.
     */
    public static void populateMaterialRows(BaseActivity activity, WindowRecord record, LinearLayout container) {
        // computeMaterials changes the record passed in, so the caller's object holds the new
        // values afterwards. The record must not be null: null is returned unchanged and the first
        // field read below would throw.
        WindowRecord curWindow = computeMaterials(record);
        container.removeAllViews();

        //INFLATE MATERIAL ROWS
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with a null parent means the layout_ attributes on the row root are not
        // applied. Each row is then added with the container's default layout parameters.
        View vw = inflater.inflate(R.layout.row_window_material, null);
        TextView glassName = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView glassSize = (TextView) vw.findViewById(R.id.txtSize);
        TextView glassQty = (TextView) vw.findViewById(R.id.txtQty);

        glassName.setBackgroundResource(R.color.window_material_row_bg);
        glassSize.setBackgroundResource(R.color.window_material_row_bg);
        glassQty.setBackgroundResource(R.color.window_material_row_bg);

        String THICKNESS_STRING = activity.getResources().getString(R.string.thickness);
        // glassThickness is read with intValue, so it must be non-null.
        glassName.setText(curWindow.trackCount + " " + activity.getResources().getString(R.string.glass) + "\n("+THICKNESS_STRING+": " + curWindow.glassThickness.intValue() + " mm)");
        glassQty.setText(curWindow.glassQty + "");
        String olSizeString = MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.glassHeight));
        // Width and height share one cell, separated by a <br> tag, so the cell is set through
        // setHtmlText.
        MeasurementUtils.setHtmlText(glassSize, "W: " + MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.glassWidth)) + "<br>H: " + olSizeString);
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView track_t_h_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView track_t_h_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView track_t_h_qty = (TextView) vw.findViewById(R.id.txtQty);
        track_t_h_name.setText(curWindow.trackCount + " " + activity.getResources().getString(R.string.track_top_height));
        track_t_h_qty.setText(curWindow.topTrackHeightQty + "");
        MeasurementUtils.setHtmlText(track_t_h_size, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.topTrackHeightLength)));
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView track_t_w_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView track_t_w_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView track_t_w_qty = (TextView) vw.findViewById(R.id.txtQty);

        track_t_w_name.setBackgroundResource(R.color.window_material_row_bg);
        track_t_w_size.setBackgroundResource(R.color.window_material_row_bg);
        track_t_w_qty.setBackgroundResource(R.color.window_material_row_bg);
        track_t_w_name.setText(curWindow.trackCount + " " + activity.getResources().getString(R.string.track_top_width));
        track_t_w_qty.setText(curWindow.topTrackWidthQty + "");
        MeasurementUtils.setHtmlText(track_t_w_size, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.topTrackWidthLength)));
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView track_b_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView track_b_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView track_b_qty = (TextView) vw.findViewById(R.id.txtQty);
        track_b_name.setText(curWindow.trackCount + " " + activity.getResources().getString(R.string.track_bottom));
        track_b_qty.setText(curWindow.bottomTrackQty + "");
        MeasurementUtils.setHtmlText(track_b_size, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.bottomTrackLength)));
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView handle_patti_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView handle_patti_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView handle_patti_qty = (TextView) vw.findViewById(R.id.txtQty);

        handle_patti_name.setBackgroundResource(R.color.window_material_row_bg);
        handle_patti_size.setBackgroundResource(R.color.window_material_row_bg);
        handle_patti_qty.setBackgroundResource(R.color.window_material_row_bg);
        handle_patti_name.setText(activity.getResources().getString(R.string.handle_patti));
        handle_patti_qty.setText(curWindow.handlePattiQty + "");
        MeasurementUtils.setHtmlText(handle_patti_size, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.handlePattiLength)));
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView interlockName = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView interlockSize = (TextView) vw.findViewById(R.id.txtSize);
        TextView interlockQty = (TextView) vw.findViewById(R.id.txtQty);
        interlockName.setText(activity.getResources().getString(R.string.interlock));
        interlockQty.setText(curWindow.interlockQty + "");
        MeasurementUtils.setHtmlText(interlockSize, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.interlockLength)));
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView bearing_b_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView bearing_b_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView bearing_b_qty = (TextView) vw.findViewById(R.id.txtQty);

        bearing_b_name.setBackgroundResource(R.color.window_material_row_bg);
        bearing_b_size.setBackgroundResource(R.color.window_material_row_bg);
        bearing_b_qty.setBackgroundResource(R.color.window_material_row_bg);

        bearing_b_name.setText(activity.getResources().getString(R.string.bearing_bottom));
        bearing_b_qty.setText(curWindow.bearingBottomQty + "");
        MeasurementUtils.setHtmlText(bearing_b_size, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.bearingBottomLength)));
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView bearing_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView bearing_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView bearing_qty = (TextView) vw.findViewById(R.id.txtQty);

        bearing_name.setText(activity.getResources().getString(R.string.bearing));
        // Bearings and locks have a count but no length, so their size cell shows a dash.
        bearing_size.setText("-");
        bearing_qty.setText(curWindow.bearingQty + "");
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView lock_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView lock_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView lock_qty = (TextView) vw.findViewById(R.id.txtQty);

        lock_name.setBackgroundResource(R.color.window_material_row_bg);
        lock_size.setBackgroundResource(R.color.window_material_row_bg);
        lock_qty.setBackgroundResource(R.color.window_material_row_bg);

        lock_name.setText(activity.getResources().getString(R.string.lock));
        lock_size.setText("-");
        lock_qty.setText(curWindow.lockQty + "");
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView t_rubber_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView t_rubber_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView t_rubber_qty = (TextView) vw.findViewById(R.id.txtQty);

        t_rubber_name.setText(activity.getResources().getString(R.string.t_rubber));
        // Rubber lengths always use the feet-and-inches formatter, whatever style is stored, and
        // their count cell is a dash. The smallest-unit preference still applies.
        MeasurementUtils.setHtmlText(t_rubber_size, MeasurementUtils.formatImperialFeetInches(activity, curWindow.tRubberLength));
        t_rubber_qty.setText("-");
        container.addView(vw);

        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView four_mm_rubber_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView four_mm_rubber_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView four_mm_rubber_qty = (TextView) vw.findViewById(R.id.txtQty);
        four_mm_rubber_name.setBackgroundResource(R.color.window_material_row_bg);
        four_mm_rubber_size.setBackgroundResource(R.color.window_material_row_bg);
        four_mm_rubber_qty.setBackgroundResource(R.color.window_material_row_bg);

        four_mm_rubber_name.setText(activity.getResources().getString(R.string.four_mm_rubber));
        MeasurementUtils.setHtmlText(four_mm_rubber_size, MeasurementUtils.formatImperialFeetInches(activity, curWindow.fourMmRubberLength));
        four_mm_rubber_qty.setText("-");
        container.addView(vw);

        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView angle_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView angle_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView angle_qty = (TextView) vw.findViewById(R.id.txtQty);

        angle_name.setText(curWindow.trackCount + " " + activity.getResources().getString(R.string.angle));
        angle_qty.setText(curWindow.angleQty + "");
        // The angle length is the fixed 304.8 from computeMaterials, shown in the stored style.
        MeasurementUtils.setHtmlText(angle_size, MeasurementUtils.formatMeasurement(activity, Double.valueOf(curWindow.angleLength)));
        container.addView(vw);

        vw = inflater.inflate(R.layout.row_window_material, null);
        TextView screw_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        TextView screw_size = (TextView) vw.findViewById(R.id.txtSize);
        TextView screw_qty = (TextView) vw.findViewById(R.id.txtQty);

        screw_name.setBackgroundResource(R.color.window_material_row_bg);
        screw_size.setBackgroundResource(R.color.window_material_row_bg);
        screw_qty.setBackgroundResource(R.color.window_material_row_bg);

        screw_name.setText(activity.getResources().getString(R.string.screw));
        // Screw and plug sizes are fixed labels, not computed values. Only the counts come from
        // the record.
        screw_size.setText("19x6");
        screw_qty.setText(curWindow.screw19x6Qty + "");
        container.addView(vw);


        vw = inflater.inflate(R.layout.row_window_material, null);
        screw_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        screw_size = (TextView) vw.findViewById(R.id.txtSize);
        screw_qty = (TextView) vw.findViewById(R.id.txtQty);

        screw_name.setText(activity.getResources().getString(R.string.screw));
        screw_size.setText("9.5x6");
        screw_qty.setText(curWindow.screw9_5x6Qty + "");
        container.addView(vw);

        vw = inflater.inflate(R.layout.row_window_material, null);
        screw_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        screw_size = (TextView) vw.findViewById(R.id.txtSize);
        screw_qty = (TextView) vw.findViewById(R.id.txtQty);

        screw_name.setBackgroundResource(R.color.window_material_row_bg);
        screw_size.setBackgroundResource(R.color.window_material_row_bg);
        screw_qty.setBackgroundResource(R.color.window_material_row_bg);

        screw_name.setText(activity.getResources().getString(R.string.screw));
        screw_size.setText("6.5x6");
        screw_qty.setText(curWindow.screw6_5x6Qty + "");
        container.addView(vw);

        vw = inflater.inflate(R.layout.row_window_material, null);
        screw_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        screw_size = (TextView) vw.findViewById(R.id.txtSize);
        screw_qty = (TextView) vw.findViewById(R.id.txtQty);

        screw_name.setText(activity.getResources().getString(R.string.screw));
        screw_size.setText("38x8");
        screw_qty.setText(curWindow.screw38x8Qty + "");
        container.addView(vw);

        vw = inflater.inflate(R.layout.row_window_material, null);
        screw_name = (TextView) vw.findViewById(R.id.txtMaterialName);
        screw_size = (TextView) vw.findViewById(R.id.txtSize);
        screw_qty = (TextView) vw.findViewById(R.id.txtQty);

        screw_name.setBackgroundResource(R.color.window_material_row_bg);
        screw_size.setBackgroundResource(R.color.window_material_row_bg);
        screw_qty.setBackgroundResource(R.color.window_material_row_bg);

        screw_name.setText(activity.getResources().getString(R.string.wall_plug));
        screw_size.setText("35x10");
        screw_qty.setText(curWindow.wallPlugQty + "");
        container.addView(vw);
    }

    /**
     * At API 21 or lower this returns true without a check. Above that, the runtime grant for
     * writing to external storage decides.
     */
    public static boolean hasStoragePermission(Activity activity){
        return ((Build.VERSION.SDK_INT <= 21) || (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));
    }
    /**
     * Multiplies by 304.8 mm per foot, so "2" gives 609.6. Null, empty or unparseable text gives
     * 0.0.
     */
    public static Double parseFeetToMm(String feet) {
        Double ret = 0.0;

        if (feet == null || feet.length() == 0)
            return ret;

        try {
            ret = Double.parseDouble(feet) * 304.8;
        } catch (NumberFormatException e) {
            ret = 0.0;
        }

        return ret;
    }

    /**
     * The type of the default picks the getter, and the result comes back boxed for the caller to
     * cast.
     */
    public static Object loadPreference(Context activityContext, String prefKey, Object defaultValue) {
        SharedPreferences shared = activityContext.getSharedPreferences(activityContext.getPackageName(),
                Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return shared.getString(prefKey, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return shared.getBoolean(prefKey, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return shared.getInt(prefKey, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return shared.getLong(prefKey, (Long) defaultValue);
        } else {
            // A default that is not a String, Boolean, Integer or Long reaches this line, so it
            // must be a Float. Any other type fails the cast, and a null fails when it is unboxed.
            return shared.getFloat(prefKey, (Float) defaultValue);
        }
    }

    /**
     * Maps a count of eighths from 1 to 7 to a reduced fraction written in HTML after the whole
     * inches. For example, (3.0, 4) gives 3 followed by a superscript 1/2". A whole part of 0 is
     * still written, as 0. A count of 8 carries into the next inch, and any other count gives an
     * empty string.
     */
    private static String toFractionString(double val, int ol8thInches) {
        String finalStr = "";
        String fracInchesStr = "";
        switch (ol8thInches) {
            case 1:
                fracInchesStr = "1/8";
                break;
            case 2:
                fracInchesStr = "1/4";
                break;
            case 3:
                fracInchesStr = "3/8";
                break;
            case 4:
                fracInchesStr = "1/2";
                break;
            case 5:
                fracInchesStr = "5/8";
                break;
            case 6:
                fracInchesStr = "3/4";
                break;
            case 7:
                fracInchesStr = "7/8";
                break;
            case 8:
                // val is a double, so this prints one more inch in double form: 7.0 gives 8.0"
                // with no fraction and no markup.
                finalStr = (1 + val) + "\"";
                break;
        }
        if (fracInchesStr.length() > 0) {
            finalStr = ((int) val) + "<sup><small>" + fracInchesStr + "\"</sup></small>";
        }
        return finalStr;
    }

    /**
     * Uses the same staged split as formatMetricFeetInches but without the metre stage, so the
     * whole length goes to feet first. For 1000 mm: 3.28084 rounds to 3.2808 ft, so 3 ft plus
     * 0.2808 ft, or 3.3696 in, so 3 in plus 0.3696 in. With millimetres that leftover is 9.3878
     * and the result is 3', 3", 9 mm. In eighths it is 2.9568, whose leftover 0.9568 is above
     * 0.75, so it rises to 3 and the result is 3', 3 3/8".
     */
    public static String formatImperialFeetInches(BaseActivity activity, double mm) {
        //[feet].[feet_fraction]
        double feetVal = 0.00328084 * mm;
        // Rounding to 4 places before taking the string limits the fraction to four digits at
        // most. BigDecimal.valueOf gives a string with a point, which the split below needs, only
        // for feet values under 10^7.
        String feet = BigDecimal.valueOf(round(feetVal, 4)).toPlainString();
        // The fraction digits are divided by 10 to the power of their own count, so leading zeros
        // are kept: "3.05" gives a fraction of 5 / 100.
        String[] feet_finalArray = feet.split("\\.");

        //whole feet part
        Double ilFeetPart = new Double(feet_finalArray[0]);
        //fraction of feet part
        Double ilFeetFractionPart = new Double(feet_finalArray[1]);
        //divisor to convert feet fraction to real decimal
        Double ilFeetFractionDivisor = Math.pow(10, feet_finalArray[1].length());
        //convert feet fraction to real decimal
        Double olValFeetFraction = MeasurementUtils.round(ilFeetFractionPart.doubleValue() / ilFeetFractionDivisor.doubleValue(), 4);
        //convert real feet fraction value to inches
        Double olFeetInchValue = MeasurementUtils.round(olValFeetFraction * 12, 4);

        //[inch].[inch_fraction]
        String inch = BigDecimal.valueOf(olFeetInchValue).toPlainString();
        // Inches from a feet fraction are below 12, so this string always has a point.
        String[] inch_finalArray = inch.split("\\.");

        //whole inches part
        Double ilInchesPart = new Double(inch_finalArray[0]);
        //fraction of inches part
        Double ilInchesFractionPart = new Double(inch_finalArray[1]);
        //divisor to convert inch fraction to real decimal
        Double ilInchesFractionDivisor = Math.pow(10, inch_finalArray[1].length());
        //convert inch fraction to real decimal
        Double olValInchFraction = MeasurementUtils.round(ilInchesFractionPart.doubleValue() / ilInchesFractionDivisor.doubleValue(), 4);
        //convert real fraction value to 8 fractional part of inch
        Double ol8thOfInches = MeasurementUtils.round(olValInchFraction * 8, 4);
        //convert real fraction value to mm
        //1 inch = 25.4 mm
        Double olMMofInchFraction = MeasurementUtils.round(olValInchFraction * 25.4, 4);

        String finalStr = "";
        String feetStr = "";
        // Whole feet and whole inches are each left out when they are zero. A length under one
        // inch therefore shows only the smallest unit, or nothing.
        if (ilFeetPart.intValue() > 0) {
            feetStr = ilFeetPart.intValue() + "', ";
        }

        int SMALLEST_UNIT = (Integer) loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4);
        String inchesFramString = "";
        if (ilInchesPart.intValue() > 0) {
            inchesFramString = ilInchesPart.intValue() + "\", ";
        }

        //set missimeter
        if (4 == SMALLEST_UNIT) {
            String mmStr = "";
            // intValue truncates, so 9.3878 shows as 9 mm and nothing is added under 1 mm.
            if (olMMofInchFraction.intValue() > 0) {
                mmStr = olMMofInchFraction.intValue() + " mm, ";
            }
            finalStr = feetStr + inchesFramString + mmStr;
        } else {
            // Counts under one eighth skip the rounding, so 0.9 eighths adds nothing and the
            // whole-inch string built above stays as it is.
            if (ol8thOfInches.intValue() > 0) {
                Double ol8thInches_floateingpart = ol8thOfInches % 1.0;
                Double cntrdInches = ol8thOfInches;

                // Same thresholds as in formatMetricFeetInches: the count goes up to the next
                // eighth only when the leftover is above 0.75.
                if (ol8thInches_floateingpart <= 0.12) {
                    cntrdInches = ol8thOfInches - ol8thInches_floateingpart;
                } else if (ol8thInches_floateingpart > 0.12 && ol8thInches_floateingpart < 0.50) {
                    cntrdInches = (0.50 - ol8thInches_floateingpart) + ol8thOfInches;
                } else if (ol8thInches_floateingpart > 0.50 && ol8thInches_floateingpart < 0.75) {
                    cntrdInches = ol8thOfInches - (ol8thInches_floateingpart - 0.50);
                } else if (ol8thInches_floateingpart > 0.75) {
                    cntrdInches = (1 - ol8thInches_floateingpart) + ol8thOfInches;
                }

                // Replaces the whole-inch string, including its trailing comma, with whole inches
                // plus the fraction markup.
                inchesFramString = toFractionString(ilInchesPart.doubleValue(), (int) MeasurementUtils.round(cntrdInches, 2));
            }

            finalStr = feetStr + inchesFramString;
        }

        //remove trailing comma(,) and space
        return finalStr.replaceAll(", $", "");
    }

    /**
     * Multiplies by 25.4, so "3" gives 76.2. Null, empty or unparseable text gives 0.0.
     */
    public static Double parseInchesToMm(String inches) {
        Double ret = 0.0;

        if (inches == null || inches.length() == 0)
            return ret;

        try {
            ret = Double.parseDouble(inches) * 25.40;
        } catch (NumberFormatException e) {
            ret = 0.0;
        }

        return ret;
    }

    /**
     * Converts the whole length to inches and shows whole inches plus either whole millimetres or
     * an eighth fraction. For 100 mm: 3.93701 rounds to 3.937 in, so 3 in plus 0.937 in, which is
     * 23.7998 mm or 7.496 eighths. With millimetres the result is 3", 23 mm. In eighths the
     * leftover 0.496 is moved to 7.5 and then cast to 7, giving 3 7/8".
     */
    public static String formatInches(BaseActivity activity, double mm) {

        //convert mm value to real inch factor
        double inchesVal = 0.0393701 * mm;
        //[inch].[inch_fraction]
        String inch = BigDecimal.valueOf(round(inchesVal, 4)).toPlainString();
        // The value was rounded to 4 places above, so the fraction string has at most four digits.
        // It has a point for inch values under 10^7.
        String[] inch_finalArray = inch.split("\\.");

        //whole inches part
        Double ilInchesPart = new Double(inch_finalArray[0]);
        //fraction of inches part
        Double ilInchesFractionPart = new Double(inch_finalArray[1]);
        //divisor to convert inch fraction to real decimal
        Double ilInchesFractionDivisor = Math.pow(10, inch_finalArray[1].length());
        //convert inch fraction to real decimal
        Double olValInchFraction = MeasurementUtils.round(ilInchesFractionPart.doubleValue() / ilInchesFractionDivisor.doubleValue(), 4);
        //convert real fraction value to 8 fractional part of inch
        Double ol8thOfInches = MeasurementUtils.round(olValInchFraction * 8, 4);
        //convert real fraction value to mm
        //1 inch = 25.4 mm
        Double olMMofInchFraction = MeasurementUtils.round(olValInchFraction * 25.4, 4);

        String finalStr = "";
        String inchesFramString = "";
        if (ilInchesPart.intValue() > 0) {
            inchesFramString = ilInchesPart.intValue() + "\", ";
        }

        // The whole-inch text is the base: the millimetre branch appends to it and the eighths
        // branch replaces it.
        finalStr = inchesFramString;

        int SMALLEST_UNIT = (Integer) loadPreference(activity, "CURRENT_SMALLEST_MEASUREMENT", 4);

        //set missimeter
        if (4 == SMALLEST_UNIT) {
            String mmStr = "";
            if (olMMofInchFraction.intValue() > 0) {
                mmStr = olMMofInchFraction.intValue() + " mm, ";
            }
            finalStr = finalStr + mmStr;
        } else {
            if (ol8thOfInches.intValue() > 0) {
                Double ol8thInches_floateingpart = ol8thOfInches % 1.0;
                Double cntrdInches = ol8thOfInches;

                // Same thresholds as the other formatters: only a leftover above 0.75 moves up to
                // the next eighth.
                if (ol8thInches_floateingpart <= 0.12) {
                    cntrdInches = ol8thOfInches - ol8thInches_floateingpart;
                } else if (ol8thInches_floateingpart > 0.12 && ol8thInches_floateingpart < 0.50) {
                    cntrdInches = (0.50 - ol8thInches_floateingpart) + ol8thOfInches;
                } else if (ol8thInches_floateingpart > 0.50 && ol8thInches_floateingpart < 0.75) {
                    cntrdInches = ol8thOfInches - (ol8thInches_floateingpart - 0.50);
                } else if (ol8thInches_floateingpart > 0.75) {
                    cntrdInches = (1 - ol8thInches_floateingpart) + ol8thOfInches;
                }

                // The result already contains the whole inches, so it replaces finalStr instead of
                // being appended.
                finalStr = toFractionString(ilInchesPart.doubleValue(), (int) MeasurementUtils.round(cntrdInches, 2));
            }
        }

        //remove trailing comma(,) and space
        return finalStr.replaceAll(", $", "");
    }
    /**
     * Returns the parsed text unchanged as millimetres. Null, empty or unparseable text gives 0.0.
     */
    public static Double parseMm(String mm) {
        Double ret = 0.0;

        if (mm == null || mm.length() == 0)
            return ret;

        try {
            ret = Double.parseDouble(mm) * 1.0;
        } catch (NumberFormatException e) {
            ret = 0.0;
        }

        return ret;
    }
    /**
     * Each eighth of an inch is 3.175 mm (25.4 / 8), so "3" gives 9.525. Null, empty or
     * unparseable text gives 0.0.
     */
    public static Double parseEighthsToMm(String eights){
        Double ret = 0.0;

        if (eights == null || eights.length() == 0)
            return ret;

        try {
            ret = Double.parseDouble(eights) * 3.175;
        } catch (NumberFormatException e) {
            ret = 0.0;
        }

        return ret;
    }
}
