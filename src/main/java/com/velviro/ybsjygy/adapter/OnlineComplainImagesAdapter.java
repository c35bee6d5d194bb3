/*
 * Shows a grid of image slots built from ChoiceBean items. A slot whose getStr1 is empty shows
 * only an add placeholder. A slot with a value shows the photo loaded from that value and a
 * thumbnail overlay. Taps on the placeholder or the thumbnail report the position to the listener
 * given through setListener, and the caller tells the two cases apart by checking that item's
 * getStr1.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class OnlineComplainImagesAdapter extends RecyclerView.Adapter {
    List<ChoiceBean> items = new ArrayList<>();
    Context context;
    /**
     * Reuses the click interface declared in ListLiveVideoHomeAdapter. It stays null until
     * setListener is called, and the click handlers check for that.
     */
    ListLiveVideoHomeAdapter.OnItemClickListener listener;

    public OnlineComplainImagesAdapter(Context context, List<ChoiceBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_complain_image, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(ListLiveVideoHomeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position) {

        // TextUtils.isEmpty is true for both null and "", so either value shows the add
        // placeholder instead of a photo.
        if (TextUtils.isEmpty(items.get(position).getStr1())) {
            // Both branches set all three visibilities because holders are recycled. A row that
            // once showed a photo must hide it again when it is rebound to an empty slot.
            holder.photo.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.GONE);
            holder.addPlaceholder.setVisibility(View.VISIBLE);
        } else {
            holder.photo.setVisibility(View.VISIBLE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.addPlaceholder.setVisibility(View.GONE);
            ImageLoader2.loadImage(items.get(position).getStr1(), holder.photo);
        }
        // Handlers are attached to both views in every state. A GONE view receives no touches, so
        // only the one that is visible can fire.
        holder.addPlaceholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setListener is called are dropped instead of causing an error.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * iv_01 shows the loaded photo, iv_02 is the tappable overlay, and iv_03 is the add
     * placeholder for empty slots.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView thumbnail;
        ImageView addPlaceholder;

        public ViewHolder(@NonNull View view) {
            super(view);
            photo = view.findViewById(R.id.iv_01);
            thumbnail = view.findViewById(R.id.iv_02);
            addPlaceholder = view.findViewById(R.id.iv_03);
        }
    }
}
