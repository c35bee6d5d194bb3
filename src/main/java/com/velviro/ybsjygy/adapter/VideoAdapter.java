/*
 * Shows ListAdapterBean entries as an image and a title in item_video rows. The image address is a
 * fixed server base with getImageUrlRec appended, handed to ImageLoader2 with the row's ImageView.
 * subtitleView is looked up, but bind leaves its text as the layout has it. No click handling is
 * attached.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    Context context;
    List<ListAdapterBean> items = new ArrayList<>();


    public VideoAdapter(Context context,List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public VideoAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_video,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoAdapter.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull final VideoAdapter.ViewHolder holder, final int position) {

        // The value is appended without an empty check, so a null joins as the text "null".
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+items.get(position).getImageUrlRec(), holder.imageView);
        holder.titleView.setText(items.get(position).getTetil());

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are found once per holder and reused for every row bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.imgID);
            titleView = (TextView)itemView.findViewById(R.id.titleID);
            subtitleView = (TextView)itemView.findViewById(R.id.ajiID);
        }
    }

}
