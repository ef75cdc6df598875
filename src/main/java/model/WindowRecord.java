/*
 * A plain data holder with no methods; every field is public and is read and written directly by
 * other code.
 */
package model;

/**
 * One window of a site, in mm. trackCount is the section count (2 or 3). The five ...Size fields
 * are the section sizes of the settings screen; computeMaterials fills the ...Qty and ...Length
 * fields and the glass size.
 */
public class WindowRecord {
    public int id, siteId, trackCount;
    /**
     * Boxed, so unlike the other measures it can hold null.
     */
    public Double glassThickness;
    public double height, width;

    /**
     * New records start with these values, and the settings screen's Reset returns to them; handle
     * 45 on a 1000 mm height gives the 955 mm the tests expect.
     */
    public int handlePattiSize = 45, interlockSize = 45, bearingBottomSize = 20, glassHeightSize = 60,
            glassWidthSize = 10;

    public int topTrackHeightQty, topTrackWidthQty, bottomTrackQty, handlePattiQty, interlockQty,
            bearingBottomQty, bearingQty, lockQty, tRubberQty, fourMmRubberQty, angleQty, glassQty,
            screw19x6Qty, screw9_5x6Qty, screw6_5x6Qty, screw38x8Qty, wallPlugQty;

    public double topTrackHeightLength, topTrackWidthLength, bottomTrackLength, handlePattiLength,
            interlockLength, bearingBottomLength, tRubberLength, fourMmRubberLength, angleLength,
            glassHeight, glassWidth;
}
