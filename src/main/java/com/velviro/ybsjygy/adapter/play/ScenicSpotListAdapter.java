/*
 * Lists scenic spots from ListAdapterBean entries in item_play_scenic_spot rows, showing each
 * entry's image and title. The constructor keeps the caller's context and list. onCreateViewHolder
 * inflates the row, and ViewHolder finds its views by id. onBindViewHolder builds the image
 * address by joining a fixed server prefix to the entry's getImageUrlRec value and takes the title
 * from getTetil.
 */
package com.velviro.ybsjygy.adapter.play;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotListAdapter extends RecyclerView.Adapter<ScenicSpotListAdapter.ViewHolder>{

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, and the count and binding
     * then read that list directly.
     */
    List<ListAdapterBean> items=new ArrayList<>();
    public ScenicSpotListAdapter(Context context, List<ListAdapterBean> items) {

        this.context = context;
        this.items =items;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.item_play_scenic_spot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The value goes after the prefix unchanged, with no empty check and no comma split, so
        // every bound row starts an image load.
        String begindate = items.get(position).getImageUrlRec();
        ImageLoader2.loadImage("http://203.0.113.1:9100/"+ begindate, holder.image);



        holder.title.setText(items.get(position).getTetil());

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly.
        return items.size();
    }

    /**
     * Looks up views by the same ids as RouteListAdapter's holder: rl_01 is the root, iv_01 the
     * image and tv_01 the title, and tv_02 to tv_05 go into the other fields. Binding here sets
     * only the image, the title and the root's listener.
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
