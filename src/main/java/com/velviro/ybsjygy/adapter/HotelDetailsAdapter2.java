/*
 * Shows ListAdapterBean entries in a RecyclerView as rows with an image and a title. The creation
 * and binding callbacks hand off to inflateViewHolder and bindItem. Each image address is built
 * from a fixed server prefix and the entry's image path.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

public class HotelDetailsAdapter2 extends RecyclerView.Adapter {
    /**
     * There is no default list, so a null constructor argument fails on the first getItemCount
     * call.
     */
    List<ListAdapterBean> items;
    Context context;

    public HotelDetailsAdapter2(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public HotelDetailsAdapter2.ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_details2, parent, false);
        return new HotelDetailsAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HotelDetailsAdapter2.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull HotelDetailsAdapter2.ViewHolder holder, int position) {
        // getImageUrlRec is appended to the server prefix, and getTetil supplies the title text.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getImageUrlRec(), holder.image);
        holder.title.setText(items.get(position).getTetil());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only iv_01 and tv_02 are looked up. The layout must contain both ids, or binding will throw
     * a NullPointerException.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            title = view.findViewById(R.id.tv_02);
        }
    }
}
