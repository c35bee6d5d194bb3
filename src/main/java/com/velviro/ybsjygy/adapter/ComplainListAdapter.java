/*
 * Binds complaint entries from GetControlListBean.DataBean to item_complain rows showing a type, a
 * short and a full reason, a formatted creation time and a grid of attached images. Each bind
 * first resets the row to its collapsed state. The expand and collapse icons then toggle between
 * the short reason and the full reason together with the image grid. The grid is a nested
 * RecyclerView fed by a new ComplainListImagesAdapter built from the comma-separated image field,
 * and that adapter handles taps on single images.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.GetControlListBean;
import com.velviro.ybsjygy.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class ComplainListAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetControlListBean.DataBean> items = new ArrayList<>();

    public ComplainListAdapter(Context context, List<GetControlListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_complain, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {

        // The collapsed state is forced at the start of each bind, so a row expanded for another
        // complaint starts closed when it is recycled.
        holder.reasonFullText.setVisibility(View.GONE);
        holder.imagesList.setVisibility(View.GONE);
        holder.collapseIcon.setVisibility(View.GONE);
        holder.expandIcon.setVisibility(View.VISIBLE);
        holder.reasonText.setVisibility(View.VISIBLE);

        holder.typeText.setText(items.get(position).getCtype());
        // Both reason views get the same text, and this code does not shorten the short one.
        holder.reasonText.setText(items.get(position).getCreason());
        holder.reasonFullText.setText(items.get(position).getCreason());

        //  UNIXTime时间转换
        String time = FormatUtil.formatDateTime(Long.parseLong(items.get(position).getCreatetime()));//时间戳必须为数字且为Long型不然long.parseLong(time)会抛出异常
        holder.timeText.setText("投诉时间：" + time);


        //  展开显示完整内容和图片
        holder.expandIcon.setOnClickListener(new View.OnClickListener() {
            // Each of the two listeners exactly reverses the visibility changes made by the other.
            @Override
            public void onClick(View v) {
                holder.reasonFullText.setVisibility(View.VISIBLE);
                holder.imagesList.setVisibility(View.VISIBLE);
                holder.collapseIcon.setVisibility(View.VISIBLE);
                holder.expandIcon.setVisibility(View.GONE);
                holder.reasonText.setVisibility(View.GONE);
            }
        });
        holder.collapseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.reasonFullText.setVisibility(View.GONE);
                holder.imagesList.setVisibility(View.GONE);
                holder.collapseIcon.setVisibility(View.GONE);
                holder.expandIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setVisibility(View.VISIBLE);
            }
        });

        //  获取图片
        String urls = items.get(position).getCimages();
        // An empty image field clears the grid adapter, so a recycled row shows no images from
        // a previous item.
        if (!TextUtils.isEmpty(urls)) {
            // Each comma-separated path becomes one grid cell. For "a.jpg,b.jpg,c.jpg,d.jpg" the
            // 3-column grid shows one full row and a second row with one image.
            String[] split = urls.split(",");
            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imageUrls.add(split[i]);
            }
            // A new adapter and layout manager are created on every bind, so the grid always
            // matches the current complaint's images.
            ComplainListImagesAdapter adapter = new ComplainListImagesAdapter(context, imageUrls);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            holder.imagesList.setLayoutManager(layoutManager);
            holder.imagesList.setAdapter(adapter);
            // The grid does not take part in nested scrolling with the outer list that contains
            // it.
            holder.imagesList.setNestedScrollingEnabled(false);
        } else {
            holder.imagesList.setAdapter(null);
        }
        holder.imagesList.setFocusableInTouchMode(false);
        holder.imagesList.requestFocus();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItemViewHolder((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView reasonText;
        TextView reasonFullText;
        TextView timeText;
        RecyclerView imagesList;
        ImageView expandIcon;
        ImageView collapseIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_01);
            reasonText = itemView.findViewById(R.id.tv_02);
            reasonFullText = itemView.findViewById(R.id.tv_03);
            timeText = itemView.findViewById(R.id.tv_04);
            imagesList = itemView.findViewById(R.id.rv_01);
            expandIcon = itemView.findViewById(R.id.iv_01);
            collapseIcon = itemView.findViewById(R.id.iv_02);
        }
    }
}
