/*
 * Shows a list of video cards built from GetScenicVideoBean.DataBean items handed in by the
 * caller. onCreateViewHolder and onBindViewHolder only delegate to newViewHolder and bindHolder,
 * which inflate item_video_home and fill in the thumbnail, title, formatted duration and two
 * counters. A tap on the thumbnail reports the row position to the OnItemClickListener given
 * through setOnItemClickListener. The click handler calls that listener with no null check, so it
 * has to be set before any thumbnail can be tapped.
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
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.FormatUtil;
import com.velviro.ybsjygy.entity.GetScenicVideoBean;

import java.util.ArrayList;
import java.util.List;

public class ListVideoHomeAdapter extends RecyclerView.Adapter{
    /**
     * The constructor replaces this empty list with the caller's list reference. Changes the
     * caller makes to that list reach the screen only after the adapter is notified.
     */
    List<GetScenicVideoBean.DataBean> items = new ArrayList<>();
    Context context;
    OnItemClickListener listener;

    public ListVideoHomeAdapter(Context context, List<GetScenicVideoBean.DataBean> items) {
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
        // The cast holds because onCreateViewHolder only ever returns this class's own ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public ListVideoHomeAdapter.ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_home, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position){

        ImageLoader2.loadImage(items.get(position).getFileurl(),holder.image);

        holder.title.setText(items.get(position).getSname());
        // The duration is multiplied by 1000 before formatting, so a value of 75 reaches
        // FormatUtil.formatSeconds as 75000.
        holder.duration.setText(FormatUtil.formatSeconds(items.get(position).getDuration()*1000));
        // Concatenating with "" turns the number into a String. That selects setText(CharSequence)
        // instead of setText(int), which would treat the number as a string resource id.
        holder.zanCount.setText(""+items.get(position).getZannum());
        holder.readCount.setText(""+items.get(position).getReadnum());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound, not a fresh lookup at
                // tap time.
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Caches the row's child views once per inflated layout so that binding avoids repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView duration;
        TextView zanCount;
        TextView readCount;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            duration = view.findViewById(R.id.tv_01);
            zanCount = view.findViewById(R.id.tv_02);
            readCount = view.findViewById(R.id.tv_03);
        }
    }
}
