/*
 * Shows ListAdapterBean rows as one of two row kinds, chosen per item by the bean's getType value.
 * getItemViewType hands that value to onCreateViewHolder, which inflates a top image-only layout
 * for 1 and the item_eat_tuijian layout for 2. onBindViewHolder then dispatches on the holder's
 * class rather than on the type number. Both kinds load the image from the server base plus
 * getImageUrlRec; only the second shows a title and opens the shop list.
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
import com.velviro.ybsjygy.activity.eat.EatShopListActivity;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

public class ListEatAllAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    List<ListAdapterBean> dataList;

    LayoutInflater inflater;
    public ListEatAllAdapter2(Context context, List<ListAdapterBean> dataList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Holder for type 1 rows: just the image from iv_01.
     */
    public class TypeOneViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public TypeOneViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
        }
    }
    /**
     * Holder for type 2 rows; it looks up imgID and titleID, whereas ListEatAllAdapter reads iv_01
     * and tv_01 from the same item_eat_tuijian layout.
     */
    public class TypeTwoViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        TextView countView;
        TextView ajiView;

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView =itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            ajiView = itemView.findViewById(R.id.ajiID);
            countView = itemView.findViewById(R.id.tv_03);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type becomes the view type, so it must be 1 or 2 to match a case in
        // onCreateViewHolder; a list typed [1,2,2] yields one top image row and then two titled
        // rows.
        return dataList.get(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Checking the holder class keeps binding consistent with whatever onCreateViewHolder
        // actually built for this view type.
        if(viewHolder instanceof  TypeOneViewHolder){
            TypeOneViewHolder typeOneViewHolder = (TypeOneViewHolder)viewHolder;
            ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getImageUrlRec(),typeOneViewHolder.imageView);
        }else if (viewHolder instanceof TypeTwoViewHolder){
            TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) viewHolder;
            ImageLoader2.loadImage("http://203.0.113.10:9100/"+dataList.get(position).getImageUrlRec(),typeTwoViewHolder.imageView);
            typeTwoViewHolder.titleView.setText(dataList.get(position).getTetil());
            // Here the tap target is countView (tv_03), not a separate shop view, and only the
            // title is passed to EatShopListActivity.
            typeTwoViewHolder.countView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(new Intent(context, EatShopListActivity.class).putExtra("title",dataList.get(position).getTetil()));
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than 1 or 2 matches no case and reaches the final return null.
        switch (i){
            case 1:
                return new TypeOneViewHolder(inflater.inflate(R.layout.item_eat_tuijian_top,viewGroup,false));
            case 2:
                return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian,viewGroup,false));
        }
        return null;
    }
}
