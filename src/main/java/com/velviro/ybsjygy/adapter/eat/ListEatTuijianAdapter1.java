/*
 * Binds recommended food entries (GetProposalFoodBean.DataBean) into item_eat_tuijian2 rows. The
 * framework callbacks forward to the typed createHolder and bindHolder, with a cast back to the
 * only holder type this adapter creates. Each row shows the first image, the name and the
 * proposal-business count. Tapping the image opens EatDeailActivity with the entry's details, and
 * tapping the tv_03 text opens EatShopListActivity with the fid alone.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.eat.EatDeailActivity;
import com.velviro.ybsjygy.activity.eat.EatShopListActivity;
import com.velviro.ybsjygy.entity.GetProposalFoodBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ListEatTuijianAdapter1 extends RecyclerView.Adapter {

    Context context;
    /**
     * Replaced by the constructor argument, which is stored by reference rather than copied.
     */
    List<GetProposalFoodBean.DataBean> dataList = new ArrayList<>();
    public ListEatTuijianAdapter1(Context context, List<GetProposalFoodBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * In this layout tv_02 holds the count and tv_03 the shop link, while the item_eat_tuijian
     * holders use tv_03 for the count.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        RelativeLayout layout;
        TextView shopView;
        TextView countView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleView = itemView.findViewById(R.id.tv_01);
            countView = itemView.findViewById(R.id.tv_02);
            shopView = itemView.findViewById(R.id.tv_03);
            layout = itemView.findViewById(R.id.rl_01);
        }
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType){
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_tuijian2,parent,false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull ViewHolder holder, final int position){
        // Only the part of fileurl before the first comma is loaded as the thumbnail;
        // "a.jpg,b.jpg" gives "a.jpg".
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getFileurl().split(",")[0],holder.imageView);
        holder.titleView.setText(dataList.get(position).getName());
        // String concatenation avoids the setText(int) resource-id overload.
        holder.countView.setText(""+dataList.get(position).getProposalbusiness().size());
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole fileurl and the unrendered introduction, under the same four
                // keys the GetFoodBean-based adapters use.
                context.startActivity(new Intent(context, EatDeailActivity.class)
                .putExtra("title",dataList.get(position).getName())
                .putExtra("image",dataList.get(position).getFileurl())
                .putExtra("content",dataList.get(position).getIntroduction())
                .putExtra("getFid", dataList.get(position).getFid()));
            }
        });
        holder.shopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No title extra is sent here; only the fid is passed.
                context.startActivity(new Intent(context, EatShopListActivity.class)
                .putExtra("getFid", dataList.get(position).getFid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindHolder((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
