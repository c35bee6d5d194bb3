/*
 * Shows scenic items in a RecyclerView, each row with a remote image, a name, a short intro and up
 * to four category tags. Tapping a row opens MapActivity11 with the item's id. The RecyclerView
 * callbacks hand off to inflateViewHolder and bindItem, which work on the typed ViewHolder. The
 * constructor keeps the caller's list by reference, so after changing that list the caller must
 * use the adapter's notify methods.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.map.MapActivity11;
import com.velviro.ybsjygy.entity.GuideListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class GuideListAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> items = new ArrayList<>();
    Context context;

    public GuideListAdapter(Context context, List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> items) {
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
        // Passing parent with attachToRoot false applies the row's layout params while leaving it
        // to RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        // The image address is the item's intro_pic_id appended to a fixed server prefix.
        ImageLoader2.loadImage("http://203.0.113.10:9300/" + items.get(position).getIntro_pic_id(), holder.image);
        holder.name.setText(items.get(position).getName());
        holder.intro.setText(items.get(position).getShort_intro());
        // All four tags are hidden first because holders are recycled; without this, a row could
        // keep tags left over from an earlier item that had more categories.
        holder.tag1.setVisibility(View.GONE);
        holder.tag2.setVisibility(View.GONE);
        holder.tag3.setVisibility(View.GONE);
        holder.tag4.setVisibility(View.GONE);

        // Tag slot i is shown only when cate_names has more than i entries and entry i has a
        // non-empty name. For example, with two names where the second is empty, only tag1 shows.
        // getCate_names must not return null here.
        if (items.get(position).getCate_names().size() > 0 && !TextUtils.isEmpty(items.get(position).getCate_names().get(0).getName())) {
            holder.tag1.setVisibility(View.VISIBLE);
            holder.tag1.setText(items.get(position).getCate_names().get(0).getName());
        }
        if (items.get(position).getCate_names().size() > 1 && !TextUtils.isEmpty(items.get(position).getCate_names().get(1).getName())) {
            holder.tag2.setVisibility(View.VISIBLE);
            holder.tag2.setText(items.get(position).getCate_names().get(1).getName());
        }
        if (items.get(position).getCate_names().size() > 2 && !TextUtils.isEmpty(items.get(position).getCate_names().get(2).getName())) {
            holder.tag3.setVisibility(View.VISIBLE);
            holder.tag3.setText(items.get(position).getCate_names().get(2).getName());
        }
        if (items.get(position).getCate_names().size() > 3 && !TextUtils.isEmpty(items.get(position).getCate_names().get(3).getName())) {
            holder.tag4.setVisibility(View.VISIBLE);
            holder.tag4.setText(items.get(position).getCate_names().get(3).getName());
        }

        // The click reads the item at the index captured when the row was bound.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = items.get(position).getId();
                context.startActivity(new Intent(context, MapActivity11.class).putExtra("id", id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each row view once by id, so binding needs no repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        TextView name, intro, subtitleText, tag1, tag2, tag3, tag4;
        ImageView image;

        public ViewHolder(@NonNull View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rl_01);
            image = view.findViewById(R.id.iv_01);
            name = view.findViewById(R.id.tv_01);
            intro = view.findViewById(R.id.tv_02);
            subtitleText = view.findViewById(R.id.tv_03);
            tag1 = view.findViewById(R.id.tv_04);
            tag2 = view.findViewById(R.id.tv_05);
            tag3 = view.findViewById(R.id.tv_06);
            tag4 = view.findViewById(R.id.tv_07);
        }
    }
}
