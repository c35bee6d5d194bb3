/*
 * Binds restaurant records into RecyclerView rows, one row per element of the list given to the
 * constructor. Each bind loads the shop image from a fixed server prefix plus the record's file
 * path, then sets the name and address. It also works out the straight-line distance from
 * MainActivity.location, a static value shared with that activity. The call area hands the
 * record's phone number to ActivityUtils.dialPhone. The navigate button passes the record's
 * coordinates and name to MapNavigator.showMapChooser.
 */
package com.velviro.ybsjygy.adapter.eat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.entity.GetRestaurantBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.MapNavigator;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter {


    Context context;
    /**
     * The constructor replaces this empty list with its argument by reference, so the adapter
     * reads the caller's list and getItemCount follows its size. A null argument makes
     * getItemCount throw.
     */
    List<GetRestaurantBean.DataBean> dataList=new ArrayList<>();

    public ShopListAdapter(final Context context, final List<GetRestaurantBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_eat_shop_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        final ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + dataList.get(i).getBusinessfileurl(), viewHolder1.shopImage);
        viewHolder1.nameText.setText(dataList.get(i).getBusinessname());
        // Distance is shown only once MainActivity.location is set; otherwise the field is
        // cleared, so a recycled row does not keep an old value.
        if (MainActivity.location!=null) {
            // Missing coordinates fall back to a default position
            int distance= (int) AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(TextUtils.isEmpty(dataList.get(i).getLat())?"39":dataList.get(i).getLat()),Double.parseDouble(TextUtils.isEmpty(dataList.get(i).getLon())?"116":dataList.get(i).getLon())),new LatLng(MainActivity.location.getLatitude(),MainActivity.location.getLongitude()));
            // The float distance was truncated to int above, so 850.7 shows as "850 m". A lat or
            // lon string that is not a number makes Double.parseDouble throw NumberFormatException
            // during bind.
            if (distance<1000){
                viewHolder1.distanceText.setText(distance+" m");
            }else {
                // Integer division drops the fraction, so 2500 shows "2 km" and 1999 shows "1 km".
                viewHolder1.distanceText.setText(distance/1000+" km");
            }
        }else {
            viewHolder1.distanceText.setText("");
        }

        viewHolder1.addressText.setText(dataList.get(i).getAddress());

        // Both listeners capture the bind position i and read dataList only when tapped, so they
        // use whatever element sits at that index then. Each bind replaces the listener left on a
        // recycled row.
        viewHolder1.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ActivityUtils.dialPhone(dataList.get(i).getTel());
            }
        });
        viewHolder1.navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Unlike the distance code, there is no fallback here. An empty or null lat or lon
                // means there is no destination, so the tap does nothing.
                if (TextUtils.isEmpty(dataList.get(i).getLat())||TextUtils.isEmpty(dataList.get(i).getLon())){
                    return;
                }
                // Reached only with non-empty strings, but a value that does not parse still
                // throws NumberFormatException here.
                double latitude=Double.parseDouble(dataList.get(i).getLat());
                double longitude=Double.parseDouble(dataList.get(i).getLon());
                String end=dataList.get(i).getBusinessname();
                MapNavigator.showMapChooser(context,latitude,longitude,end);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds each child view once per inflated row, so later binds of a recycled row reuse the same
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView shopImage;
        TextView nameText;
        TextView extraText;

        ImageView navigateButton;

        LinearLayout callLayout;

        TextView distanceText;

        TextView addressText;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            shopImage=itemView.findViewById(R.id.iv_01);
            navigateButton=itemView.findViewById(R.id.iv_02);

            nameText=itemView.findViewById(R.id.tv_01);
            addressText=itemView.findViewById(R.id.tv_02);
            extraText=itemView.findViewById(R.id.tv_03);
            distanceText=itemView.findViewById(R.id.tv_05);
            
            callLayout=itemView.findViewById(R.id.ll_01);

        }
    }
}
