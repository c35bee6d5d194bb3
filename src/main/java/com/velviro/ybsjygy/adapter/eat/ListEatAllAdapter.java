/*
 * Shows ListAdapterBean rows in a RecyclerView using the item_eat_tuijian layout and a single
 * holder type. The inflater is created once from the constructor's context and reused for every
 * row. Binding loads the row's image from the server base plus getImageUrlRec and sets the
 * getTetil text. It also makes the shop area open EatShopListActivity with that text as its title.
 */
package com.velviro.ybsjygy.adapter.eat;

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
import com.velviro.ybsjygy.activity.eat.EatShopListActivity;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

public class ListEatAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    List<ListAdapterBean> dataList;

    /**
     * Built once in the constructor so onCreateViewHolder need not look up a LayoutInflater per
     * row.
     */
    LayoutInflater inflater;
    public ListEatAllAdapter( Context context,List<ListAdapterBean> dataList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only defers to the base class; no extra setup happens on attach.
        super.onAttachedToRecyclerView(recyclerView);

    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        TextView countView;
        TextView ajiView;

        View shopView;

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView =itemView.findViewById(R.id.iv_01);
            titleView = itemView.findViewById(R.id.tv_01);
            ajiView = itemView.findViewById(R.id.ajiID);
            countView = itemView.findViewById(R.id.tv_03);
            shopView = itemView.findViewById(R.id.view_01);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder creates only TypeTwoViewHolder.
        TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) viewHolder;
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getImageUrlRec(),typeTwoViewHolder.imageView);
        typeTwoViewHolder.titleView.setText(dataList.get(position).getTetil());
        typeTwoViewHolder.shopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the title is passed; no fid extra reaches the shop list from this adapter.
                context.startActivity(new Intent(context, EatShopListActivity.class).putExtra("title",dataList.get(position).getTetil()));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every view type maps to the same layout and holder, since getItemViewType is not
        // overridden here.
        return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian,viewGroup,false));
    }
}
