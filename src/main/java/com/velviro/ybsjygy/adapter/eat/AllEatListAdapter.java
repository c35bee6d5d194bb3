/*
 * Binds food entries (GetFoodBean.DataBean) into RecyclerView rows laid out by item_eat_all_list.
 * The framework's onCreateViewHolder and onBindViewHolder only forward to the typed createHolder
 * and bindHolder, casting the generic holder back to this adapter's ViewHolder. Each bound row
 * shows the entry's first image, its name, its HTML introduction and the number of its proposal
 * businesses. It also wires two clicks: the shop area opens EatShopListActivity and the image
 * opens EatDeailActivity.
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

import java.util.ArrayList;
import java.util.List;

public class AllEatListAdapter extends RecyclerView.Adapter{

    Context context;
    /**
     * The empty list initializer is always replaced by the constructor argument, which is stored
     * by reference.
     */
    List<GetFoodBean.DataBean> dataList = new ArrayList<>();
    public AllEatListAdapter(Context context,List<GetFoodBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        View shopView;
        TextView countView;
        TextView ajiView;
        TextView introView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleView = itemView.findViewById(R.id.tv_01);
            ajiView = itemView.findViewById(R.id.ajiID);
            countView = itemView.findViewById(R.id.tv_03);
            shopView = itemView.findViewById(R.id.view_01);
            introView = itemView.findViewById(R.id.tv_02);

        }
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType){
        // Inflates against the parent so the root's layout params apply, but with attachToRoot
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_all_list,parent,false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull ViewHolder holder, final int position){
        // Only the text before the first comma of fileurl is appended to the server base; for
        // "a.jpg,b.jpg" the thumbnail loads "a.jpg", and a value with no comma is used whole.
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getFileurl().split(",")[0],holder.imageView);
        holder.titleView.setText(dataList.get(position).getName());
        // Html.fromHtml turns the introduction's markup into styled text instead of showing raw
        // tags.
        holder.introView.setText(Html.fromHtml(dataList.get(position).getIntroduction()));
        // Concatenating with "" makes a String; passing the int count directly would pick the
        // setText(int) overload that treats it as a string resource id.
        holder.countView.setText(""+dataList.get(position).getProposalbusiness().size());
        holder.shopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener reads dataList when tapped, using the position captured at bind
                // time; the shop list gets the entry's name as title and its fid.
                context.startActivity(new Intent(context, EatShopListActivity.class)
                .putExtra("title",dataList.get(position).getName())
                .putExtra("getFid",dataList.get(position).getFid()));
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the thumbnail, the detail page receives the whole fileurl string, commas
                // included, plus the raw HTML introduction.
                context.startActivity(new Intent(context, EatDeailActivity.class)
                .putExtra("title",dataList.get(position).getName())
                .putExtra("image",dataList.get(position).getFileurl())
                .putExtra("content",dataList.get(position).getIntroduction())
                .putExtra("getFid",dataList.get(position).getFid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindHolder((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
