/*
 * Lists scenic areas with a thumbnail, name, address and an optional level label. Each row has two
 * tap targets. The location icon parses the stored coordinates and hands them to
 * MapNavigator.showMapChooser. The detail area opens ScenicSpotDetailsActivity4 with the spot's
 * guid. The rating, price and status views are hidden on every bind, and only the level is shown
 * again, when the item has one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjygy.entity.GetScenicListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.MapNavigator;

import java.util.ArrayList;
import java.util.List;

public class ScenucSpotListAdapter extends RecyclerView.Adapter<ScenucSpotListAdapter.ViewHolder> {
    Context context;
    List<GetScenicListBean.DataBean> items = new ArrayList<>();
    public ScenucSpotListAdapter(Context context, List<GetScenicListBean.DataBean> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ScenucSpotListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_list, parent, false);
        return new ScenucSpotListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScenucSpotListAdapter.ViewHolder holder, final int position){
        // slogo holds comma-separated image paths, and only the first is loaded, e.g.
        // "a.jpg,b.jpg" loads "a.jpg". An empty string still splits into one element "", so index
        // 0 exists; a null slogo throws.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getSlogo().split(",")[0],holder.image);
        holder.nameView.setText(items.get(position).getSname());
        holder.addressView.setText(items.get(position).getSaddress());
        // All four optional labels are reset to GONE on every bind. Without this, a recycled
        // holder could keep a label left VISIBLE by another row.
        holder.levelView.setVisibility(View.GONE);
        holder.ratingView.setVisibility(View.GONE);
        holder.priceView.setVisibility(View.GONE);
        holder.statusView.setVisibility(View.GONE);
        // Only a non-empty level shows the label again; null and "" both keep it hidden.
        if (!TextUtils.isEmpty(items.get(position).getSlevel())) {
            holder.levelView.setVisibility(View.VISIBLE);
            holder.levelView.setText("" + items.get(position).getSlevel());
        }

        // The listener is replaced on each bind and reads the item at the position captured at
        // bind time.
        holder.locationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Coordinates are parsed only on click; a missing, empty or malformed lat or lng
                // leaves the tap without effect.
                double latitude;
                double longitude;
                try {
                    latitude = Double.parseDouble(items.get(position).getLat());
                    longitude = Double.parseDouble(items.get(position).getLng());
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // The area name becomes the place label shown in the map chooser, not the street
                // address shown in the row.
                String address = items.get(position).getAreaname();
                MapNavigator.showMapChooser(context, latitude, longitude, address);
            }
        });

        holder.detailArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The guid extra tells ScenicSpotDetailsActivity4 which scenic area to show.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class)
                        .putExtra("guid",items.get(position).getGuid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row's views. locationButton (iv_02) starts map navigation, and detailArea
     * (view_01) opens the details screen.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView image;
        ImageView locationButton;
        TextView nameView;
        TextView addressView;
        TextView phoneView;
        TextView levelView;
        TextView ratingView;
        TextView priceView;
        TextView statusView;
        View detailArea;
        public ViewHolder(@NonNull View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.rl_01);
            image = (ImageView) view.findViewById(R.id.iv_01);
            locationButton = (ImageView) view.findViewById(R.id.iv_02);
            nameView = (TextView) view.findViewById(R.id.tv_01);
            addressView = (TextView) view.findViewById(R.id.tv_02);
            phoneView = (TextView) view.findViewById(R.id.tv_03);
            levelView = (TextView) view.findViewById(R.id.tv_04);
            ratingView = (TextView) view.findViewById(R.id.tv_05);
            priceView = (TextView) view.findViewById(R.id.tv_06);
            statusView = (TextView) view.findViewById(R.id.tv_07);
            detailArea = (View) view.findViewById(R.id.view_01);

        }
    }
}
