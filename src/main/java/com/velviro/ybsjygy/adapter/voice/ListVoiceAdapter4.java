/*
 * Lists GetScenicAudioBean.DataBean entries as rows from item_list_voice4 showing a server-loaded
 * logo, the name and two counts. The constructor keeps the caller's list, getItemCount reads its
 * size, and the RecyclerView callbacks hand off to bindViewHolder and createItemViewHolder.
 * Tapping a row's logo reports that row's position to the listener from setOnItemClickListener.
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
import com.velviro.ybsjygy.entity.GetScenicAudioBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceAdapter4
         extends RecyclerView.Adapter {
    Context context;
    /**
     * The constructor replaces this default with its argument, stored by reference.
     */
    List<GetScenicAudioBean.DataBean> items = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    public ListVoiceAdapter4(Context context, List<GetScenicAudioBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }


    public void bindViewHolder(@NonNull ListVoiceAdapter4.ViewHolder holder, final int position) {

        // The logo value is appended to the fixed server base to form the image URL.
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+items.get(position).getLogo(),
                holder.imageView);

        holder.titleView.setText(items.get(position).getSname());
        // Appending "" turns each count into a String; if the getter returns an int, passing it
        // straight to setText would make setText read it as a string resource id.
        holder.zanView.setText(items.get(position).getZannum()+"");
        holder.readView.setText(items.get(position).getReadnum()+"");
        // The listener must be set before a tap, and it receives the position captured at this
        // bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    public ListVoiceAdapter4.ViewHolder createItemViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_list_voice4, parent, false);
        ViewHolder v = new ViewHolder(itemView);
        return v;

    }



    public class ViewHolder
            extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView,zanView,readView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            // tv_01 shows the zannum count and tv_02 the readnum count.
            zanView = itemView.findViewById(R.id.tv_01);
            readView = itemView.findViewById(R.id.tv_02);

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
