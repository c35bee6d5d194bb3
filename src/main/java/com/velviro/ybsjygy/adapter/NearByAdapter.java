/*
 * Lists nearby places from NearByFragmentBean items, showing each one's logo, name, address and
 * distance in kilometres. A tap on a row picks a detail activity from the item's numeric type and
 * starts it with the item id under the "guid" extra. Types 0 to 3 each open a different detail
 * screen, and type 4 does nothing on tap.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.amuse.AmuseDetailsActivity;
import com.velviro.ybsjygy.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjygy.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjygy.activity.shop.ShopDetailsActivity;
import com.velviro.ybsjygy.entity.NearByFragmentBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the caller's list in the constructor, and all lookups go through that list by
     * position.
     */
    List<NearByFragmentBean> items = new ArrayList<>();
    Context context;

    public NearByAdapter(Context context, List<NearByFragmentBean> items) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_neargy, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position) {

        ImageLoader2.loadImage(items.get(position).getLogo(), holder.image);

        holder.name.setText(items.get(position).getName());
        holder.address.setText(items.get(position).getAddress());
        // The distance is divided by 1000.0 and rounded to two decimals, so 1234 becomes "1.23"
        // with the unit "km" after it. Dividing by 1000.0 rather than 1000 keeps the fraction even
        // when getDistance returns a whole number. String.format follows the default locale, so
        // the decimal separator can appear as a comma.
        holder.distance.setText("距离您 " + String.format("%.2f",items.get(position).getDistance() / 1000.0)+ " km");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // Type 0 opens the scenic spot detail screen, 1 the hotel screen, 2 the shop
                // screen and 3 the amusement screen. The same id and "guid" key are used for all
                // four.
                switch (items.get(position).getType()) {
                    case 0:
                        intent = new Intent(context, ScenicSpotDetailsActivity4.class);
                        break;
                    case 1:
                        intent = new Intent(context, HotelDetailsActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, ShopDetailsActivity.class);
                        break;
                    case 3:
                        intent = new Intent(context, AmuseDetailsActivity.class);
                        break;
                    case 4:
                        // Type 4 returns before any extra is added, so a tap on such a row opens
                        // nothing.
                        return;
                }
                // Every detail activity reads the place id under the same "guid" key, whatever the
                // type.
                intent.putExtra("guid", items.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The whole row container rl_01 takes the tap, while the other fields only display data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView address;
        TextView distance;
        RelativeLayout container;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            name = view.findViewById(R.id.tv_01);
            address = view.findViewById(R.id.tv_02);
            distance = view.findViewById(R.id.tv_03);
            container = view.findViewById(R.id.rl_01);
        }
    }
}
