/*
 * Shows GetDictionaryEntertainmentBean entries as a single-choice list of labels in
 * item_shopping_list2 rows. The selection is kept in each bean's select flag rather than in the
 * adapter, so the caller's list carries it. Tapping a label clears every flag, sets the tapped
 * one, redraws all rows and then reports the position to an optional OnItemSelectedListener.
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
import com.velviro.ybsjygy.entity.GetDictionaryEntertainmentBean;

import java.util.ArrayList;
import java.util.List;

public class AmusementListAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<GetDictionaryEntertainmentBean> items = new ArrayList<>();
    int lastPosition = 0;
    OnItemSelectedListener listener;

    public AmusementListAdapter2(Context context, List<GetDictionaryEntertainmentBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shopping_list2, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.labelText.setText(items.get(position).getDicname());
        // Selected rows get the main color and a visible marker, and other rows get white text.
        // Unselected markers are INVISIBLE rather than GONE, so they keep their space and labels
        // do not shift.
        if (items.get(position).isSelect()) {
            holder.labelText.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.selectedMark.setVisibility(View.VISIBLE);

        } else {
            holder.labelText.setTextColor(context.getResources().getColor(R.color.white));
            holder.selectedMark.setVisibility(View.INVISIBLE);
        }
        holder.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除之前选中状态
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(false);
                }
                // 标记当前项为选中
                items.get(position).setSelect(true);
                // A full rebind is needed because the previously selected row, at any position,
                // must repaint as unselected.
                notifyDataSetChanged();
                // The callback runs after the flags change, so the listener sees the new selection
                // in the list. With no listener set, the tap only updates the display.
                if (listener != null) {
                    listener.onItemSelected(position);
                }

            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null turns callbacks off.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItemViewHolder((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView labelText;
        View selectedMark;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_01);
            selectedMark = itemView.findViewById(R.id.view_01);
        }
    }
}
