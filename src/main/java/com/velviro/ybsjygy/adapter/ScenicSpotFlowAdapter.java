/*
 * Ranks hot scenic spots with crowd figures: comfort degree, real-time count, best capacity and
 * maximum capacity. Each row also shows a TOP rank taken from its list position, so the order of
 * the list sets the ranking. Tapping a row opens ScenicSpotDetailsActivity2 and passes the spot's
 * name, file url, real-time count and uuid as extras. Images load through ImageLoader2 from a
 * fixed host plus the relative fileurl.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity2;
import com.velviro.ybsjygy.entity.GetHotScenicBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotFlowAdapter extends RecyclerView.Adapter<ScenicSpotFlowAdapter.ViewHolder> {
    Context context;
    List<GetHotScenicBean.DataBean> items = new ArrayList<>();
    public ScenicSpotFlowAdapter(Context context, List<GetHotScenicBean.DataBean> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ScenicSpotFlowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot_flow, parent, false);
        return new ScenicSpotFlowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScenicSpotFlowAdapter.ViewHolder holder, final int position){
        // fileurl is a relative path, so a fixed host and port are prepended; the fileurl extra
        // sent on click carries the path without this prefix.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getFileurl(),holder.image);
        holder.title.setText(items.get(position).getScenicname());
        // Concatenating with "" makes a CharSequence. A numeric value therefore shows as digits
        // and is not taken as a resource id, which setText(int) would do.
        holder.comfortView.setText(""  + items.get(position).getComfortdegree());
        holder.realtimeView.setText("实时人数："  + items.get(position).getRealtimenum());
        holder.bestCapacityView.setText("最佳容量："  + items.get(position).getBestcapacity());
        holder.maxCapacityView.setText("最大容量："  + items.get(position).getMaxcapacity());
        // Rank is one-based: position 0 shows "TOP1", position 4 shows "TOP5".
        holder.rankView.setText("TOP"+(position + 1));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound, so the click reads whichever item
                // sits at that index when tapped. realtimenum is sent through String.valueOf, so
                // the receiver must read it as a String extra.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity2.class)
                .putExtra("scenicname",items.get(position).getScenicname())
                .putExtra("fileurl",items.get(position).getFileurl())
                        .putExtra("realtimenum",String.valueOf(items.get(position).getRealtimenum()))
                .putExtra("uuid",items.get(position).getUuid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row's views. rankView (tv_06) shows the TOP label, and container is the tap
     * target.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView ajiView;
        TextView comfortView;
        TextView realtimeView;
        TextView bestCapacityView;
        TextView maxCapacityView;
        TextView rankView;
        RelativeLayout container;
        public ViewHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_01);
            title = (TextView) view.findViewById(R.id.tv_01);
            ajiView = (TextView) view.findViewById(R.id.ajiID);
            comfortView = (TextView) view.findViewById(R.id.tv_02);
            realtimeView = (TextView) view.findViewById(R.id.tv_03);
            bestCapacityView = (TextView) view.findViewById(R.id.tv_04);
            maxCapacityView = (TextView) view.findViewById(R.id.tv_05);
            rankView = (TextView) view.findViewById(R.id.tv_06);
            container = (RelativeLayout) view.findViewById(R.id.rl_01);
        }
    }
}
