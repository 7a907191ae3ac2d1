/*
 * Lazily builds one shared AppPrefrences on first request and returns that same object on later
 * calls.
 */
package com.dravovex.ultimate.face.changer.prefs;

import android.content.Context;

public class PrefsSingleton {
    public static AppPrefrences appPrefs;

    public static AppPrefrences getInstances(Context context) {
        // Only the first non-null call's context builds the instance; later contexts are ignored.
        if (appPrefs == null) {
            appPrefs = new AppPrefrences(context);
        }
        return appPrefs;
    }
}
