/*
 * Shows a day-by-day route itinerary in a RecyclerView, one row per detail entry of a
 * GetDetailLineBean. onCreateViewHolder inflates item_route_details, and ViewHolder looks up the
 * row's views once. onBindViewHolder then fills the day label, trip name, dinner and hotel text,
 * and loads that day's HTML content into an embedded WebView. The list passed to the constructor
 * is kept by reference, so the caller must call a notify method after changing it.
 */
package com.velviro.ybsjygy.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.GetDetailLineBean;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailsAdapter extends RecyclerView.Adapter<RouteDetailsAdapter.ViewHolder> {
    Context context;
    /**
     * Replaced by the constructor's list; the empty default only matters if the field is read
     * before assignment.
     */
    List<GetDetailLineBean.DataBean.DetialListBean> items = new ArrayList<>();
    public RouteDetailsAdapter(Context context, List<GetDetailLineBean.DataBean.DetialListBean> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RouteDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_details, parent, false);
        return new RouteDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteDetailsAdapter.ViewHolder holder
            , int position){

        // Prefixes the day number with "D", e.g. daynums 3 shows as "D3".
        holder.dayLabel.setText("D"+items.get(position).getDaynums());
        holder.tripName.setText(items.get(position).getTripname());
        // Html.fromHtml parses the markup, and concatenating with "" turns the Spanned into a
        // plain String, so tags and styling are dropped, e.g. "<b>Rice</b>" shows as "Rice".
        holder.dinner.setText("" + Html.fromHtml(items.get(position).getDinner()));
        holder.hotel.setText("" + Html.fromHtml(items.get(position).getLhotel()));
        // Settings are applied again on every bind because a recycled holder's WebView may have
        // been set up for another row.
        WebSettings settings = holder.webView.getSettings();
        // With JavaScript and file access off, the WebView only renders the static HTML it is
        // given.
        settings.setJavaScriptEnabled(false);
        settings.setAllowFileAccess(false);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
//将图片调整到适合webView的大小
        settings.setUseWideViewPort(true);
//支持缩放
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        //设置默认字体大小
        settings.setDefaultFontSize(50);

        // This runs after SINGLE_COLUMN was set above, so it replaces it: API 19 and later get
        // text autosizing, older devices get NORMAL.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // With a null base URL and a null history URL, the day's HTML string is loaded directly;
        // the utf-8 charset lets non-ASCII text render correctly.
        holder.webView.loadDataWithBaseURL(null,items.get(position).getLcontent(),"text/html;charset=utf-8","utf-8",null);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row's views so each bind avoids repeated findViewById calls; the WebView is found
     * under the id tv_07.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView image;
        TextView dayLabel;
        TextView tripName;
        TextView dinner;
        TextView subtitleView;
        TextView remarkView;
        TextView hotel;
        WebView webView;
        public ViewHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_03);
            dayLabel = (TextView) view.findViewById(R.id.tv_01);
            tripName = (TextView) view.findViewById(R.id.tv_02);
            dinner = (TextView) view.findViewById(R.id.tv_03);
            subtitleView = (TextView) view.findViewById(R.id.tv_04);
            remarkView = (TextView) view.findViewById(R.id.tv_05);
            hotel = (TextView) view.findViewById(R.id.tv_06);
            webView = (WebView) view.findViewById(R.id.tv_07);
        }
    }
}
