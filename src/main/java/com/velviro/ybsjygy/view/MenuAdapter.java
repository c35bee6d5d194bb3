/*
 * Category pane of the menu and filter popups. Each DataBean's build name is shown in a row whose
 * background marks isSelect. The caller changes the flags in the shared list and refreshes to move
 * the highlight.
 */
package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.MenuListBean;

import java.util.List;

/**
 * Category pane of the menu and filter popups: one row per category, the selected one on white,
 * the others on grey.
 */
public class MenuAdapter extends BaseAdapter {
    private Activity context;
    private List<MenuListBean.DataBean> list;

    public MenuAdapter(Activity context, List<MenuListBean.DataBean> list) {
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
            convertView = context.getLayoutInflater().inflate(R.layout.item_pop_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(list.get(position).getBuildName());
        // Both backgrounds are set every time, because a recycled row keeps its old colour.
        // Color.rgb(238, 238, 238) is the light grey for rows that are not selected.
        convertView.setBackgroundColor(list.get(position).isSelect() ? Color.WHITE : Color.rgb(238, 238, 238));
        return convertView;
    }
}
