/*
 * Shows the images whose paths arrive in the launching intent as a swipeable full-screen pager
 * that opens on the tapped image. initViews reads the "mlist" path list and the "position" index
 * and gives the list to the nested adapter. The adapter creates a zoomable preview view for each
 * page as the pager asks for it, loading the path appended to a fixed server base address. It
 * removes that view when the pager discards the page. The back button closes the screen.
 */
package com.velviro.ybsjygy.activity.Image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.imageview.library.widget.PreviewImageView;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.ArrayList;

public class ImageViewPagerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view_pager;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // Defaults to 0 when the extra is missing, so the pager then opens on the first image.
        int position = getIntent().getIntExtra("position", 0);
        // The launcher must supply this list, because the adapter calls size() on it as soon as it
        // is attached.
        ArrayList<String> mlist = getIntent().getStringArrayListExtra("mlist");

        // The adapter is attached before the current item is set, because ViewPager ignores
        // setCurrentItem while it has no adapter. It also clamps the index to the page count, so
        // position 7 with 5 images opens page 4.
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        //绑定适配器
        viewPager.setAdapter(new ImagePagerAdapter(mlist));
        //指定点击的位置
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Static, so the adapter holds no reference to the enclosing activity.
     */
    static class ImagePagerAdapter extends PagerAdapter {

        /**
         * Replaced by the constructor's argument, so the adapter reads the caller's list directly.
         */
        ArrayList<String> images = new ArrayList<>();

        public ImagePagerAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            // Reflects the shared list's size at the moment the pager asks.
            return images.size();
        }

        //初始化子项
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //指定子项显示的对象
            return createImageView(container, position);
        }

        // 创建对应的图片视图
        public View createImageView(ViewGroup container, int position) {
            // 创建一个图片视图
            PreviewImageView imageView = new PreviewImageView(container.getContext());
            // 根据路径加载图片
            ImageLoader2.loadImage("http://203.0.113.10:9100/"+images.get(position),imageView);
            // 将图片视图,添加到容器中
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 返回,ViewPager选中界面要显示的数据
            return imageView;
        }

        // 移除子项
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that createImageView added and returned, so removing it
            // undoes that addView.
            View view = (View) object;
            container.removeView(view);
        }

        // 用来判断当前这个View对象,是否是我们要显示的ViewPager的选中界面的View
        // object,就是instantiateItem对应方法中返回的Object类型的数据
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return view == object;
        }
    }

    /**
     * Any id other than iv_back that reaches this switch is ignored.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
