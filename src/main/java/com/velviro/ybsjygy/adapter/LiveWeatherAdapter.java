/*
 * Builds a weather list with one row per GetWeatherListBean.DataBean. Each row shows a scenic spot
 * image, loaded from a fixed server prefix plus its relative path, along with the spot name, an
 * AQI value, humidity, temperature and a weather icon. The icon comes from a switch that maps the
 * item's numeric weather code to a bundled drawable. The adapter only displays data and attaches
 * no click handling.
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
import com.velviro.ybsjygy.entity.GetWeatherListBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class LiveWeatherAdapter extends RecyclerView.Adapter {
    /**
     * The constructor assigns the caller's list, so the rows reflect that list once the adapter is
     * notified of changes.
     */
    List<GetWeatherListBean.DataBean> items = new ArrayList<>();
    Context context;

    public LiveWeatherAdapter(Context context, List<GetWeatherListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public LiveWeatherAdapter.ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_weather, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull final ViewHolder holder, final int position) {

        // getFileurl is relative here, so the fixed server prefix is prepended, just as
        // LiveVideoAdapter and PanoramaAdapter do.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + items.get(position).getFileurl(), holder.image);

        holder.name.setText(items.get(position).getScenicname());

        //空气质量、湿度、温度
        holder.aqi.setText(items.get(position).getAqi());
        // Appends a percent sign to the raw humidity, so 65 is shown as "65%". Concatenation also
        // turns the value into a String, which avoids setText(int).
        holder.humidity.setText(items.get(position).getHumidity()+"%");
        // Appends the Celsius sign to the raw value, so 23 is shown as "23℃".
        holder.temperature.setText(items.get(position).getTemperature()+"℃");

        //天气图标
        int resID = R.drawable.item_list_weather_00;
        // Codes 0 to 32 map to the drawable with the same two-digit suffix, so code 7 gives
        // item_list_weather_07. Codes 49, 99, 301, 302 and 53 to 58 have their own drawables. Any
        // other code, such as 40, matches no case and keeps the default set just above,
        // item_list_weather_00, which is the same icon as code 0.
        switch (items.get(position).getWeatherscode()) {
            case 0:
                resID = R.drawable.item_list_weather_00;
                break;
            case 1:
                resID = R.drawable.item_list_weather_01;
                break;
            case 2:
                resID = R.drawable.item_list_weather_02;
                break;
            case 3:
                resID = R.drawable.item_list_weather_03;
                break;
            case 4:
                resID = R.drawable.item_list_weather_04;
                break;
            case 5:
                resID = R.drawable.item_list_weather_05;
                break;
            case 6:
                resID = R.drawable.item_list_weather_06;
                break;
            case 7:
                resID = R.drawable.item_list_weather_07;
                break;
            case 8:
                resID = R.drawable.item_list_weather_08;
                break;
            case 9:
                resID = R.drawable.item_list_weather_09;
                break;
            case 10:
                resID = R.drawable.item_list_weather_10;
                break;
            case 11:
                resID = R.drawable.item_list_weather_11;
                break;
            case 12:
                resID = R.drawable.item_list_weather_12;
                break;
            case 13:
                resID = R.drawable.item_list_weather_13;
                break;
            case 14:
                resID = R.drawable.item_list_weather_14;
                break;
            case 15:
                resID = R.drawable.item_list_weather_15;
                break;
            case 16:
                resID = R.drawable.item_list_weather_16;
                break;
            case 17:
                resID = R.drawable.item_list_weather_17;
                break;
            case 18:
                resID = R.drawable.item_list_weather_18;
                break;
            case 19:
                resID = R.drawable.item_list_weather_19;
                break;
            case 20:
                resID = R.drawable.item_list_weather_20;
                break;
            case 21:
                resID = R.drawable.item_list_weather_21;
                break;
            case 22:
                resID = R.drawable.item_list_weather_22;
                break;
            case 23:
                resID = R.drawable.item_list_weather_23;
                break;
            case 24:
                resID = R.drawable.item_list_weather_24;
                break;
            case 25:
                resID = R.drawable.item_list_weather_25;
                break;
            case 26:
                resID = R.drawable.item_list_weather_26;
                break;
            case 27:
                resID = R.drawable.item_list_weather_27;
                break;
            case 28:
                resID = R.drawable.item_list_weather_28;
                break;
            case 29:
                resID = R.drawable.item_list_weather_29;
                break;
            case 30:
                resID = R.drawable.item_list_weather_30;
                break;
            case 31:
                resID = R.drawable.item_list_weather_31;
                break;
            case 32:
                resID = R.drawable.item_list_weather_32;
                break;
            // Codes 33 to 48 and 50 to 52 have no case, so they fall back to the default icon.
            case 49:
                resID = R.drawable.item_list_weather_49;
                break;
            case 99:
                resID = R.drawable.item_list_weather_99;
                break;
            case 301:
                resID = R.drawable.item_list_weather_301;
                break;
            case 302:
                resID = R.drawable.item_list_weather_302;
                break;
            // The order of case labels has no effect on matching, so 53 to 58 listed after 301 and
            // 302 behaves the same as a sorted list.
            case 53:
                resID = R.drawable.item_list_weather_53;
                break;
            case 54:
                resID = R.drawable.item_list_weather_54;
                break;
            case 55:
                resID = R.drawable.item_list_weather_55;
                break;
            case 56:
                resID = R.drawable.item_list_weather_56;
                break;
            case 57:
                resID = R.drawable.item_list_weather_57;
                break;
            case 58:
                resID = R.drawable.item_list_weather_58;
                break;
        }
        // The icon is set on every bind, so a recycled row never keeps the previous item's icon,
        // even when the code is unknown.
        holder.icon.setImageResource(resID);
    }

    /**
     * Maps the row's views by id: the title view holds the spot name, while tv_03, tv_05 and tv_06
     * hold the AQI, humidity and temperature, and iv_01 holds the weather icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image,icon;
        TextView name,tvExtra,aqi,humidity,temperature;
        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            name = view.findViewById(R.id.titleID);
            tvExtra = view.findViewById(R.id.tv_01);
            aqi = view.findViewById(R.id.tv_03);
            humidity = view.findViewById(R.id.tv_05);
            temperature = view.findViewById(R.id.tv_06);
            icon = view.findViewById(R.id.iv_01);
        }
    }
}
