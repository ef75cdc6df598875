/*
 * Same data-access pattern as SiteDao, for the windows table, where each row points at its site
 * through site_id. readWindow maps columns to WindowRecord fields, including section_no to
 * trackCount, and toContentValues maps them back without _id. Finders return null when nothing
 * matches, and deleting by site removes every window of that site in one statement.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import model.WindowRecord;
import ralnonex.sectionwindow.MainApplication;

public class WindowDao {
    SQLiteDatabase database;

    public WindowDao(Context context) {
        database = ((MainApplication) context.getApplicationContext()).db;
    }

    public WindowRecord findWindow(int wId) {
        WindowRecord window = null;
        String query = "Select * from  windows WHERE _id = " + wId;
        Cursor cursor = database.rawQuery(query, null);
        // Only the first matching row is read; unlike SiteDao.findSite there is no loop over
        // further rows.
        if (cursor != null && cursor.moveToFirst()) {
            window = readWindow(cursor);
        }
        if (cursor != null)
            cursor.close();
        return window;
    }

    public WindowRecord readWindow(Cursor cursor) {
        WindowRecord window = new WindowRecord();
        window.id = cursor.getInt(cursor.getColumnIndex("_id"));
        // The column section_no is stored in the field trackCount, and toContentValues writes it
        // back to the same column.
        window.trackCount = cursor.getInt(cursor.getColumnIndex("section_no"));
        window.height = cursor.getDouble(cursor.getColumnIndex("height"));
        window.width = cursor.getDouble(cursor.getColumnIndex("width"));
        window.siteId = cursor.getInt(cursor.getColumnIndex("site_id"));
        window.glassThickness = cursor.getDouble(cursor.getColumnIndex("glass_thickness"));
        return window;
    }

    public void insertWindow(WindowRecord windowRecord) {
        // The transaction is marked successful before endTransaction, so the single insert is
        // committed when it ends.
        database.beginTransaction();
        ContentValues cv = toContentValues(windowRecord);
        database.insert("windows", null, cv);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * _id is omitted, so an inserted row gets its id from the database rather than from window.id.
     */
    public ContentValues toContentValues(WindowRecord window) {
        ContentValues cv = new ContentValues();
        cv.put("height", window.height);
        cv.put("section_no", window.trackCount);
        cv.put("width", window.width);
        cv.put("glass_thickness", window.glassThickness);
        cv.put("site_id", window.siteId);
        return cv;
    }

    public ArrayList<WindowRecord> findWindowsBySiteId(int siteId) {
        // Stays null when the site has no windows, not an empty list.
        ArrayList<WindowRecord> windowList = null;
        // For siteId 3 the query is "Select * from  windows WHERE site_id = 3", returning rows in
        // the order the database yields them.
        String query = "Select * from  windows WHERE site_id = " + siteId;
        Cursor cursor = database.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            windowList = new ArrayList<>();
            do {
                windowList.add(readWindow(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        return windowList;
    }

    public void deleteWindow(int rowId) {
        String deleteQuery = "DELETE FROM windows WHERE _id = " + rowId;
        database.execSQL(deleteQuery);
    }

    public void deleteWindowsBySiteId(int siteId)
    {
        // Removes all windows of one site at once, which is the counterpart to deleting the site
        // row itself.
        String deleteQuery = "DELETE FROM windows WHERE site_id = " + siteId;
        database.execSQL(deleteQuery);
    }
}
