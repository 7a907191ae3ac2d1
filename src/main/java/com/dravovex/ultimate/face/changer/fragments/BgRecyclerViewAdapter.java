/*
 * Shows a list of drawable resource ids as a grid of image cells. Each bound cell loads its
 * resource through Picasso, carries the id as its view tag, and passes taps to one click listener
 * shared by all cells.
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

public class BgRecyclerViewAdapter extends RecyclerView.Adapter<BgRecyclerViewHolders> {

    /**
     * The caller's list is kept by reference, not copied.
     */
    private List<Integer> itemList;
    private Context context;
    private OnClickListener mOnClickListener;

    public BgRecyclerViewAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * Returns this so the call can be chained after the constructor. It must come before rows are
     * bound, because only onBindViewHolder attaches the listener.
     */
    public BgRecyclerViewAdapter setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public BgRecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, null);
        return new BgRecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(BgRecyclerViewHolders holder, int position) {
        // Picasso decodes the resource at 300 by 300 pixels, so each cell holds a small bitmap
        // whatever the source size.
        Picasso.with(context).load(itemList.get(position)).resize(300, 300).into(holder.ivBackground);
        // One listener serves every cell, so the tag tells it which resource id was tapped.
        holder.ivBackground.setTag(itemList.get(position));
        if (mOnClickListener != null) {
            holder.ivBackground.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
