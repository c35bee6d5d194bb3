/*
 * Lists child scenic spots with an image, a name and the straight-line distance from the device's
 * last known position. The distance depends on MainActivity.location, a static field shared across
 * the app. When that field is null, the distance text is cleared so a recycled row does not show a
 * stale value. Tapping a row opens ScenicSpotDetailsActivity3.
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

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity3;
import com.velviro.ybsjygy.entity.GetHotChildScenicBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsAdapter extends RecyclerView.Adapter<ScenicSpotDetailsAdapter.ViewHolder> {
    Context context;
    List<GetHotChildScenicBean.DataBean> items = new ArrayList<>();
    public ScenicSpotDetailsAdapter(Context context, List<GetHotChildScenicBean.DataBean> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ScenicSpotDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot, parent, false);
        return new ScenicSpotDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScenicSpotDetailsAdapter.ViewHolder holder, int position){
        // The fileurl is passed to ImageLoader2 unchanged, with no host prefix added.
        ImageLoader2.loadImage(items.get(position).getFileurl(),holder.image);
        holder.title.setText(items.get(position).getScenicname());
        if (MainActivity.location!=null) {
            // calculateLineDistance returns metres as a float. An empty lat or lon is replaced by
            // 39 or 116 so that parseDouble never sees ""; non-numeric text still throws
            // NumberFormatException during bind. A result of 1523.7 shows as "1523.7m".
            float distance = AMapUtils.calculateLineDistance(
                    new LatLng(
                            Double.parseDouble(TextUtils.isEmpty(items.get(position).getLat()) ? "39" : items.get(position).getLat()),
                            Double.parseDouble(TextUtils.isEmpty(items.get(position).getLon()) ? "116" : items.get(position).getLon())),
                    new LatLng(MainActivity.location.getLatitude(), MainActivity.location.getLongitude()));
            holder.distance.setText(distance + "m");
        }else {
            holder.distance.setText("");
        }

        // A new listener is set on every bind, replacing the one a recycled container held for an
        // earlier row.
        holder.container.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View view) {
               context.startActivity(new Intent(context, ScenicSpotDetailsActivity3.class));
           }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up each row view once when the item is inflated; the distance text sits under the id
     * ajiID.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
       ImageView image;
       TextView title;
       TextView distance;
       RelativeLayout container;
        public ViewHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.imgID);
            title = (TextView) view.findViewById(R.id.titleID);
            distance = (TextView) view.findViewById(R.id.ajiID);
            container = (RelativeLayout) view.findViewById(R.id.rl_01);
        }
    }
}
