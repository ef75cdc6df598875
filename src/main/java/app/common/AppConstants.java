/*
 * Shared constants: a SectionWindow folder path under external storage, ending in a separator, and
 * the US locale.
 */
package app.common;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class AppConstants {

    public static final String storageDirectory = Environment.getExternalStorageDirectory() + File.separator + "SectionWindow" + File.separator;

    public static final Locale usLocale = Locale.US;
}
