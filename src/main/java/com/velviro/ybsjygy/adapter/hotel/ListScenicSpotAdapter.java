/*
 * Shows scenic spots from TourismGetHotScenicBean.DataBean as RecyclerView rows in
 * item_scenic_spot2, giving even and odd positions different photo heights. Binding sets the photo
 * height, loads the image from a fixed base path plus the spot's file URL, fills the name and
 * type, and makes the photo open ScenicSpotDetailsActivity with the whole bean as an extra.
 * RecyclerView reaches these steps through onCreateViewHolder and onBindViewHolder, which delegate
 * to inflateViewHolder and bindViewHolder.
 */
package com.velviro.ybsjygy.adapter.hotel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.DisplayUtil;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ListScenicSpotAdapter extends RecyclerView.Adapter {
        List<TourismGetHotScenicBean.DataBean> items = new ArrayList<>();
        Context context;
        public ListScenicSpotAdapter(Context context, List<TourismGetHotScenicBean.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_scenic_spot2, parent, false);
            return new ViewHolder(view);
        }

        public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels / 3;

            // alternating item heights give the staggered look
            int dp = 200 + (position % 2 * 100) ;
            // The cast requires the photo's parent in item_scenic_spot2 to be a RelativeLayout,
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.photo.getLayoutParams();
            layoutParams.height = DisplayUtil.dpToPxRounded((float) dp);
            // Setting the params back is what requests a new layout with the changed height;
            // editing the field alone would not.
            holder.photo.setLayoutParams(layoutParams);
            ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getFileurl(), holder.photo);
            holder.nameText.setText(items.get(position).getScenicname());
            holder.typeText.setText(items.get(position).getScenictype());

            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class)
                            .putExtra("TourismGetHotScenicBean.DataBean", items.get(position)));
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            bindViewHolder((ViewHolder)holder,i);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
            return inflateViewHolder(group, i);
        }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView nameText;
        TextView typeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            typeText = itemView.findViewById(R.id.tv_02);
        }
    }
}
