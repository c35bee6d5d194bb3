/*
 * Binds ListAdapterBean rows into item_search2 rows, each with the title, an icon and category
 * label chosen from the type, and a MyFlowLayout of clickable tag TextViews. onCreateViewHolder
 * and onBindViewHolder hand off to createItemHolder and bindItem, which work on the inner
 * ViewHolder. bindItem clears the flow layout and rebuilds the tags through addTagViews on every
 * bind. All tags share tagClickListener, and each carries an int[]{row, tag} so the listener can
 * tell which tag was clicked. maxTagWidth caps the width of every tag.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.util.DisplayUtil;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.view.MyFlowLayout;

import java.util.Arrays;
import java.util.List;

public class SearchAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<ListAdapterBean> items;


    View.OnClickListener tagClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView tagView;
        MyFlowLayout flowLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = (ImageView)itemView.findViewById(R.id.iv_01);
            titleView = (TextView)itemView.findViewById(R.id.tv_01);
            tagView = (TextView)itemView.findViewById(R.id.tv_02);
            flowLayout = (MyFlowLayout)itemView.findViewById(R.id.flowLayout);
        }
    }
    // 流式标签最大宽度
    int maxTagWidth;

    // 流式标签添加逻辑
    private void addTagViews(MyFlowLayout flowLayout, List<String> data,int itemIndex) {

        // The count is read once. One new TextView is built and added per string on every call, so
        // the caller must clear the layout first.
        int itemCount = data.size();
        for (int i = 0; i < itemCount; i++) {
            String tag = data.get(i);
            TextView tagView = new TextView(context);

            tagView.setText(tag);
            tagView.setTextColor(Color.BLACK);
            // 设置样式
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 5dp margin on each side spaces the tags apart inside the flow layout.
            layoutParams.setMargins(DisplayUtil.dpToPxRounded(5), DisplayUtil.dpToPxRounded(5),DisplayUtil.dpToPxRounded(5), DisplayUtil.dpToPxRounded(5));
            tagView.setLayoutParams(layoutParams);
            // The 20dp taken off matches the 10dp left and 10dp right padding set next. With
            // maxTagWidth 300px at density 2, the cap is 300 - 40 = 260px.
            tagView.setMaxWidth(maxTagWidth-DisplayUtil.dpToPxRounded(20));
            tagView.setPadding(DisplayUtil.dpToPxRounded(10), DisplayUtil.dpToPxRounded(5),DisplayUtil.dpToPxRounded(10), DisplayUtil.dpToPxRounded(5));

            // The selector background and the color state list below need a clickable view to show
            // their pressed and checked states.
            tagView.setClickable(true);
            tagView.setBackgroundResource(R.drawable.btn_bg_selector);
            tagView.setTextColor(context.getResources().getColorStateList(R.color.main_org_text_color_checked2)); // 使用选择器
            // 存储条目和标签索引，供点击回调使用
            tagView.setTag(new int[]{itemIndex, i});
            // The listener is shared by every tag of every row. The int[] set just above is the
            // only thing that tells one tag's click from another's.
            tagView.setOnClickListener(tagClickListener);
            flowLayout.addView(tagView);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base-typed factory delegates to createItemHolder, so every holder this adapter sees
        // is a SearchAdapter2.ViewHolder.
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public SearchAdapter2.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_search2,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder builds every holder.
        bindItem((SearchAdapter2.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull final SearchAdapter2.ViewHolder holder, final int position) {

        // Both texts start as the title. The switch below replaces tagView's text for types whose
        // remainder is 0 to 7.
        holder.titleView.setText(items.get(position).getTetil());
        holder.tagView.setText(items.get(position).getTetil());

        // Java's % keeps the sign, so type 10 gives 2 (traffic), while type -3 gives -3 and falls
        // to default. That leaves the icon and the title text in tagView as they were.
        switch (items.get(position).getType() % 8) {
            case 0:
                holder.iconView.setImageResource(R.drawable.item_search_strategy);
                holder.tagView.setText("·攻略");
                break;
            case 1:
                holder.iconView.setImageResource(R.drawable.item_search_shopping);
                holder.tagView.setText("·购物");
                break;
            case 2:
                holder.iconView.setImageResource(R.drawable.item_search_traffic);
                holder.tagView.setText("·交通");
                break;
            case 3:
                holder.iconView.setImageResource(R.drawable.item_search_scenic_spot);
                holder.tagView.setText("·景区");
                break;
            case 4:
                holder.iconView.setImageResource(R.drawable.item_search_eat);
                holder.tagView.setText("·美食");
                break;
            case 5:
                holder.iconView.setImageResource(R.drawable.item_search_line);
                holder.tagView.setText("·线路");
                break;
            case 6:
                holder.iconView.setImageResource(R.drawable.item_search_play);
                holder.tagView.setText("·娱乐");
                break;
            case 7:
                holder.iconView.setImageResource(R.drawable.item_search_hotel);
                holder.tagView.setText("·住宿");
                break;

            default:
                break;
        }
        // Every row gets the same fixed set of tag strings, whatever its item.
        String[] data = { "热词", "热词热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词","热词热词热词热词","热词热词", "热词热词热词热词热词" ,"热词","热词"};
        // Holders are recycled. Without this, each rebind would append another full set of tags
        // after the previous row's tags.
        holder.flowLayout.removeAllViews();
        List<String> tagList = Arrays.asList(data);
        // The row position goes into each tag's int[] for the click listener.
        addTagViews(holder.flowLayout, tagList,position);
    }


    @Override
    public int getItemCount() {
        // The row count follows the items list held at this moment.
        return items.size();
    }

}
