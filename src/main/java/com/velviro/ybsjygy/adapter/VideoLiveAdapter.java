/*
 * Live-stream entries in item_video_live rows: a cover from the first comma-separated fileurl
 * entry under a fixed image base, the name, and the read count with its suffix. Clicks on the
 * rl_01 layout pass the row position to an optional ItemClickListener set through
 * setItemClickListener. With none set, clicks do nothing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetScenicLiveTvBean.DataBean> items = new ArrayList<>();


    public VideoLiveAdapter(Context context,List<GetScenicLiveTvBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public VideoLiveAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_video_live,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoLiveAdapter.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull final VideoLiveAdapter.ViewHolder holder, final int position) {

        // 加载封面（使用fileurl的第一个地址，逗号分隔取第一个）
        String fileUrl = items.get(position).getFileurl();
        if (!TextUtils.isEmpty(fileUrl)) {
            String[] urlArray = fileUrl.split(",");
            // split drops trailing empty strings, so a fileurl of just "," gives a zero-length
            // array and loads nothing. "a.jpg,b.jpg" loads only a.jpg.
            if (urlArray != null && urlArray.length > 0) {
                // 拼接完整封面地址
                String coverUrl = "https://images.example/upload/images/" + urlArray[0];
                // 加载封面
                ImageLoader2.loadImage(coverUrl, holder.coverView);
            }
        }
        holder.titleView.setText(items.get(position).getName());
        // The read count's string form comes first, so 120 shows as 120 followed by the suffix.
        holder.viewCountView.setText(items.get(position).getReadnum()+"人已观看");

        // 设置点击事件
        holder.clickableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 触发点击回调
                if (itemClickListener != null) {
                    // The position is the one captured when this row was last bound.
                    itemClickListener.onItemClick(position); // 传递位置
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView titleView;
        TextView subtitleView;
        /**
         * Clicks are taken here, not on the whole item view.
         */
        RelativeLayout clickableLayout; // 可交互布局
        TextView viewCountView; // 观看人数

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = (ImageView)itemView.findViewById(R.id.imgID);
            titleView = (TextView)itemView.findViewById(R.id.titleID);
            subtitleView = (TextView)itemView.findViewById(R.id.ajiID);
            clickableLayout = (RelativeLayout)itemView.findViewById(R.id.rl_01);
            viewCountView = (TextView)itemView.findViewById(R.id.tv_01);
        }
    }
    // 点击事件回调接口
    public interface ItemClickListener {
        /**
         * The position is relative to this adapter's items list.
         */
        void onItemClick(int position); // 传递点击项的位置
    }

    // 回调对象
    ItemClickListener itemClickListener;

    // 提供设置回调的方法
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
