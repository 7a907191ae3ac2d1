package com.dravovex.ultimate.face.changer.fragments;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.ultimate.face.changer.R;

/**
 * Caches the image view and delete checkbox of a gallery row for binding.
 */
public class GalleryRvHolders extends RecyclerView.ViewHolder {

    public ImageView ivGallery;
    public AppCompatCheckBox acCheckBoxDelete;

    public GalleryRvHolders(View itemView) {
        super(itemView);
        ivGallery = itemView.findViewById(R.id.ivGallery);
        // The inflated row must contain this id as an AppCompatCheckBox, otherwise the assignment
        // throws ClassCastException.
        acCheckBoxDelete = itemView
                .findViewById(R.id.acCheckBoxDelete);
    }
}
