/*
 * Launch screen that counts each start through AddUtils, then fills a ViewPager with one
 * GogglesFragment page per StickerType constant in declaration order, so a page's index equals its
 * type's ordinal. setImage is the way back in: it shows an image resource in ivImage, which is
 * where the tests see a tapped sticker end up.
 */
package com.dravovex.ultimate.face.changer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dravovex.ultimate.face.changer.fragments.GogglesFragment;
import com.dravovex.ultimate.face.changer.utils.AddUtils;

/**
 * Launcher activity: pages through a sticker grid for each StickerType and shows the sticker
 * that was tapped.
 */
public class ImageSelectActivity extends AppCompatActivity {

    private ImageView ivImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        // Runs on every onCreate, so the stored launch count rises by one per start; the activity
        // test reads 1 after a single launch.
        AddUtils.incrementAdCount(this);

        ivImage = findViewById(R.id.ivImage);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter keeps the fragments it creates in the support FragmentManager,
        // tagged by pager id and position, which is how the tests find each page.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // position runs from 0 to getCount() - 1, so values()[position] stays in range;
                // adding or reordering constants adds or reorders pages.
                return GogglesFragment.newInstance(StickerType.values()[position]);
            }

            @Override
            public int getCount() {
                return StickerType.values().length;
            }
        });
    }

    /**
     * Shows the chosen sticker's image resource.
     */
    public void setImage(int imageId) {
        // Only valid after onCreate, which assigns ivImage.
        ivImage.setImageResource(imageId);
    }
}
