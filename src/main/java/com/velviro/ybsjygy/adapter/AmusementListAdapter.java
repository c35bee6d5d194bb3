/*
 * Binds GetEntertainmentListBean.DataBean entries to item_shopping_list rows with a cover image, a
 * title and a remark that switches between a preview and full text. Each row holds two text views
 * with the same remark and two buttons, and the expand and collapse buttons swap which text and
 * button pair is visible. Whether the expand button shows depends on charsPerLine, a single
 * estimate for all rows. It is measured from a bound preview view once layout has run, and the
 * rows are then bound again with it.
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
import com.velviro.ybsjygy.entity.GetEntertainmentListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class AmusementListAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetEntertainmentListBean.DataBean> items = new ArrayList<>();

    public AmusementListAdapter(Context context, List<GetEntertainmentListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shopping_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Estimated characters per line of preview text, shared by every row. While it is 0 it has not
     * been measured, and any non-empty remark counts as longer than three lines.
     */
    int charsPerLine = 0;

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        // 从GetEntertainmentListBean中获取数据
        String imageUrl = "http://203.0.113.10:9100/" + items.get(position).getFileurl();
        String title = items.get(position).getName();
        String remark = items.get(position).getRemark();

        // 加载图片和设置文本
        ImageLoader2.loadImage(imageUrl, holder.coverImage);
        holder.titleText.setText(title);

        // --- 初始化完整文本和预览文本 ---
        holder.fullText.setText(remark);

        // 设置预览文本
        holder.shortText.setText(remark);

        // 点击展开按钮，显示完整内容
        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏预览文本和展开按钮
                holder.shortText.setVisibility(View.GONE);
                holder.expandButton.setVisibility(View.GONE);

                // 显示完整的文本和收起按钮
                holder.fullText.setVisibility(View.VISIBLE);
                holder.collapseButton.setVisibility(View.VISIBLE);
            }
        });

        // 点击收起按钮，恢复预览内容
        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏完整的文本和收起按钮
                holder.fullText.setVisibility(View.GONE);
                holder.collapseButton.setVisibility(View.GONE);

                // 显示预览文本和展开按钮
                holder.shortText.setVisibility(View.VISIBLE);
                holder.expandButton.setVisibility(View.VISIBLE);
            }
        });

        // 等待View测量完成后获取宽度和计算每行字符数
        if (charsPerLine == 0) {
            holder.shortText.post(() -> {
                // Width divided by text size estimates how many characters fit on a line, and 2 is
                // subtracted as a margin. A 600 px view with 40 px text gives 15 - 2 = 13 per
                // line, so remarks over 39 characters get the expand button. A view still at zero
                // width gives -2, which is not 0, so no further measurement is queued.
                charsPerLine = (int) (holder.shortText.getWidth() / holder.shortText.getTextSize()) - 2;
                // the rows bound before the measurement are bound again with it
                notifyDataSetChanged();
            });
        }

        // 判断文本是否超过3行
        if (remark.length() > charsPerLine * 3) {
            // 如果超过3行，显示预览部分和展开按钮
            holder.fullText.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);
            holder.shortText.setVisibility(View.VISIBLE);
            holder.expandButton.setVisibility(View.VISIBLE);
        } else {
            // 如果未超过3行，只显示文本，不显示折叠/展开按钮
            holder.fullText.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);
            holder.shortText.setVisibility(View.VISIBLE);
            holder.expandButton.setVisibility(View.GONE);
        }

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

        ImageView coverImage;    // 图片
        TextView titleText;      // 标题
        TextView fullText;       // 完整内容文本
        TextView shortText;      // 预览内容文本
        ImageView expandButton;  // 展开按钮
        ImageView collapseButton;// 折叠按钮

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.imgID);      // 图片
            titleText = itemView.findViewById(R.id.titleID);     // 标题
            // The tv_01/iv_01 pair is the preview text with its expand button, and the tv_02/iv_02
            // pair is the full text with its collapse button.
            shortText = itemView.findViewById(R.id.tv_01);
            expandButton = itemView.findViewById(R.id.iv_01);
            fullText = itemView.findViewById(R.id.tv_02);
            collapseButton = itemView.findViewById(R.id.iv_02);
        }
    }
}
