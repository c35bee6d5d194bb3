/*
 * Lists the guide map's Map11MarkBean points by name, one item_pop_text row each, reusing recycled
 * rows.
 */
package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.Map11MarkBean;

import java.util.List;

/**
 * The points of the guide map, one name per row.
 */
public class MarkListAdapter extends BaseAdapter {
    private Activity context;
    private List<Map11MarkBean> list;

    public MarkListAdapter(Activity context, List<Map11MarkBean> list) {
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
        // Inflates a row only when the ListView has no view to reuse; the name is set on every
        // call.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_pop_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(list.get(position).getName());
        return convertView;
    }
}
