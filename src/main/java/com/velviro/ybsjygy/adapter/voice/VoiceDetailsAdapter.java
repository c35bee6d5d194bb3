/*
 * Lists GetScenicAudioBean.DataBean entries as rows from item_voice_details showing the name and
 * the zannum and readnum counts. The whole rl_01 layout is the tap target and reports the bound
 * position to the listener set with setOnItemClickListener. The constructor keeps the caller's
 * list, and the RecyclerView callbacks delegate to bindViewHolder and createItemViewHolder.
 */
package com.velviro.ybsjygy.adapter.voice;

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
import com.velviro.ybsjygy.entity.GetScenicAudioBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceDetailsAdapter
         extends RecyclerView.Adapter {
    Context context;
    /**
     * The constructor overwrites this default with the given list, stored by reference, so the
     * item count follows the caller's list.
     */
    List<GetScenicAudioBean.DataBean> items = new ArrayList<>();
    OnItemClickListener onItemClickListener;


    public VoiceDetailsAdapter(Context context, List<GetScenicAudioBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void bindViewHolder(@NonNull VoiceDetailsAdapter.ViewHolder holder, final int position) {

        holder.titleView.setText(items.get(position).getSname());
        // Adding "" makes a String from each count, so setText shows the number itself, even where
        // the getter returns an int that setText would otherwise read as a resource id.
        holder.zanView.setText(items.get(position).getZannum()+"");
        holder.readView.setText(items.get(position).getReadnum()+"");
        // The listener sits on rl_01 rather than itemView, so only taps inside that layout count;
        // it must already be set, and it gets the position from this bind.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    public VoiceDetailsAdapter.ViewHolder createItemViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_voice_details, parent, false);
        ViewHolder v = new ViewHolder(itemView);
        return v;

    }



    public class ViewHolder
            extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView, zanView, readView;
        RelativeLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            zanView = itemView.findViewById(R.id.tv_01);
            readView = itemView.findViewById(R.id.tv_02);
            itemLayout = itemView.findViewById(R.id.rl_01);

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
