/*
 * Shows ListAdapterBean entries as live video tiles using the item_list_live_video layout.
 * bindHolder loads each tile image from a fixed server prefix plus the item's relative path and
 * sets its title. A tap on the row layout starts VideoLiveActivity directly from the constructor's
 * context, with no outside listener involved.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.video.VideoLiveActivity;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoAdapter extends RecyclerView.Adapter {
    /**
     * The constructor swaps in the caller's list, so getItemCount and bindHolder read that same
     * list object.
     */
    List<ListAdapterBean> items = new ArrayList<>();
    Context context;

    public LiveVideoAdapter(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public LiveVideoAdapter.ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_live_video, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position) {

        // getImageUrlRec holds a relative path, and the fixed server prefix is prepended to turn
        // it into a full URL. With an empty path, only the prefix is requested.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getImageUrlRec(), holder.image);

        // getTetil supplies the title text, and the click handler below sends that same value as
        // the "title" extra.
        holder.title.setText(items.get(position).getTetil());

        // The whole row container ll_01 takes the tap, unlike LiveVideoAdapter2, where only the
        // image is clickable.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the row's title is passed on; VideoLiveActivity plays its default url. The
                // position is the one captured when the row was bound.
                context.startActivity(new Intent(context, VideoLiveActivity.class).putExtra("title", items.get(position).getTetil()));
            }
        });
    }

    /**
     * Uses the same view ids as LiveVideoAdapter2's holder, because both adapters inflate
     * item_list_live_video.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView tag;
        LinearLayout layout;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            tag = view.findViewById(R.id.ajiID);
            layout = view.findViewById(R.id.ll_01);
        }
    }
}
