/*
 * Binds a list of image resource ids into a grid of sticker rows: each row's ivSticker gets its
 * image through Picasso, the id as its view tag, and the shared click listener if one was set. A
 * caller builds the adapter with a context and the list, then optionally chains
 * setOnClickListener; a listener reads the id back from the tapped view's tag.
 */
package com.dravovex.ultimate.face.changer.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.dravovex.ultimate.face.changer.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for a grid of sticker images, each item an image resource id that is loaded and tagged
 * onto its row.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

    private List<Integer> itemList;
    private Context context;
    private OnClickListener mOnClickListener;

    public RecyclerViewAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * Returns this so construction and listener fit in one expression; only rows bound after this
     * call receive the listener.
     */
    public RecyclerViewAdapter setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // resize(300, 300) decodes each image to a fixed 300 by 300 pixel bitmap whatever the size
        // of the source.
        Picasso.with(context).load(itemList.get(position)).resize(300, 300).into(holder.ivSticker);
        // GogglesFragment.onClick reads the tapped sticker's resource id from this tag.
        holder.ivSticker.setTag(itemList.get(position));
        // With no listener set, the sticker views get no click handler and taps do nothing.
        if (mOnClickListener != null) {
            holder.ivSticker.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // itemList is the caller's list as passed in, so its size is the row count.
        return this.itemList.size();
    }
}
