/*
 * Shows saved image files in a grid and keeps a selection of files to delete. Outside delete mode,
 * rows show only the image. setDeleteMode reveals a checkbox on each row, and ticking one toggles
 * its file in deleteList. deleteSelected then removes every selected file from disk and from the
 * shown list, clears the selection and leaves delete mode.
 */
package com.dravovex.ultimate.face.changer.fragments;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.dravovex.ultimate.face.changer.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryRvAdapter extends RecyclerView.Adapter<GalleryRvHolders> {

    private List<File> itemList;
    /**
     * Holds the files chosen for deletion. It is shared by the checkbox listeners, addFile and
     * deleteSelected.
     */
    private List<File> deleteList = new ArrayList<>();
    private Context context;
    private OnClickListener mOnClickListener;
    private boolean delete;

    public GalleryRvAdapter(Context context, List<File> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public GalleryRvAdapter setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Adds the file without a contains check, unlike the checkbox toggle, so the same file can be
     * listed twice.
     */
    public void addFile(File file) {
        deleteList.add(file);
    }

    public void clearList() {
        deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    public List<File> getDeleteList() {
        return deleteList;
    }

    /**
     * Rebinds every row so each checkbox appears or hides at once.
     */
    public void setDeleteMode(boolean delete) {
        this.delete = delete;
        notifyDataSetChanged();
    }

    public boolean isDeleteMode(){
        return delete;
    }

    /**
     * The return value of File.delete is ignored, so a file that cannot be deleted still leaves
     * the grid. itemList.remove matches by File.equals, which compares paths. It changes the
     * caller's list, because that list is held by reference.
     */
    public void deleteSelected() {
        for (File file : deleteList) {
            file.delete();
            itemList.remove(file);
        }
        deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    @Override
    public GalleryRvHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, null);
        return new GalleryRvHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(GalleryRvHolders holder, final int position) {
        Picasso.with(context).load(Uri.fromFile(itemList.get(position))).resize(300, 300).into(holder.ivGallery);
        // The tag carries the File so the shared click listener can tell which image was tapped.
        holder.ivGallery.setTag(itemList.get(position));
        // Checkboxes are visible only in delete mode, and every row is rebound when the mode
        // changes. A reused row shows its own file's selection, not a previous file's tick.
        holder.acCheckBoxDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        holder.acCheckBoxDelete.setChecked(deleteList.contains(itemList.get(position)));
        if (mOnClickListener != null) {
            holder.ivGallery.setOnClickListener(mOnClickListener);
            // Toggle the file's membership in the pending delete selection
            holder.acCheckBoxDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = itemList.get(position);
                    if (deleteList.contains(file)) {
                        deleteList.remove(file);
                    } else {
                        deleteList.add(file);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
