/*
 * Feeds a list or grid of flow-type tabs from a caller-owned list of ScenicSpotFlowTypeBean.
 * getView inflates a row only when no recycled view is offered and caches its title TextView and
 * LinearLayout in a ViewHolder tag. Every call then rewrites the title and the selected or
 * unselected styling from the bean. The list is kept by reference, so changes to it, or to a
 * bean's selection flag, appear only when the host view asks for the row again.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ScenicSpotFlowTypeBean;

import java.util.List;

public class ScenicSpotFlowTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; getCount, getItem and getView all read this same list.
     */
    private List<ScenicSpotFlowTypeBean> flowTypes; // 直接使用Bean对象列表

    // 构造方法，接收Context和Bean列表
    public ScenicSpotFlowTypeAdapter(Context context, List<ScenicSpotFlowTypeBean> flowTypes) {
        this.context = context;
        this.flowTypes = flowTypes;
    }

    /**
     * Plain List.get, so a position outside 0..size-1 throws IndexOutOfBoundsException; getItem
     * returns the same bean.
     */
    public ScenicSpotFlowTypeBean getFlowType(int position) {
        return this.flowTypes.get(position);
    }

    @Override
    public int getCount() {
        return flowTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return getFlowType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions: row 3 has id 3 whatever bean currently sits there.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is offered, so the layout is inflated and its
        // child views are looked up once and cached in the tag; later calls get them back through
        // getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot_flow_type, null);
            viewHolder.titleText = convertView.findViewById(R.id.textID);
            viewHolder.container = convertView.findViewById(R.id.ll_01);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 设置标题文本，使用Bean对象的方法获取标题
        viewHolder.titleText.setText(flowTypes.get(position).getTitle());

        // 使用Bean对象的方法获取选择状态
        if (flowTypes.get(position).isSelect()) {
            // Selected rows get the interval background, the main colour and 15sp text, unselected
            // ones white, the text colour and 13sp; both branches set all three properties because
            // a recycled row may still carry the other state.
            viewHolder.container.setBackgroundResource(R.color.home_interval_background);
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.main_color));
            viewHolder.titleText.setTextSize(15);
        } else {
            viewHolder.container.setBackgroundResource(R.color.white);
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.text_color));
            viewHolder.titleText.setTextSize(13);
        }

        return convertView;
    }

    class ViewHolder {
        TextView titleText;
        LinearLayout container;
    }
}
