/*
 * Shows a two-column grid of images whose paths come from the launching intent. They arrive either
 * as one comma-separated "simages" string or as an "imgList" list. When imgList is non-empty it
 * replaces anything parsed from the string. The final list is then handed to the grid adapter, and
 * the back button closes the screen.
 */
package com.velviro.ybsjygy.activity.Image;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.image.ListImageAdapter;

import java.util.ArrayList;

public class ListImageActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;

    ArrayList<String> images = new ArrayList<>();
    ListImageAdapter imageAdapter;
    GridLayoutManager layoutManager;

    int pageNumber = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_image;
    }

    @Override
    protected void initViews(Bundle bundle) {
        String simages = getIntent().getStringExtra("simages");
        if (!TextUtils.isEmpty(simages)) {
            // For example, "a.jpg,b.jpg" gives two entries. Java's split drops trailing empty
            // strings, so "a.jpg," gives one entry, while "a,,b" keeps an empty middle entry.
            String[] split = simages.split(",");
            for (int i = 0; i < split.length; i++) {
                images.add(split[i]);
            }
        }
        ArrayList<String> imgList = getIntent().getStringArrayListExtra("imgList");
        // An empty or missing list leaves the entries from simages; a non-empty one discards them
        // first.
        if (imgList != null && imgList.size() > 0) {
            images.clear();
            images.addAll(imgList);
        }
        imageAdapter = new ListImageAdapter(ListImageActivity.this, images);
        // A span count of 2 places two images per row, so 5 images take three rows.
        layoutManager = new GridLayoutManager(ListImageActivity.this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(imageAdapter);
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
