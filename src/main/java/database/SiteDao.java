/*
 * Reads and writes rows of the sites table through the SQLiteDatabase held in MainApplication.db.
 * readSite turns the cursor's current row into a Site, and toContentValues turns a Site back into
 * column values for insert and update, leaving _id out. Both finders return null, not an empty
 * result, when no row matches.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import model.Site;
import ralnonex.sectionwindow.MainApplication;

public class SiteDao {
    SQLiteDatabase database;

    public SiteDao(Context context) {
        // The handle is read once here, so MainApplication.db must already be set when a SiteDao
        // is built.
        database = ((MainApplication) context.getApplicationContext()).db;
    }

    public Site findSite(int siteId) {
        Site site = null;
        String query = "Select * from  sites WHERE _id = " + siteId;
        Cursor cursor = database.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Each row overwrites site, so if several rows shared an _id the last one read would
            // be returned.
            do {
                site = readSite(cursor);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        return site;
    }

    public Site readSite(Cursor cursor) {
        Site site = new Site();
        site.id = cursor.getInt(cursor.getColumnIndex("_id"));
        site.name = cursor.getString(cursor.getColumnIndex("name"));
        site.address = cursor.getString(cursor.getColumnIndex("address"));
        return site;
    }

    public ArrayList<Site> findAllSites() {
        // Stays null when the table is empty, so callers must check for null before iterating.
        ArrayList<Site> siteList = null;
        String query = "Select * from sites";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            siteList = new ArrayList<>();
            do {
                siteList.add(readSite(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        return siteList;
    }

    public void insertSite(Site site) {
        database.beginTransaction();
        ContentValues cv = toContentValues(site);
        // SQLiteDatabase.insert reports failure by returning -1, which is not checked here.
        database.insert("sites", null, cv);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public void deleteSite(int siteId) {
        // Deletes only from sites; windows that reference this site through site_id are removed
        // separately by WindowDao.deleteWindowsBySiteId.
        String deleteQuery = "DELETE FROM sites WHERE _id = " + siteId;
        database.execSQL(deleteQuery);
    }

    public void updateSite(Site site) {
        database.beginTransaction();
        ContentValues cv = toContentValues(site);
        // The id is built into the where clause: for site.id 7 it reads "_id=7". Because _id is
        // not in the values, the row keeps its id.
        database.update("sites", cv, "_id=" + site.id, null);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public ContentValues toContentValues(Site site) {
        ContentValues cv = new ContentValues();
        cv.put("name", site.name);
        cv.put("address", site.address);
        return cv;
    }
}
