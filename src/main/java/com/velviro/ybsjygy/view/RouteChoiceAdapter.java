package com.velviro.ybsjygy.view;

import android.app.Activity;

import com.velviro.ybsjygy.entity.ChoiceBean;

import java.util.List;

/**
 * The route choices of the guide map: a ChoiceAdapter list.
 */
public class RouteChoiceAdapter extends ChoiceAdapter {

    /**
     * Rows and colours come unchanged from ChoiceAdapter.
     */
    public RouteChoiceAdapter(Activity context, List<ChoiceBean> list) {
        super(context, list);
    }
}
