/*
 * Runs as plain JUnit with no Robolectric runner. materials fills a WindowRecord with sections,
 * width and height only, runs computeMaterials on it and flattens the results into one array,
 * which each test compares with numbers worked by hand. The parser test feeds every unit parser
 * the same texts.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import app.common.MeasurementUtils;
import model.WindowRecord;

/** computeMaterials against hand-worked numbers, and the unit parsers' text rules. */
public class MaterialRulesTest {

    static double[] materials(int sections, double width, double height) {
        WindowRecord w = new WindowRecord();
        w.trackCount = sections;
        w.width = width;
        w.height = height;
        MeasurementUtils.computeMaterials(w);
        // The expected arrays follow this field order position by position; adding or moving a
        // field means editing each of them.
        return new double[]{w.topTrackHeightQty, w.topTrackHeightLength, w.topTrackWidthQty, w.topTrackWidthLength,
                w.bottomTrackQty, w.bottomTrackLength, w.handlePattiQty, w.handlePattiLength, w.interlockQty,
                w.interlockLength, w.bearingBottomQty, w.bearingBottomLength, w.bearingQty, w.lockQty, w.tRubberQty,
                w.tRubberLength, w.fourMmRubberQty, w.fourMmRubberLength, w.angleQty, w.angleLength, w.glassQty,
                w.glassHeight, w.glassWidth, w.screw19x6Qty, w.screw9_5x6Qty, w.screw6_5x6Qty, w.screw38x8Qty,
                w.wallPlugQty};
    }

    // Section sizes: handle patti 45, interlock 45, bearing bottom 20, glass height 60, glass width 10.
    @Test
    public void twoSections1200By1000() {
        // bearing bottom 1200 / 2 + 6 - 20 = 586; 4 mm rubber 4 * 586 + (2 + 2) * 955 = 6164;
        // 38x8 screws: (2 * 1000 + 1200 + 1200) / 304.8 = 14.4, so 15.
        assertArrayEquals(new double[]{2, 1000, 1, 1200, 1, 1200, 2, 955, 2, 955, 4, 586, 4, 1, 16, 17600, 8, 6164,
                1, 304.8, 2, 895, 596, 16, 20, 10, 15, 15}, materials(2, 1200, 1000), 1e-9);
    }

    /**
     * In the expected numbers, glass height is 1200 - 105 = 1095, glass width is 496.5 + 10 =
     * 506.5, and T rubber is 12 × (1500 + 1200) = 32400 mm.
     */
    @Test
    public void threeSections1500By1200() {
        // bearing bottom 1500 / 3 + 16.5 - 20 = 496.5; 4 mm rubber 6 * 496.5 + (2 + 4) * 1155 = 9909;
        // 38x8 screws: (2 * 1200 + 1500 + 1500) / 304.8 = 17.7, so 18.
        assertArrayEquals(new double[]{2, 1200, 1, 1500, 1, 1500, 2, 1155, 4, 1155, 6, 496.5, 6, 1, 24, 32400, 12,
                9909, 1, 304.8, 3, 1095, 506.5, 24, 20, 14, 18, 18}, materials(3, 1500, 1200), 1e-9);
    }

    @Test
    public void parsersTurnUnitsIntoMmAndEmptyOrBadTextIntoZero() {
        String[] texts = {"1.5", "", null, "abc"};
        // Results go in blocks of four per parser, in the order of texts: 1.5 m = 1500, 1.5 ft =
        // 457.2, 1.5 in = 38.1, 1.5 mm = 1.5 and 1.5 eighths = 1.5 × 3.175 = 4.7625 mm. Empty,
        // null and non-numeric text all give 0 instead of throwing.
        double[] got = new double[20];
        for (int i = 0; i < 4; i++) {
            got[i] = MeasurementUtils.parseMetersToMm(texts[i]);
            got[4 + i] = MeasurementUtils.parseFeetToMm(texts[i]);
            got[8 + i] = MeasurementUtils.parseInchesToMm(texts[i]);
            got[12 + i] = MeasurementUtils.parseMm(texts[i]);
            got[16 + i] = MeasurementUtils.parseEighthsToMm(texts[i]);
        }
        assertArrayEquals(new double[]{1500, 0, 0, 0, 457.2, 0, 0, 0, 38.1, 0, 0, 0, 1.5, 0, 0, 0, 4.7625, 0, 0, 0},
                got, 1e-9);
    }
}
