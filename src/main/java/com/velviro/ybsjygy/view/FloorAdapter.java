/*
 * Option pane of the menu popup. It lists the floor names of a caller's FloorsInfoBean list in the
 * item_pop_text layout, reusing row views the ListView hands back.
 */
package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.MenuListBean;

import java.util.List;

/**
 * Option pane of the menu popup: one row per option (floor) of the category shown.
 */
public class FloorAdapter extends BaseAdapter {
    protected Activity context;
    /**
     * Protected so subclasses can read the same list and context.
     */
    protected List<MenuListBean.DataBean.FloorsInfoBean> list;

    public FloorAdapter(Activity context, List<MenuListBean.DataBean.FloorsInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when none is recycled. The TextView text is set on every call,
            // so reused rows show the right name.
            convertView = context.getLayoutInflater().inflate(R.layout.item_pop_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(list.get(position).getFloorName());
        return convertView;
    }
}
