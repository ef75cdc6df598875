/*
 * Each case stores the base and smallest unit preferences on a Robolectric-built BaseActivity,
 * then formats a length in millimetres. The expected strings fix how whole metres or feet, inches
 * and the millimetre or eighth remainder are cut, dropped and written.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.MeasurementUtils;
import ralnonex.sectionwindow.Activity.BaseActivity;

/** formatMeasurement in each base unit (0 m, 1 ft, 2 in) and smallest unit (4 mm, 3 eighths). */
@RunWith(RobolectricTestRunner.class)
public class FormatterTest {

    /**
     * Eighths print as a fraction inside these tags; END holds the inch mark ahead of the closing
     * tags.
     */
    static final String SUP = "<sup><small>", END = "\"</sup></small>";

    /**
     * get() without setup() builds the activity without running its lifecycle; it serves only as
     * the Context for the preferences.
     */
    BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();

    /**
     * Both preferences are written before each call, so no case depends on what an earlier case
     * left behind.
     */
    String format(int unit, int smallest, double mm) {
        MeasurementUtils.savePreference(activity, "CURRENT_MEASUREMENT", unit);
        MeasurementUtils.savePreference(activity, "CURRENT_SMALLEST_MEASUREMENT", smallest);
        return MeasurementUtils.formatMeasurement(activity, mm);
    }

    @Test
    public void metreText() {
        // 1234 mm: 1 m; 0.234 m = 0.7677 ft; 9.2124"; 0.2124" = 5.395 mm or 1.6992 eighths -> 1/8.
        assertEquals("1m, 9\", 5 mm", format(0, 4, 1234));
        assertEquals("1m, 9" + SUP + "1/8" + END, format(0, 3, 1234));
        assertEquals("1m", format(0, 4, 1000));
        assertEquals("", format(0, 3, 0));
        // Under 0.001 m or ft, Double.toString writes "4.0E-4"; the split must not read 4 m or 3 ft.
        assertEquals("", format(0, 4, 0.4));
        // 1000.125 mm leaves 0.125 mm after the metre, which is under one millimetre, so only 1m
        // shows.
        assertEquals("1m", format(0, 4, 1000.125));
    }

    @Test
    public void feetInches() {
        // 1000 mm = 3.2808 ft; 3.3696"; 0.3696" = 9.39 mm or 2.9568 eighths -> 3/8.
        assertEquals("3', 3\", 9 mm", format(1, 4, 1000));
        assertEquals("3', 3" + SUP + "3/8" + END, format(1, 3, 1000));
        // 609.6 mm = 2 ft exactly.
        assertEquals("2'", format(1, 3, 609.6));
    }

    @Test
    public void inches() {
        // 100 mm = 3.937"; 0.937" = 23.8 mm or 7.496 eighths -> 7/8.
        assertEquals("3\", 23 mm", format(2, 4, 100));
        assertEquals("3" + SUP + "7/8" + END, format(2, 3, 100));
        // 3.99" = 7.92 eighths, which carries into the next inch; 3.05" = 0.4 eighths, dropped.
        assertEquals("4.0\"", format(2, 3, 101.346));
        assertEquals("3\"", format(2, 3, 77.47));
    }
}
