/*
 * Binds GetTouristLinesBean records into RecyclerView rows, reusing the item_tuijian6 layout and
 * view ids of TuiJianAdapter6. Each bind loads the record's logo from a fixed server prefix, then
 * sets the name, the type and a play-day label. Tapping a row opens RouteDetailsActivity with that
 * record's guid and mc as extras.
 */
package com.velviro.ybsjygy.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.route.RouteDetailsActivity;
import com.velviro.ybsjygy.entity.GetTouristLinesBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter7 extends RecyclerView.Adapter<TuiJianAdapter7.ViewHolder> {

    List<GetTouristLinesBean.DataBean> dataList = new ArrayList<>();

    private Context context;

    public TuiJianAdapter7(final Context context, final List<GetTouristLinesBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // This is the same layout as TuiJianAdapter6, so both holders bind the same five ids.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian6, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(i).getLlogo(), viewHolder.imageTj6);
        viewHolder.titleTj6.setText(dataList.get(i).getLname());
        // Concatenating with "" turns whatever getLtype returns, even a number or null, into text.
        viewHolder.tv_02.setText("" + dataList.get(i).getLtype());
        // Wraps the day count in a fixed label, so a playday of 3 shows 建议游玩天数：3天.
        viewHolder.tv_01.setText("建议游玩天数："+dataList.get(i).getPlayday()+"天");

        viewHolder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The extras are read when tapped, from the position i captured at bind.
                context.startActivity(new Intent(context, RouteDetailsActivity.class)
                        .putExtra("guid",dataList.get(i).getGuid())
                        .putExtra("mc",dataList.get(i).getMc()));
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
            // Fills the @BindView fields through TuiJianAdapter7$ViewHolder_ViewBinding. The
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

}
