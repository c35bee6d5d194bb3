/*
 * Lists scenic spots or toilets by name, one item_pop_text row per DataBean. Tapping a row sends a
 * Message with requestCode to the caller's Handler, with the row index under "position".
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

import com.amap.api.services.core.LatLonPoint;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.GetScenicWcInfoBean;

import java.util.List;

/**
 * Scenic spots or toilets near a point: one name per row; tapping a row sends requestCode with
 * the row as "position".
 */
public class ScenicAdapter extends BaseAdapter {
    private Activity context;
    private List<GetScenicWcInfoBean.DataBean> list;
    private Handler handler;
    private int requestCode;

    /**
     * The list is used directly, so the caller's changes show after a refresh.
     */
    public ScenicAdapter(Activity context, List<GetScenicWcInfoBean.DataBean> list, Handler handler, int requestCode, LatLonPoint point) {
        this.context = context;
        this.list = list;
        this.handler = handler;
        this.requestCode = requestCode;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when none is recycled; the name and listener are set on every
            // call.
            convertView = context.getLayoutInflater().inflate(R.layout.item_pop_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(list.get(position).getName());
        // A new listener is set on each call, so a reused row sends its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                msg.setData(bundle);
                // The handler tells this list's taps apart by the requestCode given to the
                // constructor.
                msg.what = requestCode;
                handler.sendMessage(msg);
            }
        });
        return convertView;
    }
}
