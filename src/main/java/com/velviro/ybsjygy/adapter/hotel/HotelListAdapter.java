/*
 * Shows hotel entries as RecyclerView rows: each row loads the entry's image from a fixed server
 * base path plus the entry's relative image URL, shows its title, and wires two buttons, one that
 * dials a fixed phone number and one that opens MapActivity5. onCreateViewHolder delegates to
 * inflateViewHolder and onBindViewHolder delegates to bindViewHolder, so RecyclerView drives
 * creation and binding through those two public helpers. The row count and each row's data both
 * come from the list handed to the constructor.
 */
package com.velviro.ybsjygy.adapter.hotel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.map.MapActivity5;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

    public class HotelListAdapter extends RecyclerView.Adapter {

        List<ListAdapterBean> items = new ArrayList<>();
        Context context;
    public HotelListAdapter(Context context, List<ListAdapterBean> items) {
            this.context = context;
            // The list passed in replaces the empty default and the adapter keeps that same
            // reference, so later changes the caller makes to it appear only after the adapter is
            // notified.
            this.items = items;
    }

        @NonNull
        public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the row take layout params from the parent
            // while RecyclerView attaches the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list, parent, false);
            return new ViewHolder(view);
        }
        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
            return inflateViewHolder(group, i);
        }

        public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
            ImageLoader2.loadImage(
                    "http://203.0.113.10:9100/" + items.get(position).getImageUrlRec()
                    , holder.photo);
            holder.nameText.setText(items.get(position).getTetil());
            holder.callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调用打电话
                    ActivityUtils.dialPhone("0000-0000000");
                }
            });
            holder.mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MapActivity5.class));
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
            bindViewHolder((ViewHolder) holder,i);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView callButton;
        ImageView mapButton;
        TextView nameText;
        TextView extraText;
        TextView detailText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_01);
            callButton = itemView.findViewById(R.id.iv_02);
            mapButton = itemView.findViewById(R.id.iv_03);
            nameText = itemView.findViewById(R.id.tv_01);
            extraText = itemView.findViewById(R.id.tv_02);
            detailText = itemView.findViewById(R.id.tv_03);
        }
    }
}
