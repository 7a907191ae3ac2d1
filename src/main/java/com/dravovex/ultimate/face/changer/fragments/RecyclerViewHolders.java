/*
 * Holds the image view of one sticker grid cell, found once when the row is created so that
 * binding can reuse it.
 */
package com.dravovex.ultimate.face.changer.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.ultimate.face.changer.R;

public class RecyclerViewHolders extends RecyclerView.ViewHolder {

    public ImageView ivSticker;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        ivSticker = itemView.findViewById(R.id.ivSticker);
    }
}
