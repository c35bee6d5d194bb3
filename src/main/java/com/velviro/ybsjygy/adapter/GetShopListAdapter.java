/*
 * Binds GetShoppingListBean2.DataBean merchants to item_hotel_shop_list rows, the same layout
 * ActivityListAdapter uses, with a photo, name, phone and address. The row area opens
 * ShopDetailsActivity with the guid, and the phone icon dials sphone through
 * ActivityUtils.dialPhone. The map icon parses lat and lng and opens MapNavigator.showMapChooser
 * with the merchant name as the title. Listeners are set on every bind and look up the item at the
 * bound position when tapped.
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
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.shop.ShopDetailsActivity;
import com.velviro.ybsjygy.entity.GetShoppingListBean2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class GetShopListAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetShoppingListBean2.DataBean> items = new ArrayList<>();

    public GetShopListAdapter(Context context, List<GetShoppingListBean2.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        //  商家头像
        String simges = "http://203.0.113.10:9100/" + items.get(position).getSimges().split(",")[0];
        ImageLoader2.loadImage(simges, holder.photo);
        //  商家名称
        holder.nameText.setText(items.get(position).getSname());
        //  商家电话
        holder.phoneText.setText("电话：" + items.get(position).getSphone());
        //  商家地址
        holder.addressText.setText("地址：" + items.get(position).getSaddress());
        //  隐藏查看详情字样
        holder.badgeText.setVisibility(View.GONE);
        //  查看详情
        holder.detailArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopDetailsActivity.class)
                        .putExtra("guid", items.get(position).getGuid()));
            }
        });
        //  拨打电话
        holder.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same sphone string shown in the row is the one passed to the dialer.
                ActivityUtils.dialPhone(items.get(position).getSphone());
            }
        });
        //  导航
        holder.mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从地址列表中获取经纬度和标题
                // A missing or malformed lat or lng leaves the tap without effect.
                double latitude;
                double longitude;
                try {
                    // Both coordinates must parse. A lat of "31.2" with a null lng makes
                    // parseDouble throw NullPointerException, which is caught, so no chooser
                    // opens.
                    latitude = Double.parseDouble(items.get(position).getLat());
                    longitude = Double.parseDouble(items.get(position).getLng());
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // The merchant name becomes the title of the destination marker.
                String markerTitle = items.get(position).getSname();

                // 调用地图导航工具类的方法，弹出导航选择框
                MapNavigator.showMapChooser(context, latitude, longitude, markerTitle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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

    /**
     * Uses the same ids as ActivityListAdapter.ViewHolder for the shared layout: iv_02 is the call
     * icon, iv_03 the map icon and view_01 the tap area for details.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView nameText;
        TextView phoneText;
        TextView addressText;
        ImageView callIcon;
        ImageView mapIcon;
        TextView badgeText;
        View detailArea;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_01);
            callIcon = itemView.findViewById(R.id.iv_02);
            mapIcon = itemView.findViewById(R.id.iv_03);
            nameText = itemView.findViewById(R.id.tv_01);
            phoneText = itemView.findViewById(R.id.tv_02);
            addressText = itemView.findViewById(R.id.tv_03);
            badgeText = itemView.findViewById(R.id.tv_04);
            detailArea = itemView.findViewById(R.id.view_01);
        }
    }
}
