/*
 * Binds hotel records from GetHotelBean.DataBean to the same row layout as HotelListAdapter,
 * filling the logo, name, prefixed phone and address lines and the level. Each row carries three
 * click targets: the view_01 element opens HotelDetailsActivity with the hotel's guid, the phone
 * button dials the record's own number, and the map button parses the record's latitude and
 * longitude and hands them with the name to MapNavigator.showMapChooser. RecyclerView creates rows
 * through onCreateViewHolder, which delegates to inflateViewHolder, and binds them through
 * onBindViewHolder, which delegates to bindViewHolder; every handler reads the record from the
 * constructor's list at the bound position.
 */
package com.velviro.ybsjygy.adapter.hotel;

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
import com.velviro.ybsjygy.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.entity.GetHotelBean;

import java.util.ArrayList;
import java.util.List;

    public class HotelListAdapter2 extends RecyclerView.Adapter {
        List<GetHotelBean.DataBean> items = new ArrayList<>();
        Context context;

        public HotelListAdapter2(Context context, List<GetHotelBean.DataBean> items) {
            this.context = context;
            // The adapter keeps the caller's list rather than a copy, so the count and every bind
            // read that list directly.
            this.items = items;
        }

        @NonNull
        public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list, parent, false);
            return new ViewHolder(view);
        }

        public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
            String hlogo = items.get(position).getHlogo();
            // A null or empty logo field loads nothing, which also keeps split from being called
            // on null.
            if (!TextUtils.isEmpty(hlogo)) {
                // only the first of the comma-separated logo paths is shown
                ImageLoader2.loadImage(
                        "http://203.0.113.10:9100/" + hlogo.split(",")[0]
                        , holder.photo);
            }
            holder.nameText.setText(items.get(position).getHname());
            holder.phoneText.setText("电话：" + items.get(position).getHphone());
            holder.addressText.setText("地址：" + items.get(position).getHaddress());
            // Appending to a string makes the level text, so setText takes the CharSequence
            // overload rather than setText(int), which treats a number as a resource id.
            holder.levelText.setText(items.get(position).getHlevel() + "");

            holder.divider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the hotel's guid under the extra key "guid"; that
                    // key must match what HotelDetailsActivity reads.
                    context.startActivity(new Intent(context, HotelDetailsActivity.class)
                            .putExtra("guid", items.get(position).getGuid()));
                }
            });

            holder.phoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调用打电话
                    ActivityUtils.dialPhone(items.get(position).getHphone());
                }
            });
            holder.mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // parseDouble throws NumberFormatException on a malformed or empty lat/lon and
                    // NullPointerException on null; such an item opens no map chooser.
                    double latitude;
                    double longitude;
                    try {
                        latitude = Double.parseDouble(items.get(position).getLat());
                        longitude = Double.parseDouble(items.get(position).getLon());
                    } catch (NumberFormatException | NullPointerException e) {
                        return;
                    }
                    String hname = items.get(position).getHname();
                    // Only successfully parsed coordinates reach the chooser, with the hotel name
                    // passed alongside.
                    MapNavigator.showMapChooser(context, latitude, longitude, hname);
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The cast holds because onCreateViewHolder here only returns this class's ViewHolder.
            bindViewHolder((ViewHolder) holder,i);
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
        ImageView phoneButton;
        ImageView mapButton;
        TextView nameText;
        TextView phoneText;
        TextView addressText;
        TextView levelText;
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Row views are looked up once per holder; tv_02 and tv_03 carry phone and address,
            // and view_01 is the element that opens the details screen.
            photo = itemView.findViewById(R.id.iv_01);
            phoneButton = itemView.findViewById(R.id.iv_02);
            mapButton = itemView.findViewById(R.id.iv_03);
            nameText = itemView.findViewById(R.id.tv_01);
            phoneText = itemView.findViewById(R.id.tv_02);
            addressText = itemView.findViewById(R.id.tv_03);
            levelText = itemView.findViewById(R.id.tv_04);
            divider = itemView.findViewById(R.id.view_01);
        }
    }
}
