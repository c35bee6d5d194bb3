/*
 * Shows a list of image paths as item_complain_image cells and opens ImageViewPagerActivity when
 * one is tapped. The paths stay relative in the list and get the server prefix only for loading
 * here. The intent carries the tapped position and the unprefixed list under "mlist".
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

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.Image.ImageViewPagerActivity;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;

public class ComplainListImagesAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<String> imageUrls = new ArrayList<>();

    public ComplainListImagesAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_complain_image, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        // The prefix is added only for display and imageUrls itself is unchanged, so the intent
        // receives the same relative paths.
        String imageUrl = "http://203.0.113.10:9100/" + imageUrls.get(position);
        ImageLoader2.loadImage(imageUrl, holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position extra lets the pager start on the tapped image within the whole
                // list. A tap on the third cell sends 2.
                context.startActivity(new Intent(context, ImageViewPagerActivity.class)
                        .putExtra("position", position)
                        .putStringArrayListExtra("mlist", imageUrls));
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItemViewHolder((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_01);
        }
    }
}
