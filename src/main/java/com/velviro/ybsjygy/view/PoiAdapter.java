/*
 * Adapter for AMap PoiItem search results, showing each POI's title and distance. A tap on a row
 * or on its bt_01 button sends a Message to the caller's Handler, with the row index under
 * "position", so the caller decides what happens.
 */
package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.velviro.ybsjygy.R;

import java.util.ArrayList;

/**
 * POI search results: name and distance per row. Tapping a row sends requestCode, its button
 * (walk there) requestCode + 1, each with the row as "position".
 */
public class PoiAdapter extends BaseAdapter {
    private Activity context;
    private ArrayList<PoiItem> list;
    private Handler handler;
    /**
     * A row tap sends this code and the button sends this code + 1, so the handler has to keep
     * both values for this list.
     */
    private int requestCode;

    public PoiAdapter(Activity context, ArrayList<PoiItem> list, Handler handler, int requestCode) {
        this.context = context;
        this.list = list;
        this.handler = handler;
        this.requestCode = requestCode;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_poi, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(list.get(position).getTitle());
        ((TextView) convertView.findViewById(R.id.tv_02)).setText("距离" + list.get(position).getDistance() + "米");
        // Listeners are set again on each call, so a recycled row reports its current position and
        // not the one it had before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(requestCode, position);
            }
        });
        convertView.findViewById(R.id.bt_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own click listener handles its tap, so the row's listener is not
                // called for it.
                send(requestCode + 1, position);
            }
        });
        return convertView;
    }

    private void send(int what, int position) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        msg.setData(bundle);
        msg.what = what;
        // The message is handled on the Handler's thread, and the position is read from its data
        // Bundle.
        handler.sendMessage(msg);
    }
}
