/*
 * Shows tourist route entries in a RecyclerView, one inflated row per entry. The constructor keeps
 * the caller's context and list. onCreateViewHolder inflates a row, and ViewHolder finds the row's
 * views by id. onBindViewHolder fills in the image, name, day count and type from the entry at
 * that position. Tapping a row opens RouteDetailsActivity and passes the entry's guid and mc as
 * extras.
 */
package com.velviro.ybsjygy.adapter.play;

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
import com.velviro.ybsjygy.activity.route.RouteDetailsActivity;
import com.velviro.ybsjygy.entity.GetTouristLinesBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder>{

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, and getItemCount and
     * onBindViewHolder read that list directly.
     */
    List<GetTouristLinesBean.DataBean> routeList=new ArrayList<>();
    public RouteListAdapter(Context context,  List<GetTouristLinesBean.DataBean> routeList) {

        this.context = context;
        this.routeList =routeList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while the RecyclerView still attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_route, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // TextUtils.isEmpty is true for null as well as zero length, so an entry with no logo
        // makes no image request.
        String llogo = routeList.get(position).getLlogo();
        if(!TextUtils.isEmpty(llogo)){

            // only the first of the comma-separated images is shown
            ImageLoader2.loadImage("http://203.0.113.1:9100/" + llogo.split(",")[0], holder.image);

        }
        holder.title.setText(routeList.get(position).getLname());
        // The play-day value gets the 日 suffix, so a value of 3 shows as "3日".
        holder.date.setText(routeList.get(position).getPlayday()+"日");
        holder.type.setText(routeList.get(position).getLtype());


        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener reads the entry at the position captured when the row was bound. It
                // sends guid and mc under the keys "guid" and "mc", so the receiving activity must
                // read them under those keys.
                context.startActivity(new Intent(context, RouteDetailsActivity.class).

                        putExtra("guid",routeList.get(position).getGuid()).
                        putExtra("mc",routeList.get(position).getMc()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

    /**
     * Finds each row view once when the holder is created, so binding reuses these references
     * instead of searching the view tree again. The ids map as follows: rl_01 is the clickable
     * root, iv_01 the image, tv_01 the title, tv_02 the date and tv_04 the type; tv_03 and tv_05
     * are looked up as well.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;

        ImageView image;
        TextView title;

        TextView date;
        TextView extraText3;

        TextView type;
        TextView extraText5;
        public ViewHolder(@NonNull View view) {
            super(view);
            rootLayout= view.findViewById(R.id.rl_01);
            image = view.findViewById(R.id.iv_01);
            title = view.findViewById(R.id.tv_01);
            date = view.findViewById(R.id.tv_02);
            extraText3 = view.findViewById(R.id.tv_03);
            type = view.findViewById(R.id.tv_04);
            extraText5 = view.findViewById(R.id.tv_05);
        }
    }
}
