/*
 * Shows ListAdapterBean entries in a RecyclerView as rows with an image and a title, using the
 * item_daolan layout. The creation and binding callbacks hand off to inflateViewHolder and
 * bindItem. Each image address is a fixed server prefix followed by the entry's image path.
 */
package com.velviro.ybsjygy.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {
    List<ListAdapterBean> items = new ArrayList<>();
    Context context;

    public ListAdapter(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daolan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        // getImageUrlRec is appended to the server prefix, and getTetil gives the title.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getImageUrlRec(), holder.image);
        holder.title.setText(items.get(position).getTetil());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This layout's views are found through the imgID, titleID and ajiID ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, intro;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            intro = view.findViewById(R.id.ajiID);
        }
    }
}
