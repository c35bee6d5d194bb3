package com.velviro.ybsjygy.view;

import android.app.Activity;

import java.util.List;

/**
 * String list of a pick popup; getItemText gives the text of the row picked.
 */
public class ItemStringAdapter extends StringListAdapter {

    public ItemStringAdapter(Activity context, List<String> list) {
        super(context, list);
    }

    /**
     * Reads the inherited list; position must be within it.
     */
    public String getItemText(int position) {
        return list.get(position);
    }
}
