package com.dravovex.ultimate.face.changer.utils;

import android.content.Context;
import android.util.Log;

import com.dravovex.ultimate.face.changer.prefs.AppPrefrences;

/**
 * Class to utilize the ad by making use of variable stored in shared preferences
 */
public class AddUtils {

    public static final int MAX_APP_COUNT = 5; //Number of times application can be open before ad displays


    /**
     * Method to increment the application launch count by one
     */
    public static void incrementAdCount(Context context) {
        // Count starts at 0 when nothing is stored, so the first call saves 1.
        int addCount = getAppCount(context);
        Log.e("Add", String.valueOf(addCount));
        addCount++;
        AppPrefrences.getInstance(context)
                .saveIntegerPrefs("app_count", addCount);
    }

    /**
     * Method to find out whether the application launch count has reached the ad threshold
     */
    public static boolean isAppCountForAdd(Context context) {
        // Stays true once the count reaches 5, since nothing here resets it; 5 launches give 5 >=
        // 5.
        return getAppCount(context) >= MAX_APP_COUNT;
    }

    /**
     * Method to get the stored application count from the shared preferences
     */
    private static int getAppCount(Context context) {
        // Both methods share the "app_count" key and read and write through the same getInstance
        // call.
        return  AppPrefrences.getInstance(context)
                .getIntegerPrefs("app_count", 0);
    }
}
