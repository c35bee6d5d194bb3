/*
 * Shows evaluation entries in a RecyclerView, each with the user, the content, a score line, a
 * formatted time and a star rating. The creation and binding callbacks hand off to
 * inflateViewHolder and bindItem, which read each field from the EvaluateListBean at the bound
 * position.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.EvaluateListBean;
import com.velviro.ybsjygy.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsAdapter1 extends RecyclerView.Adapter {
    List<EvaluateListBean> items = new ArrayList<>();
    Context context;

    public HotelDetailsAdapter1(Context context, List<EvaluateListBean> items) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_details1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        holder.userText.setText(items.get(position).getUser());
        holder.contentText.setText(items.get(position).getContent());
        // The grade becomes an int through FormatUtil. That one int feeds both the score text and
        // the rating bar, so a value of 4 shows "4.0 分" and four stars, and no fractional part is
        // ever displayed.
        int s1 = FormatUtil.formatSingleDecimalPlace(items.get(position).getGrade());
        holder.scoreText.setText(s1 + ".0 分");
        // The long time value goes to FormatUtil.formatDate, which decides both its unit and its
        // text format.
        long rz = items.get(position).getTime();
        holder.timeText.setText(FormatUtil.formatDate(rz));
        holder.ratingBar.setRating(s1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The four text views and the rating bar are looked up by id once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView userText, contentText, scoreText, timeText;
        RatingBar ratingBar;

        public ViewHolder(@NonNull View view) {
            super(view);
            userText = view.findViewById(R.id.tv_01);
            contentText = view.findViewById(R.id.tv_02);
            scoreText = view.findViewById(R.id.tv_03);
            timeText = view.findViewById(R.id.tv_04);
            ratingBar = view.findViewById(R.id.rb_01);
        }
    }
}
