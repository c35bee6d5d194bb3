/*
 * Gives a list view one row per string. Each row is inflated from item_pop_text only when the list
 * has none to reuse, and only its tv_01 text is set again. The adapter holds the list it was given
 * rather than a copy, so later changes to that list show once the view is notified of them.
 */
package com.velviro.ybsjygy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjygy.R;

import java.util.List;

/**
 * ListView adapter showing one line of text per string.
 */
public class StringListAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Read on every getCount and getView call, so the list's size at the time of the call sets the
     * number of rows.
     */
    protected List<String> list;

    public StringListAdapter(Context context, List<String> list) {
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
        // The id is only the position, so ids do not stay stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout. Passing parent with false gives the
        // row the parent's layout params without attaching it, since the list attaches the
        // returned view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(list.get(position));
        return convertView;
    }
}
