/*
 * Robolectric tests that start the app through its launcher intent and check the sticker pages.
 * launch clears the preferences singleton field, confirms the launcher resolves to
 * ImageSelectActivity and drains the main looper so the first fragments attach; grid then switches
 * the pager to a page and finds that page's RecyclerView. One test checks the first page's layout
 * and the tap flow, the other every page's items against resource names built from a prefix and a
 * 1-based index.
 */
package com.dravovex.ultimate.face.changer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravovex.ultimate.face.changer.fragments.RecyclerViewHolders;
import com.dravovex.ultimate.face.changer.prefs.AppPrefrences;
import com.dravovex.ultimate.face.changer.prefs.PrefsSingleton;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    private ImageSelectActivity activity;

    @Before
    public void launch() {
        // Cleared before the activity starts, because its onCreate already goes through the launch
        // counter that the first test checks.
        PrefsSingleton.appPrefs = null;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravovex.ultimate.face.changer");
        assertEquals(ImageSelectActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(ImageSelectActivity.class, launcher).setup().get();
        // Runs posted work so the pager has created its first fragments before a test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid(int page) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(page);
        // Idling after setCurrentItem lets the page's fragment be created and its view inflated
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
        return fragment.getView().findViewById(R.id.rvGoogle);
    }

    @Test
    public void startShowsHairGridUnderBannerAndTapShowsSticker() {
        RecyclerView grid = grid(0);
        // The banner is expected as the first child of the grid's parent, above the list.
        assertEquals(AdView.class, ((ViewGroup) grid.getParent()).getChildAt(0).getClass());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 37 is the HAIER count, the same as counts[0] in the next test.
        assertEquals(37, grid.getAdapter().getItemCount());

        ((RecyclerViewHolders) grid.findViewHolderForAdapterPosition(2)).ivSticker.performClick();
        ImageView image = activity.findViewById(R.id.ivImage);
        assertEquals(R.mipmap.h3, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The single start in launch leaves the count at 1; the tap does not change it.
        assertEquals(1, AppPrefrences.getInstance(activity).getIntegerPrefs("app_count", 0));
    }

    @Test
    public void eachPageListsItsTypesStickersInOrder() throws Exception {
        // Prefixes follow StickerType declaration order; for example CAP, ordinal 2, uses "r", so
        // its first row must carry R.mipmap.r1.
        String[] prefixes = {"h", "c", "r", "b", "m", "g"};
        int[] counts = {37, 10, 10, 19, 24, 16};
        for (StickerType type : StickerType.values()) {
            RecyclerView grid = grid(type.ordinal());
            RecyclerView.Adapter adapter = grid.getAdapter();
            assertEquals(counts[type.ordinal()], adapter.getItemCount());
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Rows are created and bound directly because a four-column grid only lays out the
                // visible ones; binding every position checks the whole list.
                RecyclerViewHolders row = (RecyclerViewHolders) adapter.createViewHolder(grid, 0);
                adapter.bindViewHolder(row, i);
                // getInt(null) reads the static field; getField throws if no resource of that name
                // exists, which fails the test.
                int expected = R.mipmap.class.getField(prefixes[type.ordinal()] + (i + 1)).getInt(null);
                assertEquals(type + " " + i, expected, row.ivSticker.getTag());
            }
        }
    }
}
