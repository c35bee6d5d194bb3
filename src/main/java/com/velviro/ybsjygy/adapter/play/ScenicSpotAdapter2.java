/*
 * Shows recommended routes from the caller's list of GetProposalLineBean.DataBean entries. Each
 * row shows the entry's file URL as its image, its name, its day count with a 天 suffix and up to
 * two day-plan lines. The constructor keeps the context, which is used for inflating rows, loading
 * images and starting the details activity. On every bind, onBindViewHolder sets the visibility of
 * both tv_04 and tv_05 from the day plan, so a recycled row never shows plan text from an earlier
 * entry. Tapping a row opens ScenicSpotDetailsActivity.
 */
package com.velviro.ybsjygy.adapter.play;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjygy.entity.GetProposalLineBean;

import java.util.Arrays;
import java.util.List;

/**
 * 玩娱台 -景路线推荐适配器
 */
public class ScenicSpotAdapter2 extends RecyclerView.Adapter<ScenicSpotAdapter2.ViewHolder> {

    private Context context;
    List<GetProposalLineBean.DataBean> lines;

    List<Integer> imageIds = Arrays.asList(R.drawable.f_image,R.drawable.e,R.drawable.d,
            R.drawable.f_image,R.drawable.e,R.drawable.d
            ,R.drawable.f_image,R.drawable.e,R.drawable.d
    );
    List<String> titles = Arrays.asList("狼牙山旅游景区","邢台九龙峡","平山忽忽水",
            "狼牙山旅游景区","邢台九龙峡","平山忽忽水",
            "狼牙山旅游景区","邢台九龙峡","平山忽忽水");
   public ScenicSpotAdapter2(Context context, List<GetProposalLineBean.DataBean> lines) {
        this.context = context;
        this.lines=lines;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_scenicspot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Glide loads the URL from getFileurl and shows the placeholder drawable until the image
        // arrives.
        Glide.with(context)
                .load(lines.get(position).getFileurl())
                .apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp))
                .into(holder.imageTj6);
        holder.titleTj6.setText(lines.get(position).getName());
        // A daynum of 2 shows as "2天".
        holder.tv_03.setText(lines.get(position).getDaynum()+"天");
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title put in the extra is the line's own name.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class)
                        .putExtra("ScenicSpotDetailsActivityTitle",lines.get(position).getName())
                );
            }
        });


        // How the day plan is shown: one entry with text puts that text in tv_04 and hides tv_05.
        // Two entries put each non-empty content in tv_04 and tv_05. One entry with empty content,
        // no entries, or three or more entries hide both views.
        if(lines.get(position).getDayplan().size()==1&&!TextUtils.isEmpty(lines.get(position).getDayplan().get(0).getContent())){

            holder.tv_04.setVisibility(View.VISIBLE);
            holder.tv_04.setText(lines.get(position).getDayplan().get(0).getContent());

            holder.tv_05.setVisibility(View.GONE);
        }else if(lines.get(position).getDayplan().size()==2){
            // Both views are hidden first, so each one appears only if its own day has content.
            // For example, an empty day 1 and a filled day 2 leave tv_04 hidden and tv_05 visible.
            holder.tv_04.setVisibility(View.GONE);
            holder.tv_05.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(lines.get(position).getDayplan().get(0).getContent())){

                holder.tv_04.setVisibility(View.VISIBLE);
                holder.tv_04.setText(lines.get(position).getDayplan().get(0).getContent());
            }
            if(!TextUtils.isEmpty(lines.get(position).getDayplan().get(1).getContent())){

                holder.tv_05.setVisibility(View.VISIBLE);
                holder.tv_05.setText(lines.get(position).getDayplan().get(1).getContent());
            }
        }else{

            holder.tv_04.setVisibility(View.GONE);

            holder.tv_05.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from lines alone, so every bound position is a valid index into lines.
        return lines.size();
    }

    /**
     * ButterKnife fills this holder's fields through ScenicSpotAdapter2$ViewHolder_ViewBinding
     * when bind runs in the constructor. It uses the same item_play_scenicspot row layout as
     * ScenicSpotAdapter but also binds the tv_03, tv_04 and tv_05 text views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_tj6)
        ImageView imageTj6;
        @BindView(R.id.title_tj6)
        TextView titleTj6;
        @BindView(R.id.item2)
        RelativeLayout item2;
        @BindView(R.id.tv_02)
        TextView tv_02;

        @BindView(R.id.tv_03)
        TextView tv_03;

        @BindView(R.id.tv_04)
        TextView tv_04;

        @BindView(R.id.tv_05)
        TextView tv_05;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
