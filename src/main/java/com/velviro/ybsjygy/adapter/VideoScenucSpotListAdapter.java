/*
 * Scenic spot rows: logo from getLogo_path used as a full address, name, address, a grade label,
 * and a detail button. The button opens ListLiveVideoHomeActivity with the spot's id under "sid".
 * Grade strings "0" to "5" map to an unrated label or one to five A's. The three extra views are
 * hidden on every bind.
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
import com.velviro.ybsjygy.activity.video.ListLiveVideoHomeActivity;
import com.velviro.ybsjygy.entity.GetScenicLiveTvListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class VideoScenucSpotListAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetScenicLiveTvListBean.DataBean> items = new ArrayList<>();

    public VideoScenucSpotListAdapter(Context context,List<GetScenicLiveTvListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public VideoScenucSpotListAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_video_guide_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoScenucSpotListAdapter.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull final VideoScenucSpotListAdapter.ViewHolder holder, final int position) {

        // Unlike the other adapters, no base address is prefixed; the logo path is passed as is.
        ImageLoader2.loadImage(items.get(position).getLogo_path(), holder.logoView);
        holder.nameView.setText(items.get(position).getCname());
        holder.addressView.setText(items.get(position).getAddr());

        // 先隐藏等级及其余标签View
        holder.extraView1.setVisibility(View.GONE);
        holder.extraView2.setVisibility(View.GONE);
        holder.extraView3.setVisibility(View.GONE);

        // 处理等级TextView
        holder.gradeView.setVisibility(View.GONE);
        String gradeStr = items.get(position).getGrade();
        // Together with the line above, the grade view always ends visible.
        holder.gradeView.setVisibility(View.VISIBLE);
        // Example: "3" gives AAA, and null, "" or "0" give the unrated label. Any other string,
        // such as "6", matches no branch and keeps the text of the holder's previous row.
        if(TextUtils.isEmpty(gradeStr)||TextUtils.equals("0",gradeStr))
        {
            holder.gradeView.setText("未评级");
        }
        else if(TextUtils.equals("1",gradeStr))
        {
            holder.gradeView.setText("A");
        }
        else if(TextUtils.equals("2",gradeStr))
        {
            holder.gradeView.setText("AA");
        }
        else if(TextUtils.equals("3",gradeStr))
        {
            holder.gradeView.setText("AAA");
        }
        else if(TextUtils.equals("4",gradeStr))
        {
            holder.gradeView.setText("AAAA");
        }
        else if(TextUtils.equals("5",gradeStr))
        {
            holder.gradeView.setText("AAAAA");
        }

        // 添加交互
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes under the key "sid", which the opened activity has to read with that
                // same key.
                Intent intent = new Intent(context, ListLiveVideoHomeActivity.class);
                intent.putExtra("sid",items.get(position).getId());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Eleven views are looked up per holder; bind sets only the logo, name, address, grade, extra
     * views and detail button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView;
        TextView nameView;
        RelativeLayout rootLayout;
        ImageView secondImageView;
        TextView addressView;
        TextView thirdTextView;
        TextView gradeView;
        TextView extraView1;
        TextView extraView2;
        TextView extraView3;
        View detailButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout)itemView.findViewById(R.id.rl_01);
            logoView = (ImageView)itemView.findViewById(R.id.iv_01);
            secondImageView = (ImageView)itemView.findViewById(R.id.iv_02);
            nameView = (TextView)itemView.findViewById(R.id.tv_01);
            addressView = (TextView)itemView.findViewById(R.id.tv_02);
            thirdTextView = (TextView)itemView.findViewById(R.id.tv_03);
            gradeView = (TextView)itemView.findViewById(R.id.tv_04);
            extraView1 = (TextView)itemView.findViewById(R.id.tv_05);
            extraView2 = (TextView)itemView.findViewById(R.id.tv_06);
            extraView3 = (TextView)itemView.findViewById(R.id.tv_07);
            detailButton = (View)itemView.findViewById(R.id.view_01);
        }
    }

}
