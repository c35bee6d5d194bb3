/*
 * Shows hotel facilities in a RecyclerView, each row with an icon loaded from a server path and a
 * text label taken from a ChoiceBean. The holder's views are injected by Butter Knife when the
 * holder is built. bindItem then fills them for each position.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsFacilitiesAdapter extends RecyclerView.Adapter {
    List<ChoiceBean> items = new ArrayList<>();
    private Context context;

    public HotelDetailsFacilitiesAdapter(Context context, List<ChoiceBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_details_facilities, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        // str1 is used as the image path after the server prefix, and str2 is used as the label.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getStr1(), holder.iv_01);
        holder.tv_01.setText(items.get(position).getStr2());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter. Its fields are package-private
     * so that the binding class in the same package can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        ImageView iv_01;
        @BindView(R.id.tv_01)
        TextView tv_01;
        ViewHolder(View view) {
            super(view);
            // The bind call must run here, before bindItem touches iv_01 or tv_01; otherwise both
            // fields are still null.
            ButterKnife.bind(this, view);
        }
    }
}
