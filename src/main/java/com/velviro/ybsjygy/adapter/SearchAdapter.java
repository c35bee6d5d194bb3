/*
 * Builds search result groups: each row shows a category icon and label chosen from the item's
 * type, a title, and a flow layout of tags. For each row, all tags are collected from the item's
 * data, DisplayUtil.getFittingTextCount decides how many fit, and only that many leading tags go
 * to a fresh TagAdapter. TagAdapter inflates one view per tag and shows the tag in a short toast
 * when tapped.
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
import android.widget.Toast;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.DisplayUtil;
import com.velviro.ybsjygy.view.flowlayout.FlowLayout;
import com.velviro.ybsjygy.view.flowlayout.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    Context context;
    List<ListAdapterBean> items = new ArrayList<>();
    public SearchAdapter(Context context, List<ListAdapterBean> items){
        this.context = context;
        this.items = items;
        //获取屏幕宽度
        screenWidth = DisplayUtil.getDefaultDisplay2(context).getWidth();
    }

    @NonNull
    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new SearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapter.ViewHolder holder, int position){
        // typeLabel first receives the title text, and the switch below overwrites it for type%8
        // values 0 to 7. Java's % keeps the sign, so a negative type (e.g. -3 % 8 = -3) matches no
        // case and the label keeps the title text.
        holder.title.setText(items.get(position).getTetil());
        holder.typeLabel.setText(items.get(position).getTetil());
        ViewGroup.LayoutParams lp = holder.flowLayout.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the flow layout's height follows its tags;
        // the existing params object is changed in place.
        lp.height = -2;
        // Type modulo 8 picks the category, so types repeat every 8 values, e.g. type 11 gives 3,
        // the scenic-spot icon and label.
        switch (items.get(position).getType()%8){
            case 0:
                holder.icon.setImageResource(R.drawable.item_search_strategy);
                holder.typeLabel.setText("·攻略");
                break;
            case 1:
                holder.icon.setImageResource(R.drawable.item_search_shopping);
                holder.typeLabel.setText("·购物");
                break;
            case 2:
                holder.icon.setImageResource(R.drawable.item_search_traffic);
                holder.typeLabel.setText("·交通");
                break;
            case 3:
                holder.icon.setImageResource(R.drawable.item_search_scenic_spot);
                holder.typeLabel.setText("·景区");
                break;
            case 4:
                holder.icon.setImageResource(R.drawable.item_search_eat);
                holder.typeLabel.setText("·美食");
                break;
            case 5:
                holder.icon.setImageResource(R.drawable.item_search_line);
                holder.typeLabel.setText("·线路");
                break;
            case 6:
                holder.icon.setImageResource(R.drawable.item_search_play);
                holder.typeLabel.setText("·娱乐");
                break;
            case 7:
                holder.icon.setImageResource(R.drawable.item_search_hotel);
                holder.typeLabel.setText("·住宿");
                break;
        }
        String[] heatWords = new String[]{
                "热词",
                "热词热词热词热词热词",
                "热词热词",
                "热词热词热词热词热词",
                "热词",
                "热词",
                "热词热词热词热词",
                "热词热词",
                "热词热词热词热词热词",
                "热词",
                "热词"};
        Arrays.asList(heatWords);
        // All tags are gathered first so DisplayUtil can measure them. The list is then rebuilt
        // with the first count tags. count must not exceed dataBeans.size(), or get throws
        // IndexOutOfBoundsException. A null getData() fails at the size() call.
        List<ListAdapterBean.DataBean> dataBeans = items.get(position).getData();
        List<String> tags = new ArrayList<>();
        for(int i = 0; i<dataBeans.size(); i++ ){
            tags.add(dataBeans.get(i).getTag());
        }
        int count = DisplayUtil.getFittingTextCount(tags, context, 20, 30, 14, 2);

        tags.clear();
        for (int i = 0; i < count; i++) {
            tags.add(dataBeans.get(i).getTag());
        }
        // A new TagAdapter is created on every bind and replaces the tags a recycled flow layout
        // showed for another row.
        TagAdapter adapter = new TagAdapter(context,tags);
        holder.flowLayout.setAdapter(adapter);
    }


    /**
     * Static nested adapter that gives the FlowLayout one item_search_item view per tag string, in
     * list order.
     */
    static class TagAdapter extends FlowLayoutAdapter<String> {

        public TagAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.item_search_item;
        }

        @Override
        protected void bindView(String tag, View view) {
            // tv_01 here is the id inside item_search_item, not the row title with the same id in
            // item_search.
            TextView tv = (TextView) view.findViewById(R.id.tv_01);
            tv.setText(tag);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag parameter is effectively final, so the anonymous listener can
                    // capture it and show that exact text.
                    Toast.makeText(context, tag, Toast.LENGTH_SHORT).show();
                }
            });
            }
        }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Filled once in the constructor from the display's width in pixels.
     */
    int screenWidth;
    /**
     * Holds the row's views: iv_01 is the category icon, tv_02 the category label and flowLayout
     * the tag container.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView typeLabel;
        FlowLayout flowLayout;
        public ViewHolder(@NonNull View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_01);
            title = (TextView) view.findViewById(R.id.tv_01);
            typeLabel = (TextView) view.findViewById(R.id.tv_02);
            flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
        }
    }
}
