/*
 * Holds the image view of one background grid cell, looked up once per inflated row so binding
 * needs no further searches.
 */
package com.dravovex.ultimate.face.changer.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.ultimate.face.changer.R;

public class BgRecyclerViewHolders extends RecyclerView.ViewHolder {

    public ImageView ivBackground;

    public BgRecyclerViewHolders(View itemView) {
        super(itemView);
        ivBackground = itemView.findViewById(R.id.ivBackground);
    }
}
