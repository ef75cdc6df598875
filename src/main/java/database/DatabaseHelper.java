/*
 * Puts a bundled SQLite file from the app's assets into the app's databases folder on first run
 * and opens it read-write. The constructor records that folder in a static field.
 * createDatabaseIfNeeded checks for the file and copies it when absent. openDatabase then opens
 * the file at that path and replaces any handle it opened before. onCreate and onUpgrade are
 * empty, so no schema is built in code; tables come from the asset file.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static String databasePath = "";
    public static String databaseName = "SectionWindow.sqlite";
    public static int databaseVersion = 1, constantTwo = 2, constantThree = 3;
    private SQLiteDatabase database;
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
        this.context = context;
        // Static, so every instance shares the last path set; the trailing separator lets the file
        // name be appended directly.
        DatabaseHelper.databasePath = context.getDatabasePath(databaseName).getParent() + File.separator;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private boolean databaseExists() {
        File dbFile = new File(databasePath + databaseName);
        return dbFile.exists();
    }

    // Copies the bundled database file from the assets into the app's databases folder.
    private void copyDatabaseFromAssets() throws IOException {
        InputStream myInput = context.getAssets().open(databaseName);
        String outFileName = databasePath + databaseName;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, so the loop ends there; each pass writes only the
        // bytes actually read.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public final void createDatabaseIfNeeded() throws IOException {
        boolean dbExist = databaseExists();
        if (!dbExist) {
            // Opening through SQLiteOpenHelper makes the databases folder and an empty file, which
            // the copy then overwrites; closing first keeps the helper from holding that file
            // open.
            this.getReadableDatabase().close();
            copyDatabaseFromAssets();
        }
    }

    public final SQLiteDatabase openDatabase() {
        String dbPath = databasePath + databaseName;
        if (database != null && database.isOpen())
            database.close();
        // OPEN_READWRITE without a create flag needs the file to exist already, so
        // createDatabaseIfNeeded has to have run first.
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }
}
