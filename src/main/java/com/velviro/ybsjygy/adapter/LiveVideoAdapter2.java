/*
 * Lists GetScenicLiveTvBean.DataBean live channels as tiles in the same item_list_live_video
 * layout used by LiveVideoAdapter. Each tile shows the item's image, loaded from its file URL, and
 * its name. A tap on the image starts VideoLiveActivity and passes the stream path, name, scenic
 * id, item id and like count as Intent extras. The adapter offers no listener hook, so navigation
 * always happens inside bindHolder.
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
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoAdapter2 extends RecyclerView.Adapter {
    /**
     * Replaced by the caller's list in the constructor, and every method reads that list by
     * position.
     */
    List<GetScenicLiveTvBean.DataBean> items = new ArrayList<>();
    Context context;

    public LiveVideoAdapter2(Context context, List<GetScenicLiveTvBean.DataBean> items) {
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
    public LiveVideoAdapter2.ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_live_video, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position) {

        // Unlike LiveVideoAdapter, getFileurl is passed to the loader as it is, with no server
        // prefix added, so it must already be a complete URL.
        ImageLoader2.loadImage(items.get(position).getFileurl(), holder.image);

        holder.title.setText(items.get(position).getName());
        // Only the image is clickable here. The row container is looked up in the holder, but no
        // click handler is attached to it.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extra keys are case-sensitive, so the receiving activity must read "Scenicid"
                // and "Zannum" with exactly this spelling. Values come from the item at the
                // position captured when the row was bound.
                context.startActivity(new Intent(context, VideoLiveActivity.class)
                        .putExtra("url",items.get(position).getVpath())
                        .putExtra("title",items.get(position).getName())
                        .putExtra("Scenicid",items.get(position).getScenicid())
                        .putExtra("id",items.get(position).getId())
                        .putExtra("Zannum",items.get(position).getZannum())
                );
            }
        });
    }

    /**
     * Holds the same four view ids as LiveVideoAdapter's holder, since both adapters inflate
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
