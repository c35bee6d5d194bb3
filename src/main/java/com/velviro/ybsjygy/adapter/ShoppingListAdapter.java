/*
 * Binds shopping entries into rows that expand and collapse: image, name, and the HTML-rendered
 * remark placed in both a short and a full TextView. The four visibility flags switch between a
 * collapsed pair (short text plus expand button) and an expanded pair (full text plus collapse
 * button). Every bind resets the row to collapsed. The expand button appears only when the remark
 * length passes three lines' worth of characters. charsPerLine is measured once, after the first
 * bound row is laid out, and shared by all rows; the whole list is then rebound.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.GetShoppingListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter {

    Context context;
    List<GetShoppingListBean.DataBean> items = new ArrayList<>();


    /**
     * The list is kept by reference, so changes the caller makes show after a notify.
     */
    public ShoppingListAdapter(Context context,List<GetShoppingListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public ShoppingListAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_shopping_list,parent,false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShoppingListAdapter.ViewHolder) holder, position);
    }

    // 成员变量：缓存每行字符数
    int charsPerLine = 0;

    public void bindItem(@NonNull final ShoppingListAdapter.ViewHolder holder, final int position)
    {
        // Only the first comma-separated entry of fileurl is loaded, taken as a path under the
        // fixed server base. An empty or null fileurl skips loading, as in VideoLiveAdapter.
        if (!TextUtils.isEmpty(items.get(position).getFileurl())) ImageLoader2.loadImage("http://203.0.113.10:9100/"+items.get(position).getFileurl().split(",")[0], holder.imageView);
        // Name is plain text, while the remark below goes through Html.fromHtml.
        holder.titleView.setText(items.get(position).getName());

        // 设置带样式的文本
        holder.fullRemarkView.setText(Html.fromHtml(items.get(position).getRemark()));
        // The same Spanned goes to both views; only their visibility tells them apart here.
        holder.shortRemarkView.setText(Html.fromHtml(items.get(position).getRemark()));

        // 点击切换到「展开」状态
        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners are set again on every bind. They act on the holder captured for
                // this row and replace those from the holder's previous row.
                holder.shortRemarkView.setVisibility(View.GONE);
                holder.expandButton.setVisibility(View.GONE);
                holder.fullRemarkView.setVisibility(View.VISIBLE);
                holder.collapseButton.setVisibility(View.VISIBLE);
            }
        });

        // 点击切换到「收起」状态
        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing gives the same state as a fresh bind of a long remark.
                holder.fullRemarkView.setVisibility(View.GONE);
                holder.collapseButton.setVisibility(View.GONE);
                holder.shortRemarkView.setVisibility(View.VISIBLE);
                holder.expandButton.setVisibility(View.VISIBLE);
            }
        });

        // 计算每行可显示的字符数
        if (charsPerLine == 0) {
            // Width is 0 until layout, so the measurement is posted to run after the view is laid
            // out; the rows bound before it are bound again with it.
            holder.shortRemarkView.post(new Runnable() {
                // Each bind made before the first run posts another Runnable, as charsPerLine is
                // still 0. Example: width 900px and text size 45px give 900 / 45 = 20, minus 2
                // leaves 18, so the threshold is 54 characters.
                @Override
                public void run() {
                    // （1）每行字符数
                    charsPerLine = (int) (holder.shortRemarkView.getWidth() / holder.shortRemarkView.getTextSize());
                    // 减去两个字符作为余量
                    charsPerLine -= 2;
                    // The rebind lets rows bound while charsPerLine was 0 recompute their expand
                    // button against the measured value.
                    notifyDataSetChanged();

                }
            });
        }
        // The raw remark string is counted, HTML markup included, not the rendered text. With
        // charsPerLine 18, a 60-character remark (over 54) gets the expand button. While
        // charsPerLine is still 0, any non-empty remark does.
        if(items.get(position).getRemark().length()>charsPerLine*3)
        {
                // 文本超过三行：显示缩略文本和[展开]
                holder.fullRemarkView.setVisibility(View.GONE);
                // Both branches hide the full text and the collapse button, so a recycled row that
                // was expanded starts collapsed.
                holder.collapseButton.setVisibility(View.GONE);
                holder.shortRemarkView.setVisibility(View.VISIBLE);
                holder.expandButton.setVisibility(View.VISIBLE);
        }else{
            // 文本不超过三行：只显示缩略文本
            holder.fullRemarkView.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);
            holder.shortRemarkView.setVisibility(View.VISIBLE);
            // Only the expand button differs from the branch above.
            holder.expandButton.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The short and full views are tv_01 and tv_02, and the expand and collapse buttons are iv_01
     * and iv_02.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView shortRemarkView; // 缩略文本
        ImageView expandButton;   // 展开按钮
        TextView fullRemarkView;  // 完整文本
        ImageView collapseButton; // 收起按钮

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.imgID);
            titleView = (TextView)itemView.findViewById(R.id.titleID);
            shortRemarkView = (TextView)itemView.findViewById(R.id.tv_01);
            expandButton = (ImageView)itemView.findViewById(R.id.iv_01);
            fullRemarkView = (TextView)itemView.findViewById(R.id.tv_02);
            collapseButton = (ImageView)itemView.findViewById(R.id.iv_02);
        }
    }
}
