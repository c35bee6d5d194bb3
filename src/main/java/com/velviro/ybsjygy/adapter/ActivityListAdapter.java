/*
 * Binds GetHoteventListBean.DataBean entries to rows of the item_hotel_shop_list layout, showing
 * each entry's logo, name, phone and address. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which forward to createItemViewHolder and bindItemViewHolder with the holder
 * cast to the inner ViewHolder. The adapter keeps a reference to the caller's list, so
 * getItemCount and binding read whatever that list holds when RecyclerView asks. A tap on the row
 * area opens ActivityDetailsActivity with the entry's guid, and a tap on the phone icon dials the
 * entry's phone number.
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
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjygy.entity.GetHoteventListBean;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The constructor overwrites this with the caller's list, which every bind and count then
     * reads.
     */
    List<GetHoteventListBean.DataBean> items = new ArrayList<>();

    public ActivityListAdapter(Context context, List<GetHoteventListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * New click listeners are set on every bind, so a recycled holder never keeps handlers from an
     * earlier item. Each listener reads items at the captured position when it is tapped, not at
     * bind time.
     */
    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        String elogoUrls = items.get(position).getElogo();
        if (!TextUtils.isEmpty(elogoUrls)) {
            // The logo field can hold several comma-separated paths, and only the first is loaded
            // after the server prefix. For "a.png,b.png" the URL ends in a.png.
            String[] split = elogoUrls.split(",");
            String elogoUrl = "http://203.0.113.10:9100/" + split[0];
            ImageLoader2.loadImage(elogoUrl, holder.photo);
        } else {
            // Without a logo the placeholder drawable is set, so a recycled row does not keep the
            // image of the item it showed before.
            holder.photo.setImageResource(R.drawable.rectangle_main55_main55_0dp);
        }
        holder.nameText.setText(items.get(position).getEname());
        holder.phoneText.setText("电话：" + items.get(position).getEphone());
        holder.addressText.setText("地址：" + items.get(position).getEaddress());
        // This layout is shared with other lists, and its tv_04 badge is hidden for every row
        // here.
        holder.badgeText.setVisibility(View.GONE);
        //  查看详情
        holder.detailArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ActivityDetailsActivity.class)
                        .putExtra("guid", items.get(position).getGuid()));
            }
        });
        //  拨打电话
        holder.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.dialPhone(items.get(position).getEphone());
            }
        });
        //  导航图标，点击无操作
        holder.mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
     * Looks up the row's views once per inflation, so binding never searches the view tree again.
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
