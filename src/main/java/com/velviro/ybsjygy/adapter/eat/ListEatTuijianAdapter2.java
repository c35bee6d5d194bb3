/*
 * Renders ListAdapterBean entries into item_eat_tuijian2 rows, with onCreateViewHolder and
 * onBindViewHolder forwarding to the typed createHolder and bindHolder helpers. Binding loads the
 * image from the server base plus getImageUrlRec and shows getTetil as the title. Navigation goes
 * through ActivityUtils rather than the stored context. Extras are given there as parallel key and
 * value arrays whose order must line up.
 */
package com.velviro.ybsjygy.adapter.eat;

import android.content.Context;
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
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended adapter backed by ListAdapterBean. Its image opens the detail page with the row's
 * title and image; the shop link passes no item data.
 */
public class ListEatTuijianAdapter2 extends RecyclerView.Adapter {

    Context context;
    /**
     * Overwritten by the constructor with the caller's list, held by reference.
     */
    List<ListAdapterBean> dataList = new ArrayList<>();
    public ListEatTuijianAdapter2(Context context, List<ListAdapterBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * Same view ids as ListEatTuijianAdapter1's holder, since both inflate item_eat_tuijian2.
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
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_tuijian2,parent,false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull ViewHolder holder, final int position){
        // getImageUrlRec is appended whole, with no comma splitting, unlike the GetFoodBean-based
        // adapters.
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getImageUrlRec(),holder.imageView);
        holder.titleView.setText(dataList.get(position).getTetil());

        // Keys and values pair by index; the "image" value is the bare getImageUrlRec, without the
        // server base the thumbnail uses.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row holds no content or fid, so the detail page gets its title and image.
                ActivityUtils.startActivityWithExtras(EatDeailActivity.class, new String[]{"title", "image"},
                        new String[]{dataList.get(position).getTetil(), dataList.get(position).getImageUrlRec()});
            }
        });
        holder.shopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other eat adapters send title or getFid here; this call sets neither key.
                ActivityUtils.startActivity(EatShopListActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder built by createHolder, the only holder type here.
        bindHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
