/*
 * Binds food entries (GetFoodBean.DataBean) into item_eat_tuijian rows through one holder type and
 * a LayoutInflater created once in the constructor. Each row shows the entry's first image, name,
 * HTML introduction and proposal-business count, and it has two tap targets. view_01 opens
 * EatShopListActivity with the name and fid. view_02 opens EatDeailActivity with the name, the
 * full image string, the introduction and the fid. Unlike AllEatListAdapter, the image itself is
 * not clickable here.
 */
package com.velviro.ybsjygy.adapter.eat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.eat.EatDeailActivity;
import com.velviro.ybsjygy.activity.eat.EatShopListActivity;
import com.velviro.ybsjygy.entity.GetFoodBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

public class ListEatAllAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    List<GetFoodBean.DataBean> dataList;

    /**
     * Created once from the constructor's context and reused by onCreateViewHolder.
     */
    LayoutInflater inflater;
    public ListEatAllAdapter3( Context context,List<GetFoodBean.DataBean> dataList) {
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
        // Only forwards to the base class.
        super.onAttachedToRecyclerView(recyclerView);

    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        TextView countView;
        TextView ajiView;
        TextView introView;

        View shopView;
        View detailView;

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView =itemView.findViewById(R.id.iv_01);
            titleView = itemView.findViewById(R.id.tv_01);
            ajiView = itemView.findViewById(R.id.ajiID);
            countView = itemView.findViewById(R.id.tv_03);
            introView = itemView.findViewById(R.id.tv_02);
            shopView = itemView.findViewById(R.id.view_01);
            detailView = itemView.findViewById(R.id.view_02);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder builds TypeTwoViewHolder for every view type.
        TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) viewHolder;
        // split(",")[0] keeps the text before the first comma, so "x.png,y.png" loads "x.png"; the
        // detail page below still receives the full string.
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getFileurl().split(",")[0],typeTwoViewHolder.imageView);
        typeTwoViewHolder.titleView.setText(dataList.get(position).getName());
        // Html.fromHtml renders the introduction's markup as styled text.
        typeTwoViewHolder.introView.setText(Html.fromHtml(dataList.get(position).getIntroduction()));
        // The "" prefix turns the count into a String so setText does not treat the int as a
        // resource id.
        typeTwoViewHolder.countView.setText(""+dataList.get(position).getProposalbusiness().size());
        typeTwoViewHolder.shopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shop list receives the entry's fid and its name as title, both read from
                // dataList at tap time using the captured position.
                context.startActivity(new Intent(context, EatShopListActivity.class)
                .putExtra("title",dataList.get(position).getName())
                .putExtra("getFid",dataList.get(position).getFid()));
            }
        });

        // view_02 is the dedicated detail trigger; the detail page gets the raw HTML introduction,
        // not the rendered text.
        typeTwoViewHolder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, EatDeailActivity.class)
                        .putExtra("title",dataList.get(position).getName())
                        .putExtra("image",dataList.get(position).getFileurl())
                        .putExtra("content",dataList.get(position).getIntroduction())
                        .putExtra("getFid",dataList.get(position).getFid()));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The qualified name points at this adapter's own nested holder; ListEatAllAdapter and
        // ListEatAllAdapter2 declare classes with the same simple name.
        return new ListEatAllAdapter3.TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian,viewGroup,false));
    }
}
