/*
 * Binds GetScenicPanoramaListBean.DataBean items into rows of the item_panorama_list layout. Each
 * row shows an image, built from a fixed server prefix plus the item's relative URL, along with
 * its name and scenic type. The rows have no click handling, so the adapter only displays the
 * caller's list.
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
import com.velviro.ybsjygy.entity.GetScenicPanoramaListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * des:全景数据列表适配器
 */

public class PanoramaAdapter extends RecyclerView.Adapter {
    /**
     * The constructor assigns the caller's list, so getItemCount and bindHolder read that same
     * object.
     */
    List<GetScenicPanoramaListBean.DataBean> items = new ArrayList<>();
    Context context;

    public PanoramaAdapter(Context context, List<GetScenicPanoramaListBean.DataBean> items) {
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
    public ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_panorama_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position) {

        // getUrl is relative, so the fixed server prefix is prepended to form the request URL.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getUrl(), holder.image);

        holder.name.setText(items.get(position).getName());
        // Both text fields are rewritten on every bind, so a recycled row always shows the current
        // item.
        holder.type.setText(items.get(position).getScenictype());
    }

    /**
     * Caches the image view and the two text views of an inflated item_panorama_list row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView type;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            name = view.findViewById(R.id.tv_01);
            type = view.findViewById(R.id.tv_02);
        }
    }
}
