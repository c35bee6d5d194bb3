package com.velviro.ybsjygy.view.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Supplies the tag views of a FlowLayout: one view per item, inflated from getLayoutId and filled
 * by bindView.
 */
public abstract class FlowLayoutAdapter<T> {

    protected Context context;
    private List<T> list;

    public FlowLayoutAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The layout may differ per position. It is inflated against the FlowLayout with attachToRoot
     * false, and FlowLayout adds the view itself.
     */
    protected abstract int getLayoutId(int position);

    protected abstract void bindView(T item, View view);

    /**
     * Package-private: only FlowLayout in this package reads the count and views.
     */
    int getCount() {
        return list.size();
    }

    View getView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(position), parent, false);
        bindView(list.get(position), view);
        return view;
    }
}
