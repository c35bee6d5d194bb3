/*
 * Binds ListAdapterBean records into RecyclerView rows using the item_eat_shop_list2 layout. Each
 * row shows an image loaded from a fixed server prefix plus the record's image path, and the
 * record's title. The two row buttons do not read the record: one dials a single fixed number and
 * the other opens MapActivity5, so every row acts the same when tapped.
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
import com.velviro.ybsjygy.activity.map.MapActivity5;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;

import java.util.List;

/**
 * Adapter for a second shop list built from ListAdapterBean.
 */
public class ShopListAdapter2 extends RecyclerView.Adapter {


    Context context;
    /**
     * Kept by reference from the constructor, and both getItemCount and onBindViewHolder index it
     * directly, so it must not be null.
     */
    List<ListAdapterBean> dataList;

    public ShopListAdapter2(Context context, List<ListAdapterBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_eat_shop_list2, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        // Safe because onCreateViewHolder only creates this adapter's ViewHolder.
        final ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        ImageLoader2.loadImage("http://203.0.113.10:9100/" + dataList.get(i).getImageUrlRec(), viewHolder1.shopImage);
        viewHolder1.titleText.setText(dataList.get(i).getTetil());

        viewHolder1.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The same number is dialled for every row, whatever the position.
                ActivityUtils.dialPhone("0991-5550100");
            }
        });
        viewHolder1.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // No extras are passed, so the same screen opens no matter which row was tapped.
                context.startActivity(new Intent(context, MapActivity5.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row's child views once when the row is inflated. Only shopImage and titleText
     * are set during bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView shopImage;
        ImageView callButton;
        ImageView mapButton;

        TextView titleText;
        TextView extraText;
        TextView thirdText;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            shopImage = itemView.findViewById(R.id.iv_01);
            callButton = itemView.findViewById(R.id.iv_02);
            mapButton = itemView.findViewById(R.id.iv_03);

            titleText = itemView.findViewById(R.id.tv_01);
            extraText = itemView.findViewById(R.id.tv_02);
            thirdText = itemView.findViewById(R.id.tv_03);

        }
    }
}
