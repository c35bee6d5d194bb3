/*
 * Lists ListAdapterBean entries as rows of an image and a title, inflated from item_daolan. The
 * constructor stores the caller's list, getItemCount reads its size, and onBindViewHolder and
 * onCreateViewHolder pass through to bindViewHolder and createItemViewHolder. A tap on a row's
 * image reports that row's position to the listener given to setOnItemClickListener.
 */
package com.velviro.ybsjygy.adapter.voice;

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

import java.util.ArrayList;
import java.util.List;

public class ListVoiceAdapter
         extends RecyclerView.Adapter {
    Context context;
    /**
     * The constructor replaces this empty list with its argument, kept by reference, so later
     * changes to the caller's list show up once the adapter is notified.
     */
    List<ListAdapterBean> items = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ListVoiceAdapter(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    public void bindViewHolder(@NonNull ListVoiceAdapter.ViewHolder holder, final int position) {
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+items.get(position).getImageUrlRec(),
                holder.imageView);

        holder.titleView.setText(items.get(position).getTetil());
        // position is captured when the row is bound, so the listener gets that value even if
        // items shift before the next bind; the listener must be set before any image is tapped.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    public ListVoiceAdapter.ViewHolder createItemViewHolder(@NonNull ViewGroup parent,
                                                           int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_daolan,
                parent, false);
        ViewHolder v = new ViewHolder(itemView);
        return v;

    }



    public class ViewHolder
            extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView, ajiView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            ajiView = itemView.findViewById(R.id.ajiID);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
