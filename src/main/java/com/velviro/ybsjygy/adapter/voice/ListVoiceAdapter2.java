/*
 * Binds a list of ListAdapterBean items to rows inflated from item_daolan2, each showing an image
 * fetched from the server base plus the bean's image path, and the bean's title. The constructor
 * keeps the caller's list itself, getItemCount reads its size, and the RecyclerView callbacks
 * delegate to bindViewHolder and createItemViewHolder.
 */
package com.velviro.ybsjygy.adapter.voice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

/**
 * A row's image reports its position to the listener set with setOnItemClickListener.
 */
public class ListVoiceAdapter2
         extends RecyclerView.Adapter {
    Context context;
    /**
     * Has no default value, so a null list passed to the constructor makes getItemCount throw.
     */
    List<ListAdapterBean> items;
    OnItemClickListener onItemClickListener;

    public ListVoiceAdapter2(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    public void bindViewHolder(@NonNull ListVoiceAdapter2.ViewHolder holder, final int position) {
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+items.get(position).getImageUrlRec(),
                holder.imageView);
        holder.titleView.setText(items.get(position).getTetil());
        // The listener fires with the position from this bind, not the holder's current adapter
        // position, so it can lag if items move without a rebind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires setOnItemClickListener first.
                onItemClickListener.onItemClick(position);
            }
        });



    }

    @NonNull
    public ListVoiceAdapter2.ViewHolder createItemViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // parent supplies the layout params while false leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_daolan2, parent, false);
        ViewHolder v = new ViewHolder(itemView);
        return v;

    }



    public class ViewHolder
            extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; rows already bound use the new one, because the click
        // handler reads this field only when the tap happens.
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
