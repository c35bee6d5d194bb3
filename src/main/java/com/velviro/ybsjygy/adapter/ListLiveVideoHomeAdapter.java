/*
 * Shows live-video tiles in a RecyclerView, each with the first of the entry's images, its name,
 * and read and like counts. Tapping the image first tells an optional listener the position. It
 * then opens VideoLiveActivity with the video path, title, scenic id, id and like count. The
 * listener can be set at any time through setItemClickListener, because it is read when the click
 * happens.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.video.VideoLiveActivity;
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ListLiveVideoHomeAdapter extends RecyclerView.Adapter {
    List<GetScenicLiveTvBean.DataBean> items = new ArrayList<>();
    Context context;
    /**
     * This field is optional and may stay null; it is checked before each use.
     */
    OnItemClickListener itemClickListener;

    public ListLiveVideoHomeAdapter(Context context, List<GetScenicLiveTvBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_video_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        String fileurl = items.get(position).getFileurl();
        // fileurl can hold several comma-separated names, and only the first is loaded. For
        // example, "a.jpg,b.jpg" loads a.jpg.
        if(!TextUtils.isEmpty(fileurl)){
            String[] ss = fileurl.split(",");
            // split never returns null, but it drops trailing empty strings. An input made only of
            // commas, such as ",,", therefore gives an empty array, and this check skips loading.
            if(ss!=null && ss.length>0){
                ImageLoader2.loadImage("https://media.example/upload/images/"+ss[0],holder.image);
            }
        }
        holder.name.setText(items.get(position).getName());
        holder.readCount.setText(items.get(position).getReadnum());
        holder.likeCount.setText(items.get(position).getZannum());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told about the bound position before the activity is started.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
                context.startActivity(new Intent(context, VideoLiveActivity.class).putExtra("url", items.get(position).getVpath()).putExtra("title", items.get(position).getName()).putExtra("Scenicid", items.get(position).getScenicid()).putExtra("id", items.get(position).getId()).putExtra("Zannum", items.get(position).getZannum()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, readCount, likeCount;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            name = view.findViewById(R.id.titleID);
            readCount = view.findViewById(R.id.tv_01);
            likeCount = view.findViewById(R.id.tv_02);
        }
    }

    /**
     * The listener can be replaced or cleared with null at any time; later clicks use whatever
     * value the field holds then.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * onItemClick receives the position the row had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int p);
    }
}
