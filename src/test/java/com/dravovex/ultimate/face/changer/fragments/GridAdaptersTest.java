/*
 * Robolectric tests for the background and gallery grid adapters, each placed by host in a
 * four-column RecyclerView inside a throwaway activity. A shared listener records the tag of each
 * tapped view in tapped, so a test can check which item a tap reports. The gallery test writes
 * real PNG files to a temporary folder, drives delete mode through the row checkboxes and checks
 * that deleteSelected removes the chosen file from disk and from the list while later rows shift
 * up.
 */
package com.dravovex.ultimate.face.changer.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.ultimate.face.changer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridAdaptersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance per test, so this list starts empty in each one.
     */
    private final List<Object> tapped = new ArrayList<>();
    private final View.OnClickListener listener = v -> tapped.add(v.getTag());

    /** Hosts the adapter in a 4-column RecyclerView, as a caller does, and lays out its rows. */
    private RecyclerView host(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        grid.setAdapter(adapter);
        // Making the grid the content view and idling gives it a size and runs layout, so
        // findViewHolderForAdapterPosition finds holders for the visible positions.
        activity.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** Picasso decodes on its own threads and posts back after a delay on the paused main looper. */
    private static void assertLoaded(ImageView image) throws InterruptedException {
        // Each round sleeps 20 ms so Picasso's threads can finish, then advances looper time by
        // 250 ms to deliver a delayed result; after 200 rounds, about 4 seconds of sleeping, the
        // null drawable fails the assertion.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(image.getDrawable());
    }

    private GalleryRvHolders galleryRow(RecyclerView grid, int position) {
        // Idles first so rebinds queued by an adapter change are applied before the holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (GalleryRvHolders) grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void backgroundGridShowsTagsAndPassesTaps() throws Exception {
        // Three ids from different mipmap families; each row's ivBackground tag must equal its id.
        List<Integer> backgrounds = Arrays.asList(R.mipmap.b1, R.mipmap.g2, R.mipmap.c3);
        RecyclerView grid = host(new BgRecyclerViewAdapter(RuntimeEnvironment.getApplication(), backgrounds).setOnClickListener(listener));
        for (int i = 0; i < backgrounds.size(); i++) {
            ImageView image = ((BgRecyclerViewHolders) grid.findViewHolderForAdapterPosition(i)).ivBackground;
            assertEquals(backgrounds.get(i), image.getTag());
            assertLoaded(image);
        }
        // The listener records the tag of the view that got the click, here row 1's itemView,
        // which must be g2.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.<Object>asList(R.mipmap.g2), tapped);
    }

    @Test
    public void galleryDeleteModeSelectsAndDeletesFiles() throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = folder.newFile("saved" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8 by 8 PNG is a real decodable image, so assertLoaded can see a drawable for
                // the first row.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(file);
        }
        // The adapter gets its own copy, so its removals leave files intact and files.get(i) keeps
        // naming the same file.
        GalleryRvAdapter adapter = new GalleryRvAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(files));
        RecyclerView grid = host(adapter.setOnClickListener(listener));
        assertLoaded(galleryRow(grid, 0).ivGallery);
        // Outside delete mode the checkbox is hidden.
        assertEquals(View.GONE, galleryRow(grid, 0).acCheckBoxDelete.getVisibility());

        adapter.setDeleteMode(true);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, galleryRow(grid, i).acCheckBoxDelete.getVisibility());
        }
        // First tick selects file 1, the second clears it again and the third selects it once more
        // for the delete below.
        galleryRow(grid, 1).acCheckBoxDelete.performClick();
        assertEquals(Arrays.asList(files.get(1)), adapter.getDeleteList());
        galleryRow(grid, 1).acCheckBoxDelete.performClick();
        assertTrue(adapter.getDeleteList().isEmpty());
        galleryRow(grid, 1).acCheckBoxDelete.performClick();

        // Only saved1 is selected, so saved1 is gone, saved2 moves to position 1 and delete mode
        // ends.
        adapter.deleteSelected();
        assertFalse(files.get(1).exists());
        assertTrue(files.get(0).exists());
        assertEquals(2, adapter.getItemCount());
        assertEquals(files.get(2), galleryRow(grid, 1).ivGallery.getTag());
        assertFalse(adapter.isDeleteMode());
        assertEquals(View.GONE, galleryRow(grid, 1).acCheckBoxDelete.getVisibility());

        // A row rebound for another file shows that file's selection, not the old tick.
        adapter.setDeleteMode(true);
        assertFalse(galleryRow(grid, 1).acCheckBoxDelete.isChecked());
        galleryRow(grid, 1).acCheckBoxDelete.performClick();
        // Position 1 now holds saved2, so ticking it selects files.get(2).
        assertEquals(Arrays.asList(files.get(2)), adapter.getDeleteList());
    }

    @Test
    public void clearListEmptiesSelectionAndLeavesDeleteMode() {
        GalleryRvAdapter adapter = new GalleryRvAdapter(RuntimeEnvironment.getApplication(), new ArrayList<File>());
        // The file need not exist on disk; clearList is checked only for its effect on the
        // selection and the mode.
        adapter.addFile(new File("a.png"));
        adapter.setDeleteMode(true);
        adapter.clearList();
        assertTrue(adapter.getDeleteList().isEmpty());
        assertFalse(adapter.isDeleteMode());
    }
}
