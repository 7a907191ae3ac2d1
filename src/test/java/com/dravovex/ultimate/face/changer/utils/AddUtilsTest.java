/*
 * Robolectric tests for the launch counter kept under "app_count" in the app's shared preferences.
 * Each test clears the singleton field first, then checks that incrementAdCount adds one per call
 * and that isAppCountForAdd turns true once the count reaches MAX_APP_COUNT.
 */
package com.dravovex.ultimate.face.changer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravovex.ultimate.face.changer.prefs.AppPrefrences;
import com.dravovex.ultimate.face.changer.prefs.PrefsSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddUtilsTest {

    private Context context;

    @Before
    public void freshPrefs() {
        PrefsSingleton.appPrefs = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachLaunchRaisesStoredCount() {
        // A new AppPrefrences opens the same preferences file, named after the package, so it sees
        // every value AddUtils writes.
        assertEquals(0, new AppPrefrences(context).getIntegerPrefs("app_count", 0));
        assertFalse(AddUtils.isAppCountForAdd(context));
        AddUtils.incrementAdCount(context);
        AddUtils.incrementAdCount(context);
        assertEquals(2, new AppPrefrences(context).getIntegerPrefs("app_count", 0));
    }

    @Test
    public void adIsDueFromMaxAppCount() {
        // Starting one below the threshold: at MAX_APP_COUNT - 1 no ad is due, and one increment
        // reaching MAX_APP_COUNT makes it due.
        AppPrefrences.getInstance(context).saveIntegerPrefs("app_count", AddUtils.MAX_APP_COUNT - 1);
        assertFalse(AddUtils.isAppCountForAdd(context));
        AddUtils.incrementAdCount(context);
        assertTrue(AddUtils.isAppCountForAdd(context));
    }
}
