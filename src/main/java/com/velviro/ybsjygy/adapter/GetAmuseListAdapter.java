/*
 * Binds GetAmuseListBean.DataBean entries to item_hotel_shop_list2 rows with a logo, name, type
 * and address. A tap on the row area opens AmuseDetailsActivity with the entry's guid. A tap on
 * the map icon parses the entry's coordinates and passes them, with the name, to
 * MapNavigator.showMapChooser. Both listeners are set again on every bind and look up the item at
 * the bound position when tapped.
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
import com.velviro.ybsjygy.activity.amuse.AmuseDetailsActivity;
import com.velviro.ybsjygy.entity.GetAmuseListBean;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class GetAmuseListAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetAmuseListBean.DataBean> items = new ArrayList<>();

    public GetAmuseListAdapter(Context context, List<GetAmuseListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list2, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        // 加载图片
        if (items.get(position).getAlogo() != null) {
            // Only the first comma-separated logo path is loaded. When the field is null, the
            // image view is left as it was.
            String imgUrl = "http://203.0.113.10:9100/" + items.get(position).getAlogo().split(",")[0];
            ImageLoader2.loadImage(imgUrl, holder.coverImage);
        }
        // 名称
        holder.nameText.setText(items.get(position).getAname());
        // 类型
        holder.typeText.setText(" " + items.get(position).getAtype());
        // 地址
        holder.addressText.setText("" + items.get(position).getAaddress());
        // 查看详情字样
        holder.hiddenText.setVisibility(View.GONE);

        //  查看详情
        holder.detailArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AmuseDetailsActivity.class)
                        .putExtra("guid", items.get(position).getGuid()));
            }
        })      ;
        //  导航
        holder.mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从地址列表中获取经纬度和标题
                // A missing or malformed lat or lng leaves the tap without effect.
                double latitude;
                double longitude;
                try {
                    // Both values must parse before the chooser opens. For a lat of "30.5" and a
                    // lng of "abc" the second parse throws, and the tap ends there.
                    latitude = Double.parseDouble(items.get(position).getLat());
                    longitude = Double.parseDouble(items.get(position).getLng());
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // The entry's name becomes the title of the destination marker.
                String markerTitle = items.get(position).getAname();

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
     * Looks up the row's views once per inflation. This layout's iv_02 is not looked up here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView nameText;
        TextView typeText;
        TextView addressText;
        ImageView mapIcon;
        TextView hiddenText;
        View detailArea;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_01);
            mapIcon = itemView.findViewById(R.id.iv_03);
            nameText = itemView.findViewById(R.id.tv_01);
            typeText = itemView.findViewById(R.id.tv_02);
            addressText = itemView.findViewById(R.id.tv_03);
            hiddenText = itemView.findViewById(R.id.tv_04);
            detailArea = itemView.findViewById(R.id.view_01);
        }
    }
}
