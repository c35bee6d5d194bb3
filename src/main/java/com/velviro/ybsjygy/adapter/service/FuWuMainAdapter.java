/*
 * Shows a RecyclerView list of service rows, each with a remote image, a title and a description.
 * Three parallel lists feed the rows by index, and the adapter callbacks forward to bindViewHolder
 * and createItemViewHolder, which do the work.
 */
package com.velviro.ybsjygy.adapter.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

public class FuWuMainAdapter extends RecyclerView.Adapter{

    /**
     * Read by position together with descriptions and imageIds; its size is the item count, so the
     * other two lists need at least as many entries or binding throws IndexOutOfBoundsException.
     */
    List<String> titles;
     List<String> descriptions;
    List<Integer> imageIds;
    /**
     * Set from the parent each time a holder is created, then used for inflating the row.
     */
    private Context context;



    public  void bindViewHolder(final ViewHolder holder, final int position) {
        // The image address is the fixed server base followed by the id, so id 12 gives the base
        // plus "12".
        ImageLoader2.loadImage("http://203.0.113.10:9100/"+imageIds.get(position),holder.leftImg);

        holder.title.setText(titles.get(position));
        holder.context.setText(descriptions.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position){
                    default:
                        break;
                }
            }
        });
    }


    public  ViewHolder createItemViewHolder(ViewGroup parent,int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.fuwumain_item, parent, false);
        ViewHolder v= new ViewHolder(itemView);
        return v;

    }


    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.leftImg)
        ImageView leftImg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.context)
        TextView context;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
}
