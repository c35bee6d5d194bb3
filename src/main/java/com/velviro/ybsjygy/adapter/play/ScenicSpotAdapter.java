/*
 * Shows recommended scenic spots as rows built from two parallel lists, one of image resource ids
 * and one of titles, with a rank label on each row. onCreateViewHolder takes the context from the
 * parent and keeps it in a field. onBindViewHolder and the click listener both use that field, and
 * RecyclerView always creates a holder before it binds one. Tapping a row opens
 * ScenicSpotDetailsActivity with the row's title as an extra. ButterKnife fills the ViewHolder
 * fields through the generated binding class.
 */
package com.velviro.ybsjygy.adapter.play;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity;

import java.util.List;

/**
 * 玩娱台 -景点推荐适配器
 */
public class ScenicSpotAdapter extends RecyclerView.Adapter<ScenicSpotAdapter.ViewHolder> {

    private Context context;

    /**
     * Both lists are read at the same position, but the item count comes from titles alone, so
     * imageIds must hold at least as many entries as titles.
     */
    List<Integer> imageIds;
    List<String> titles;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_scenicspot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Glide shows the placeholder drawable until the resource has loaded.
        Glide.with(context)
                .load(imageIds.get(position))
                .apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp))
                .into(holder.imageTj6);
        holder.titleTj6.setText(titles.get(position));
        // The rank starts at 2: position 0 shows "NO.2" and position 1 shows "NO.3".
        holder.tv_02.setText("NO."+(position+2));
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class)
                        .putExtra("ScenicSpotDetailsActivityTitle",titles.get(position))
                );
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null titles list gives zero rows, so onBindViewHolder is not called while titles is
        // null.
        return titles == null ? 0 : titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_tj6)
        ImageView imageTj6;
        @BindView(R.id.title_tj6)
        TextView titleTj6;
        @BindView(R.id.item2)
        RelativeLayout item2;
        @BindView(R.id.tv_02)
        TextView tv_02;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
