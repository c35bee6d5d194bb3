/*
 * Shows the tag text of each ListAdapterBean.DataBean in a single-TextView item_search_item row.
 * There is no constructor, so context and items must be assigned before the RecyclerView asks for
 * rows. The row count is read from items, and a null list would fail in getItemCount.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter {
    Context context;
    List<ListAdapterBean.DataBean> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = (TextView)itemView.findViewById(R.id.tv_01);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to createItemHolder, so onBindViewHolder's cast always holds.
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public SearchItemAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_search_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SearchItemAdapter.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull final SearchItemAdapter.ViewHolder holder, final int position) {

        // Only the text is rebound. The row carries no click handling or per-row state.
        holder.tagView.setText(items.get(position).getTag());

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

}
