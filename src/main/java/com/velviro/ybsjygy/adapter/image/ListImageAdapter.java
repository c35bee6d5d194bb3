/*
 * Lays out a list of image paths as RecyclerView rows, each loading its image from a fixed server
 * base path plus the path string. Tapping a row's ll_01 container opens ImageViewPagerActivity
 * with the tapped index under "position" and the full path list under "mlist", so the pager
 * receives both the start index and every path. Creation and binding go through inflateViewHolder
 * and bindViewHolder, which the RecyclerView overrides delegate to.
 */
package com.velviro.ybsjygy.adapter.image;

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
import com.velviro.ybsjygy.activity.Image.ImageViewPagerActivity;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;

    public class ListImageAdapter extends RecyclerView.Adapter {
        ArrayList<String> items = new ArrayList<>();
        Context context;
        public ListImageAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            // putStringArrayListExtra takes an ArrayList<String>, so keeping the caller's
            // ArrayList lets the whole list go to the pager unconverted.
            this.items = items;
        }

        @NonNull
        public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_image, parent, false);
            return new ViewHolder(view);
        }

        public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
            ImageLoader2.loadImage(
                    "http://203.0.113.10:9100/" + items.get(position)
                    ,holder.image);

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(new Intent(context, ImageViewPagerActivity.class)
                            .putExtra("position",position)
                            .putStringArrayListExtra("mlist",items));
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            bindViewHolder((ViewHolder)holder,i);
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
            return inflateViewHolder(group, i);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView titleText;
        TextView subtitleText;
        LinearLayout container;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgID);
            titleText = itemView.findViewById(R.id.titleID);
            subtitleText = itemView.findViewById(R.id.ajiID);
            container = itemView.findViewById(R.id.ll_01);
        }
    }
}
