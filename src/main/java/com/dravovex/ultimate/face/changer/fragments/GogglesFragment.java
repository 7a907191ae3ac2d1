/*
 * Shows one category of sticker images, chosen by a StickerType argument, in a four-column grid
 * with a banner ad, and hands a tapped sticker's resource id to the host activity. newInstance
 * stores the type in the fragment arguments and onCreate reads it back. onViewCreated then builds
 * the resource id list from that type and wires the adapter to this fragment as its listener.
 * onClick reads the id from the clicked view's tag and passes it to ImageSelectActivity.setImage.
 */
package com.dravovex.ultimate.face.changer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.dravovex.ultimate.face.changer.ImageSelectActivity;
import com.dravovex.ultimate.face.changer.R;
import com.dravovex.ultimate.face.changer.StickerType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class GogglesFragment extends Fragment implements OnClickListener {

    /**
     * Key under which newInstance stores the sticker type and onCreate reads it back.
     */
    private static final String ARG_PARAM = "param";

    /**
     * Null until onCreate finds arguments; getAllItemList switches on it.
     */
    private StickerType mStickerType;

    /**
     * Passing the type through arguments rather than a constructor lets Android rebuild the
     * fragment with the same type, because arguments are kept when a fragment is recreated.
     */
    public static GogglesFragment newInstance(StickerType param) {
        GogglesFragment fragment = new GogglesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments and leaves mStickerType null. A
        // switch on a null enum throws NullPointerException, so newInstance is the way this
        // fragment must be created.
        if (getArguments() != null) {
            mStickerType = (StickerType) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_goggles, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ad request is built with default settings and loaded each time the view is created.
        AdView adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        List<Integer> rowListItem = getAllItemList();
        // With four columns, the 37 HAIER items fill nine full rows and leave one item on a tenth.
        GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 4);

        RecyclerView rView = view.findViewById(R.id.rvGoogle);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip re-measuring itself.
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);
        // The dimension is read in whole pixels for the current screen density and passed to
        // GridSpacingItemDecoration as its spacing.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.item_ofset_bg);
        rView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        // The fragment registers itself as the adapter's click listener. onClick expects the
        // clicked view to carry an Integer resource id as its tag.
        final RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(getActivity(), rowListItem);
        rcAdapter.setOnClickListener(this);
        rView.setAdapter(rcAdapter);
    }

    /**
     * Builds the ordered list of mipmap resource ids for mStickerType, and the list order is the
     * position order in the grid. The counts per type are HAIER 37, CROWN 10, CAP 10, BEARD 19,
     * MUSTACHE 24 and GOOGGLE 16. A type with no case here yields an empty list and an empty grid.
     */
    private List<Integer> getAllItemList() {

        List<Integer> rowListItem = new ArrayList<>();

        switch (mStickerType) {
            case HAIER:
                rowListItem.add(R.mipmap.h1);
                rowListItem.add(R.mipmap.h2);
                rowListItem.add(R.mipmap.h3);
                rowListItem.add(R.mipmap.h4);
                rowListItem.add(R.mipmap.h5);
                rowListItem.add(R.mipmap.h6);
                rowListItem.add(R.mipmap.h7);
                rowListItem.add(R.mipmap.h8);
                rowListItem.add(R.mipmap.h9);
                rowListItem.add(R.mipmap.h10);
                rowListItem.add(R.mipmap.h11);
                rowListItem.add(R.mipmap.h12);
                rowListItem.add(R.mipmap.h13);
                rowListItem.add(R.mipmap.h14);
                rowListItem.add(R.mipmap.h15);
                rowListItem.add(R.mipmap.h16);
                rowListItem.add(R.mipmap.h17);
                rowListItem.add(R.mipmap.h18);
                rowListItem.add(R.mipmap.h19);
                rowListItem.add(R.mipmap.h20);
                rowListItem.add(R.mipmap.h21);
                rowListItem.add(R.mipmap.h22);
                rowListItem.add(R.mipmap.h23);
                rowListItem.add(R.mipmap.h24);
                rowListItem.add(R.mipmap.h25);
                rowListItem.add(R.mipmap.h26);
                rowListItem.add(R.mipmap.h27);
                rowListItem.add(R.mipmap.h28);
                rowListItem.add(R.mipmap.h29);
                rowListItem.add(R.mipmap.h30);
                rowListItem.add(R.mipmap.h31);
                rowListItem.add(R.mipmap.h32);
                rowListItem.add(R.mipmap.h33);
                rowListItem.add(R.mipmap.h34);
                rowListItem.add(R.mipmap.h35);
                rowListItem.add(R.mipmap.h36);
                rowListItem.add(R.mipmap.h37);
                // Each case ends with break, so only the ids of the matched type are added.
                break;
            case CROWN:
                rowListItem.add(R.mipmap.c1);
                rowListItem.add(R.mipmap.c2);
                rowListItem.add(R.mipmap.c3);
                rowListItem.add(R.mipmap.c4);
                rowListItem.add(R.mipmap.c5);
                rowListItem.add(R.mipmap.c6);
                rowListItem.add(R.mipmap.c7);
                rowListItem.add(R.mipmap.c8);
                rowListItem.add(R.mipmap.c9);
                rowListItem.add(R.mipmap.c10);
                break;
            case CAP:
                rowListItem.add(R.mipmap.r1);
                rowListItem.add(R.mipmap.r2);
                rowListItem.add(R.mipmap.r3);
                rowListItem.add(R.mipmap.r4);
                rowListItem.add(R.mipmap.r5);
                rowListItem.add(R.mipmap.r6);
                rowListItem.add(R.mipmap.r7);
                rowListItem.add(R.mipmap.r8);
                rowListItem.add(R.mipmap.r9);
                rowListItem.add(R.mipmap.r10);
                break;
            case BEARD:
                rowListItem.add(R.mipmap.b1);
                rowListItem.add(R.mipmap.b2);
                rowListItem.add(R.mipmap.b3);
                rowListItem.add(R.mipmap.b4);
                rowListItem.add(R.mipmap.b5);
                rowListItem.add(R.mipmap.b6);
                rowListItem.add(R.mipmap.b7);
                rowListItem.add(R.mipmap.b8);
                rowListItem.add(R.mipmap.b9);
                rowListItem.add(R.mipmap.b10);
                rowListItem.add(R.mipmap.b11);
                rowListItem.add(R.mipmap.b12);
                rowListItem.add(R.mipmap.b13);
                rowListItem.add(R.mipmap.b14);
                rowListItem.add(R.mipmap.b15);
                rowListItem.add(R.mipmap.b16);
                rowListItem.add(R.mipmap.b17);
                rowListItem.add(R.mipmap.b18);
                rowListItem.add(R.mipmap.b19);
                break;
            case MUSTACHE:
                rowListItem.add(R.mipmap.m1);
                rowListItem.add(R.mipmap.m2);
                rowListItem.add(R.mipmap.m3);
                rowListItem.add(R.mipmap.m4);
                rowListItem.add(R.mipmap.m5);
                rowListItem.add(R.mipmap.m6);
                rowListItem.add(R.mipmap.m7);
                rowListItem.add(R.mipmap.m8);
                rowListItem.add(R.mipmap.m9);
                rowListItem.add(R.mipmap.m10);
                rowListItem.add(R.mipmap.m11);
                rowListItem.add(R.mipmap.m12);
                rowListItem.add(R.mipmap.m13);
                rowListItem.add(R.mipmap.m14);
                rowListItem.add(R.mipmap.m15);
                rowListItem.add(R.mipmap.m16);
                rowListItem.add(R.mipmap.m17);
                rowListItem.add(R.mipmap.m18);
                rowListItem.add(R.mipmap.m19);
                rowListItem.add(R.mipmap.m20);
                rowListItem.add(R.mipmap.m21);
                rowListItem.add(R.mipmap.m22);
                rowListItem.add(R.mipmap.m23);
                rowListItem.add(R.mipmap.m24);
                break;
            case GOOGGLE:
                rowListItem.add(R.mipmap.g1);
                rowListItem.add(R.mipmap.g2);
                rowListItem.add(R.mipmap.g3);
                rowListItem.add(R.mipmap.g4);
                rowListItem.add(R.mipmap.g5);
                rowListItem.add(R.mipmap.g6);
                rowListItem.add(R.mipmap.g7);
                rowListItem.add(R.mipmap.g8);
                rowListItem.add(R.mipmap.g9);
                rowListItem.add(R.mipmap.g10);
                rowListItem.add(R.mipmap.g11);
                rowListItem.add(R.mipmap.g12);
                rowListItem.add(R.mipmap.g13);
                rowListItem.add(R.mipmap.g14);
                rowListItem.add(R.mipmap.g15);
                rowListItem.add(R.mipmap.g16);
                break;
        }

        return rowListItem;
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the tag as an Integer. A null tag throws NullPointerException, and any
        // other tag type throws ClassCastException.
        int imageId = (int) v.getTag();
        // The host must be an ImageSelectActivity, or this cast throws ClassCastException.
        // getActivity returns null while the fragment is detached.
        ImageSelectActivity imageSelectActivity = (ImageSelectActivity) getActivity();
        imageSelectActivity.setImage(imageId);
    }
}
