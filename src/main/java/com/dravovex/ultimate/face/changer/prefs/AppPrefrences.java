package com.dravovex.ultimate.face.changer.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's values in its shared preferences.
 */
public class AppPrefrences {

    private SharedPreferences prefs;

    public AppPrefrences(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns the one instance that PrefsSingleton keeps.
     */
    public static AppPrefrences getInstance(Context context) {
        return PrefsSingleton.getInstances(context);
    }

    public void saveIntegerPrefs(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getIntegerPrefs(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
