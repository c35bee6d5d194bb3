/*
 * ListView adapter over a caller's list of ChoiceBean. Each row shows str1, in orange when
 * isChoice is true and dark grey when it is not. The list is read on every call, so the caller can
 * change choice flags and then refresh the list.
 */
package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ChoiceBean;

import java.util.List;

/**
 * ListView adapter of ChoiceBean rows: the text is str1, the chosen row is drawn in orange.
 */
public class ChoiceAdapter extends BaseAdapter {
    private Activity context;
    /**
     * The reference given to the constructor is used directly, so changes the caller makes show up
     * on the next refresh.
     */
    private List<ChoiceBean> list;

    public ChoiceAdapter(Activity context, List<ChoiceBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Gives the bean at a row, so callers can read or set its choice flag without a cast.
     */
    public ChoiceBean getChoice(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return getChoice(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A layout is inflated only when there is no recycled row to reuse.
            convertView = context.getLayoutInflater().inflate(R.layout.item_pop_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_01);
        textView.setText(list.get(position).getStr1());
        // Both colours are set on each call, because a recycled row still has the colour of the
        // row it showed before. Color.rgb(255, 136, 0) is the orange.
        textView.setTextColor(list.get(position).isChoice() ? Color.rgb(255, 136, 0) : Color.DKGRAY);
        return convertView;
    }
}
