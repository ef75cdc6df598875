/*
 * Stores the chosen UI language in the default shared preferences and applies it to the process
 * default locale and to the given context's resources. Reads fall back to a supplied language when
 * nothing is saved, so a saved choice always wins over the fallback.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    public static String getPersistedLanguage(Context context) {
        return getSavedLanguage(context, Locale.getDefault().getLanguage());
    }

    /**
     * The argument is only a fallback because a saved language overrides it, so setLanguage(ctx,
     * "en") applies the saved choice, or "en" on first run, and then saves that value.
     */
    public static void setLanguage(Context context, String language) {
        String lang = getSavedLanguage(context, language);
        saveAndApplyLanguage(context, lang);
    }

    public static void saveAndApplyLanguage(Context context, String language) {
        persistLanguage(context, language);
        updateResources(context, language);
    }

    private static String getSavedLanguage(Context context, String language) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", language);
    }

    private static void persistLanguage(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Locale.Helper.Selected.Language", language);
        editor.apply();
    }

    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();

        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
