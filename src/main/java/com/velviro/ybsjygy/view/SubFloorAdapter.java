package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.MenuListBean;

import java.util.List;

/**
 * Option pane of the category and filter popups, where options toggle: selected ones are drawn
 * in orange.
 */
public class SubFloorAdapter extends FloorAdapter {

    public SubFloorAdapter(Activity context, List<MenuListBean.DataBean.FloorsInfoBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The colour is set on every bind, whether the view is recycled or not. Otherwise a row
        // reused from a selected item would keep its orange.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.tv_01)).setTextColor(list.get(position).isSelect() ? Color.rgb(255, 136, 0) : Color.DKGRAY);
        return view;
    }
}
