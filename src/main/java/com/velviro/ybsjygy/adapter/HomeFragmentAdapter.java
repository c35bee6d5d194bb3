/*
 * Shows home-page entries in a RecyclerView, each with an image, a name and an optional label.
 * Tapping the image opens a scenic, hotel or dining detail screen, chosen by the entry's type. The
 * "more" text in every row opens the shop list. The creation and binding callbacks hand off to
 * inflateViewHolder and bindItem, as in the other adapters.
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
import com.velviro.ybsjygy.activity.eat.EatDeailActivity;
import com.velviro.ybsjygy.activity.eat.EatShopListActivity;
import com.velviro.ybsjygy.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjygy.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjygy.entity.HomeFragmentSelectBean;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter {
    List<HomeFragmentSelectBean> items = new ArrayList<>();
    Context context;

    public HomeFragmentAdapter(Context context, List<HomeFragmentSelectBean> items) {
        this.context = context;
        this.items = items;
        this.items=items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_fragment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        // getImage is passed to the loader as it is, with no prefix added.
        ImageLoader2.loadImage(items.get(position).getImage(), holder.image);
        holder.name.setText(items.get(position).getName());
        // The else branch must set VISIBLE again, because a recycled holder may have had its label
        // hidden by an earlier item.
        if(TextUtils.isEmpty(items.get(position).getLavel())){
            holder.label.setVisibility(View.GONE);
        }else{
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(items.get(position).getLavel());
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type 0 or 1, the id is sent under "guid". Any other type, such as 2 or -1,
                // goes to the dining screen, which gets the name as "title", str2 as "image", str3
                // as "content" and the id under "getFid".
                if (items.get(position).getType() == 0) {//景点
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", items.get(position).getId()));
                } else if (items.get(position).getType() == 1) {//酒店
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra("guid", items.get(position).getId()));
                } else {//餐饮
                    context.startActivity(new Intent(context, EatDeailActivity.class).putExtra("title", items.get(position).getName()).putExtra("image", items.get(position).getStr2()).putExtra("content", items.get(position).getStr3()).putExtra("getFid", items.get(position).getId()));
                }
            }
        });
        // ActivityUtils.startActivity gets only a class and no extras, so the shop list opens the
        // same way from every row.
        holder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(EatShopListActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only image and moreText receive click listeners during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name,label,moreText;
        RelativeLayout container;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            name = view.findViewById(R.id.tv_01);
            label = view.findViewById(R.id.tv_02);
            moreText = view.findViewById(R.id.tv_03);
            container = view.findViewById(R.id.rl_01);
        }
    }
}
