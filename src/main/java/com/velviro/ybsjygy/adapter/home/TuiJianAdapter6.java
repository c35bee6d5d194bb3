/*
 * Binds TourismGetHotScenicBean records into RecyclerView rows using the item_tuijian6 layout. The
 * row's views are filled through ButterKnife and TuiJianAdapter6$ViewHolder_ViewBinding. Each bind
 * loads the record's file URL with Glide behind a placeholder, then sets the scenic name, the type
 * and a rank label. Tapping a row opens RouteDetailsActivity.
 */
package com.velviro.ybsjygy.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.route.RouteDetailsActivity;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter6 extends RecyclerView.Adapter<TuiJianAdapter6.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, and getItemCount reports that
     * list's size.
     */
    List<TourismGetHotScenicBean.DataBean> dataList = new ArrayList<>();

    private Context context;

    public TuiJianAdapter6(final Context context, final List<TourismGetHotScenicBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian6, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The URL is used as the record gives it, without the server prefix that TuiJianAdapter7
        // adds.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(dataList.get(i).getFileurl());
        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The placeholder shows until loading ends. into() also cancels any earlier request on a
        // recycled ImageView, so a stale image does not land on the new row.
        requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp)).into(viewHolder.imageTj6);
        viewHolder.titleTj6.setText(dataList.get(i).getScenicname());
        // Labels start at 2, so position 0 shows "NO.2" and position 3 shows "NO.5".
        viewHolder.tv_02.setText("NO." + (i + 2));
        viewHolder.tv_01.setText(dataList.get(i).getScenictype());

        viewHolder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // No extras are passed, so every row opens the same screen.
                context.startActivity(new Intent(context, RouteDetailsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_tj6)
        ImageView imageTj6;
        @BindView(R.id.title_tj6)
        TextView titleTj6;
        @BindView(R.id.tv_01)
        TextView tv_01;
        @BindView(R.id.tv_02)
        TextView tv_02;
        @BindView(R.id.item2)
        RelativeLayout item2;

        ViewHolder(View view) {
            super(view);
            // Runs the generated binding's constructor, which fills the @BindView fields. The
            // returned Unbinder is not kept, so unbind is not called from here.
            ButterKnife.bind(this, view);
        }
    }

}
