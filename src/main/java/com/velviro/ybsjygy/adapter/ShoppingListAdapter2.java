/*
 * Single-choice list of dictionary entries, with the choice kept as the isSelect flag on each
 * bean. Bind colors the selected entry main_color and shows its indicator; the others get white
 * text and an invisible indicator. A click clears every flag, sets the clicked one, rebinds the
 * list and then tells the optional ItemSelectListener the position. The list is held by reference,
 * so the caller's beans carry the new flags.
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
import com.velviro.ybsjygy.entity.GetDictionaryShoppingBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<GetDictionaryShoppingBean> items = new ArrayList<>();
    int selectedIndex = 0;

    public ShoppingListAdapter2(Context context,List<GetDictionaryShoppingBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public ShoppingListAdapter2.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(this.context).inflate(R.layout.item_shopping_list2,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShoppingListAdapter2.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull final ShoppingListAdapter2.ViewHolder holder, final int position) {

        // Entries are matched by position only, so a list with no selected bean shows none
        // highlighted.
        holder.nameView.setText(items.get(position).getDicname());

        if(items.get(position).isSelect()){
            holder.nameView.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.indicatorView.setVisibility(View.VISIBLE);
        }else{
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the indicator's space, so row layout does not shift
            // with selection.
            holder.indicatorView.setVisibility(View.INVISIBLE);
        }

        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first leaves exactly one selected bean after each click.
                for(int i=0;i<items.size();i++){
                    items.get(i).setSelect(false);
                }
                items.get(position).setSelect(true);
                // The flags are updated before the listener is called, so the listener sees the
                // new selection.
                notifyDataSetChanged();
                // With no listener set, a click still changes the highlight.
                if (itemSelectListener != null) {
                    // 触发回调，传递选中位置
                    itemSelectListener.onItemSelected(position);
                }
            }
        });

    }
    /**
     * Holds at most one listener; setItemSelectListener replaces it, and null turns the callback
     * off.
     */
    ItemSelectListener itemSelectListener;

    // 提供setter方法，让外部注册监听

    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        View indicatorView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.tv_01);
            indicatorView = (View)itemView.findViewById(R.id.view_01);
        }
    }

    /**
     * Called once per click, after the selection flags have changed.
     */
    public interface ItemSelectListener {
        /**
         * 点击选中某项时回调
         * @param position 选中项的位置（基于adapter的列表，从0开始）
         */
        void onItemSelected(int position);
    }

}
