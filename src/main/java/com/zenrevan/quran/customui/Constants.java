package com.zenrevan.quran.customui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reader settings kept in one preferences file, such as the last page read ("lastPage").
 */
public class Constants {
    private static final String PREF_NAME = "quran_settings";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never stored.
     */
    public static boolean getBooleanFromPreferences(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void setlastloadedpagePreferences(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never stored.
     */
    public static String getlastloadedpagePreferences(Context context, String key) {
        return preferences(context).getString(key, null);
    }
}
