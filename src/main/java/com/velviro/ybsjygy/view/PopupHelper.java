/*
 * Builds and shows the app's bottom-anchored popup windows: lists of map POIs or scenic spots, an
 * agreement sheet, text and image-list sheets, string and choice pickers, and two-pane
 * category/floor menus with selectable tags. Each public show method follows the same steps. It
 * inflates a layout, sizes the window from the screen's pixel size, dims the activity through
 * setWindowAlpha, shows the popup at the bottom centre, and restores full opacity in a dismiss
 * listener. Picks go back to the caller as Messages posted to its Handler, usually with what set
 * to the caller's requestCode and a Bundle holding "strTitle" and sometimes "posion"; several
 * popups also post an empty message on dismiss. The two-pane popups share the static
 * selectedFloors list and selectedIndex, so opening one rewrites what any earlier one shows.
 */
package com.velviro.ybsjygy.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.entity.GetScenicWcInfoBean;
import com.velviro.ybsjygy.entity.MenuListBean;

import java.util.ArrayList;
import java.util.List;

public class PopupHelper {
    /**
     * Floor beans of the category now shown in the right-hand pane of the menu, category and
     * filter popups. The floor adapters are built on this very list, so each category switch
     * clears and refills it in place and then notifies the adapter. The entries are references to
     * the beans inside the MenuListBean, so a select flag changed there also shows here.
     */
    static List<MenuListBean.DataBean.FloorsInfoBean> selectedFloors = new ArrayList<>();
    /**
     * Index of the category shown in the category or filter popups; each popup sets it when it
     * opens and when a category is tapped.
     */
    static int selectedIndex = 0;//当前选择的category下标


    //显示poi搜索结果的popupwindow（只显示poi，坐标类型）
    public static PopupWindow showPoiPopup(final Activity context, int resource, ArrayList<PoiItem> poiItems, final Handler handler, int requestCode, LinearLayout headview) {
        // The first child of the content frame is the activity's own layout; it serves only as the
        // anchor whose window showAtLocation attaches to.
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        // Inflated with no parent, since the PopupWindow becomes the view's container.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindows1, null);
        // Full screen width by 40% of the screen height, truncated to whole pixels: on a 1080 x
        // 2339 screen the window is 1080 x 935, because 2339 x 0.4 = 935.6.
        PopupWindow popupWindow = new PopupWindow(view, (int) (context.getResources().getDisplayMetrics().widthPixels * 1), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4));
        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);
        // Focusable so the popup receives key input such as Back while it is open.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        //使用listview  滚动
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // PoiAdapter is given the handler and requestCode, so row taps are reported by the
        // adapter, not by a listener in this method.
        listView.setAdapter(new PoiAdapter(context, poiItems, handler, requestCode));

        // Dims the whole activity window to 70% opacity while the popup is up; the dismiss
        // listener below sets it back to 1.0.
        setWindowAlpha(context, 0.7f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        // Bottom-centre gravity with zero offsets puts the full-width window flush against the
        // bottom edge of the screen.
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Fires however the window closes, restores opacity, and posts an empty message with what
        // = 0 rather than requestCode, so the caller learns the list has gone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
                handler.sendEmptyMessage(0);
            }
        });
        // Returned so the caller can dismiss the popup itself, for example after the adapter
        // reports a pick.
        return popupWindow;
    }


    //显示POI搜索结果，相关景点的popupwindow
    public static PopupWindow showScenicPopup(final Activity context, int resource, List<GetScenicWcInfoBean.DataBean> gridlist, final Handler handler, int requestCode,
                                              LinearLayout headview, LatLonPoint point) {
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = LayoutInflater.from(context).inflate(R.layout.popwindows1, null);
        PopupWindow popupWindow = new PopupWindow(view, (int) (context.getResources().getDisplayMetrics().widthPixels * 1),
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4));
        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // Besides the handler and requestCode it reports taps with, ScenicAdapter also takes
        // point, the location passed in by the caller.
        ScenicAdapter stringAdapter = new ScenicAdapter(context, gridlist, handler, requestCode, point);
        listView.setAdapter(stringAdapter);


        // Same 70% dim and translucent black background (alpha 0x30, about 19%) as the POI popup,
        // so both result sheets look alike.
        setWindowAlpha(context, 0.7f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));

        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // As with the POI popup, closing posts an empty message with what = 0 whatever requestCode
        // was passed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
                handler.sendEmptyMessage(0);
            }
        });
        return popupWindow;
    }

    /**
     * Fades the whole activity window to alpha f, from 0 for transparent to 1 for opaque, by
     * editing its layout params and writing them back. FLAG_DIM_BEHIND is added on every call and
     * never cleared here, so passing 1.0 restores opacity but leaves the flag set.
     */
    public static void setWindowAlpha(Activity context, float f) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = f;
        context.getWindow().setAttributes(lp);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Agreement sheet at 90% width and 80% height, for example 972 x 1536 on a 1080 x 1920 screen.
     * tv_01 always posts what = 1001 and closes. tv_03 posts what = 1002 and closes only while the
     * cb_01 box is checked; otherwise it shows a toast asking the user to agree, and the sheet
     * stays open.
     */
    public static void showAgreementPopup(final Activity activity, int resource, final Handler handler) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(activity, resource, null);
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        TextView tv01 = (TextView) view.findViewById(R.id.tv_01);
        TextView tv03 = (TextView) view.findViewById(R.id.tv_03);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_01);

        tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Message with no Bundle; the handler tells the two outcomes apart by what
                // alone.
                Message msg = new Message();
                msg.what = 1001;
                handler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(activity, 1f);
            }
        });

        tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is read at tap time, so checking it and tapping again goes through.
                if (checkBox.isChecked()) {
                    Message msg = new Message();
                    msg.what = 1002;
                    handler.sendMessage(msg);
                    popupWindow.dismiss();
                    setWindowAlpha(activity, 1f);
                } else {
                    ToastUtil.showToast("请同意协议内容");
                }

            }
        });

        // 80% dim with a transparent window background, so only the layout's own drawing is
        // visible over the faded activity.
        setWindowAlpha(activity, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Only restores opacity and posts nothing, so 1001 and 1002 are the caller's only signals
        // from this sheet.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });

    }

    /**
     * Two-pane menu: the left list (listView) shows the categories of menuListBean and the right
     * list (listView02) shows the floors of the chosen category. Tapping a floor posts its name
     * under "strTitle" with what = requestCode and closes the popup. Dismissing then posts a
     * second, empty message with the same what.
     */
    public static void showMenuPopup(final Activity context, int resource, final MenuListBean menuListBean, final Handler handler, final int requestCode, View headview) {
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resource, null);
        PopupWindow popupWindow = new PopupWindow(view, (int) (context.getResources().getDisplayMetrics().widthPixels * 1), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4));
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        ListView category = (ListView) view.findViewById(R.id.listView);

        // Built on the bean's own data list; the category click handler changes select flags on
        // that list and then notifies this adapter.
        final MenuAdapter categoryAdapter = new MenuAdapter(context, menuListBean.getData());
        category.setAdapter(categoryAdapter);


        //使用listview  滚动
        selectedFloors.clear();
        // The floor pane always opens on category 0, whatever the beans' select flags say; with an
        // empty data list, get(0) throws IndexOutOfBoundsException.
        selectedFloors.addAll(menuListBean.getData().get(0).getFloorsInfo());
        ListView listView = (ListView) view.findViewById(R.id.listView02);
        // FloorAdapter holds the shared selectedFloors list, which is why the handlers below
        // refill that list in place instead of handing over a new one.
        final FloorAdapter floorAdapter = new FloorAdapter(context, selectedFloors);
        listView.setAdapter(floorAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // arg2 is the tapped row and indexes selectedFloors, which holds the current
                // category's floors in the order the pane shows them.
                bundle.putString("strTitle", selectedFloors.get(arg2).getFloorName());
                msg.setData(bundle);
                msg.what = requestCode;
                handler.sendMessage(msg);
                // dismiss runs the dismiss listener, which restores opacity and posts an empty
                // requestCode message after the one just sent.
                popupWindow.dismiss();
                setWindowAlpha(context, 1.0f);

            }
        });

        category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Single selection among categories: every flag is cleared before the tapped one
                // is set.
                for (int i = 0; i < menuListBean.getData().size(); i++) {
                    menuListBean.getData().get(i).setSelect(false);
                }
                menuListBean.getData().get(arg2).setSelect(true);
                selectedFloors.clear();
                selectedFloors.addAll(menuListBean.getData().get(arg2).getFloorsInfo());
                // Both adapters are notified so the floor rows and the category highlight redraw
                // together.
                floorAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
            }
        });

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window opens below headview; PopupWindow ignores a show call while it is already
        // showing, so the bottom placement on the next line does not move it.
        popupWindow.showAsDropDown(headview);
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
                // Sent on every close, so the caller gets what = requestCode with no data even
                // when the user only backs out without picking.
                handler.sendEmptyMessage(requestCode);
            }
        });


    }

    /**
     * Read-only sheet at half the screen height, with the title in tv_01 and the body in tv_02,
     * closed by tapping iv_01; it reports nothing to any handler.
     */
    public static void showTextPopup(final Activity context, int resource, String title, String content) {
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resource, null);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1);
        int heghit = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5);
        final PopupWindow popupWindow = new PopupWindow(view, width, heghit);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_01);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing triggers the listener below, which restores the activity's opacity.
                popupWindow.dismiss();
            }
        });
        TextView tv01 = (TextView) view.findViewById(R.id.tv_01);
        tv01.setText(title);
        TextView tv02 = (TextView) view.findViewById(R.id.tv_02);
        tv02.setText(content);

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);

            }
        });

    }


    /**
     * Same half-height sheet as showTextPopup, but the body is a scrolling list of the given
     * strings, with iv_01 to close.
     */
    public static void showImageListPopup(final Activity context, int resource, List<String> list) {


        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resource, null);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5);

        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_01);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //使用listview  滚动
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new StringListAdapter(context.getBaseContext(), list));

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);

            }
        });
    }

    //显示字符串列表的popupwindow
    public static void showStringListPopup(final Activity context, int resouece, List<String> gridlist, final Handler handler,
                                           final int requestCode, View headview) {


        // Single-choice picker. A tap posts the row text under "strTitle" and its position under
        // "posion", with what = requestCode, then closes; for example, tapping the third row sends
        // posion 2. Dismissing then posts an empty requestCode message, so a pick yields two
        // messages and a plain close yields one.
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resouece, null);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4);

        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listView = (ListView) view.findViewById(R.id.listView);

        //使用listview  滚动
        final ItemStringAdapter stringAdapter = new ItemStringAdapter(context, gridlist);
        listView.setAdapter(stringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("strTitle", stringAdapter.getItemText(arg2));
                bundle.putInt("posion", arg2);
                msg.setData(bundle);
                msg.what = requestCode;
                handler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(context, 1.0f);

            }
        });

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // PopupWindow ignores a second show call while it is showing, so the window stays below
        // headview.
        popupWindow.showAsDropDown(headview);//显示为headview 对齐
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
                handler.sendEmptyMessage(requestCode);

            }
        });
    }

    //显示带title的String
    public static void showTitledListPopup(final Activity context, int resouece, List<String> gridlist, final Handler handler,
                                           final int requestCode, LinearLayout headview, String title) {
        // Like the string picker, but with a heading in tv_title and the darker 70% dim over
        // translucent black; it sends only "strTitle", with no position.
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resouece, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4);

        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(false);

        ListView listView = (ListView) view.findViewById(R.id.listView);

        //使用listview  滚动
        final ItemStringAdapter stringAdapter = new ItemStringAdapter(context, gridlist);
        listView.setAdapter(stringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("strTitle", stringAdapter.getItemText(arg2));
                msg.setData(bundle);
                msg.what = requestCode;
                handler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(context, 1.0f);

            }
        });
        setWindowAlpha(context, 0.7f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popupWindow.showAsDropDown(headview);
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Unlike showStringListPopup, closing posts nothing, so only an actual pick reaches the
        // handler.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
            }
        });
    }

    /**
     * Category popup where each category's floors are multi-select tags and row 0 acts as "all".
     * Tapping row 0 clears the category's tags and selects row 0 alone; tapping any other row
     * clears row 0 and toggles that row. Selections live only as flags in menuListBean; the
     * handler receives empty requestCode messages, from the dismiss listener and from bt_01.
     */
    public static void showCategoryPopup(final Activity context, int resource, final MenuListBean menuListBean, final Handler handler, final int requestCode, View headview) {
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resource, null);
        PopupWindow popupWindow = new PopupWindow(view, (int) (context.getResources().getDisplayMetrics().widthPixels * 1), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4));
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        ListView category = (ListView) view.findViewById(R.id.listView);

        final MenuAdapter categoryAdapter = new MenuAdapter(context, menuListBean.getData());
        category.setAdapter(categoryAdapter);


        //使用listview  滚动
        selectedFloors.clear();
        // The floor pane starts on category 0, and taps on it edit the category at selectedIndex,
        // so the index starts there too.
        selectedIndex = 0;
        selectedFloors.addAll(menuListBean.getData().get(0).getFloorsInfo());
        ListView listView = (ListView) view.findViewById(R.id.listView02);
        // SubFloorAdapter shares selectedFloors the same way the menu popup's FloorAdapter does.
        final SubFloorAdapter floorAdapter = new SubFloorAdapter(context, selectedFloors);
        listView.setAdapter(floorAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (arg2 == 0) {
					/*
					1、点击全部，全部反选，选中全部
					 */
                    for (int i = 0; i < menuListBean.getData().get(selectedIndex).getFloorsInfo().size(); i++) {
                        menuListBean.getData().get(selectedIndex).getFloorsInfo().get(i).setSelect(false);
                    }
                    // Row 0 is the one set after the clear: with rows [all, A, B], state [off, on,
                    // off] becomes [on, off, off].
                    menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).setSelect(true);

                } else {
					/*
					1、点击全部之外的标签，标签反选
						1.1 如果全部是选中状态 那么要把它反选  独立反选
					 */
                    menuListBean.getData().get(selectedIndex).getFloorsInfo().get(0).setSelect(false);
                    // Toggles the tapped tag after row 0 was cleared above, so "all" ends up off
                    // even if this tap leaves no tag set: [off, on, off] tapped on A gives [off,
                    // off, off].
                    if (menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).isSelect()) {
                        menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).setSelect(false);
                    } else {
                        menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).setSelect(true);
                    }

                }

                // The refill is only so the adapter redraws; the beans changed above are the same
                // objects already held in selectedFloors.
                selectedFloors.clear();
                selectedFloors.addAll(menuListBean.getData().get(selectedIndex).getFloorsInfo());
                floorAdapter.notifyDataSetChanged();

            }
        });

        category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Remembered so later floor taps edit this category's beans rather than category
                // 0's.
                selectedIndex = arg2;

                for (int i = 0; i < menuListBean.getData().size(); i++) {
                    menuListBean.getData().get(i).setSelect(false);
                }
                menuListBean.getData().get(arg2).setSelect(true);
                selectedFloors.clear();
                selectedFloors.addAll(menuListBean.getData().get(arg2).getFloorsInfo());
                floorAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
            }
        });

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(headview);
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
                handler.sendEmptyMessage(requestCode);
            }
        });

        // bt_01 calls dismiss, whose listener already posts requestCode, then posts it again, so
        // the handler gets two identical empty messages.
        Button bt01 = (Button) view.findViewById(R.id.bt_01);
        Button bt02 = (Button) view.findViewById(R.id.bt_02);
        bt01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                setWindowAlpha(context, 1.0f);
                handler.sendEmptyMessage(requestCode);

            }
        });

        bt02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Picker over ChoiceBean rows: a tap posts the row's getStr1() as "strTitle" and its position
     * as "posion" with what = requestCode, then closes. The dismiss listener only restores
     * opacity, so only a pick reaches the handler.
     */
    public static void showChoicePopup(final Activity context, int resoucurce, List<ChoiceBean> list, final Handler handler, final int requestCode, View headview) {
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resoucurce, null);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4);

        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listView = (ListView) view.findViewById(R.id.listView);

        //使用listview  滚动
        final ChoiceAdapter stringAdapter = new ChoiceAdapter(context, list);
        listView.setAdapter(stringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {


                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("strTitle", stringAdapter.getChoice(arg2).getStr1());
                bundle.putInt("posion", arg2);
                msg.setData(bundle);
                msg.what = requestCode;
                handler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(context, 1.0f);

            }
        });

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(headview);//显示为headview 对齐
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);

            }
        });

    }


    /**
     * Filter popup with plain toggle floors and no "all" rule. It opens on the category the bean
     * marks as selected, so the last tab chosen for this data is shown again.
     */
    public static void showFilterPopup(final Activity context, int resource, final MenuListBean menuListBean, final Handler handler, final int requestCode, View headview) {
        View root = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(context, resource, null);
        PopupWindow popupWindow = new PopupWindow(view, (int) (context.getResources().getDisplayMetrics().widthPixels * 1), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4));
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        ListView category = (ListView) view.findViewById(R.id.listView);

        final MenuAdapter categoryAdapter = new MenuAdapter(context, menuListBean.getData());
        category.setAdapter(categoryAdapter);


        //使用listview  滚动
        // Opens on the category the bean marks as selected, the one last chosen for this data.
        for (int i = 0; i < menuListBean.getData().size(); i++) {
            // The last flagged category wins if several are marked; if none is marked,
            // selectedIndex keeps the value left by the previous popup.
            if (menuListBean.getData().get(i).isSelect()) {
                selectedIndex = i;
            }
        }
        selectedFloors.clear();
        selectedFloors.addAll(menuListBean.getData().get(selectedIndex).getFloorsInfo());
        ListView listView = (ListView) view.findViewById(R.id.listView02);
        final SubFloorAdapter floorAdapter = new SubFloorAdapter(context, selectedFloors);
        listView.setAdapter(floorAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                 /*
                     1、点击到的标签，选中  反选
                     2、其他标签不变
                 */
                if (menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).isSelect()) {
                    // Plain toggle with no special row: [A on, B off] tapped on B gives [A on, B
                    // on].
                    menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).setSelect(false);
                } else {
                    menuListBean.getData().get(selectedIndex).getFloorsInfo().get(arg2).setSelect(true);
                }

                selectedFloors.clear();
                selectedFloors.addAll(menuListBean.getData().get(selectedIndex).getFloorsInfo());
                floorAdapter.notifyDataSetChanged();


            }
        });

        category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Later floor taps follow this index; the select flag set just below is what the
                // next opening of this popup looks for.
                selectedIndex = arg2;

                for (int i = 0; i < menuListBean.getData().size(); i++) {
                    menuListBean.getData().get(i).setSelect(false);
                }
                menuListBean.getData().get(arg2).setSelect(true);
                selectedFloors.clear();
                selectedFloors.addAll(menuListBean.getData().get(arg2).getFloorsInfo());
                floorAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
            }
        });

        setWindowAlpha(context, 0.8f);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(headview);
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
                handler.sendEmptyMessage(requestCode);
            }
        });

        // bt_01 confirms by sending a fixed "strTitle" label and "posion" 1 with what =
        // requestCode, then closes; the dismiss listener then adds an empty requestCode message.
        Button bt01 = (Button) view.findViewById(R.id.bt_01);
        Button bt02 = (Button) view.findViewById(R.id.bt_02);
        bt01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("strTitle", "分类筛选");
                bundle.putInt("posion", 1);
                msg.setData(bundle);
                msg.what = requestCode;
                handler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(context, 1.0f);

            }
        });

        bt02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            /*   重置：全部标签反选
            */
                List<MenuListBean.DataBean> listBeans = menuListBean.getData();

                // Reset clears the tags of every category, not only the one on screen, and keeps
                // which category is selected; category flags are untouched, so only the floor
                // adapter needs notifying.
                for (int i = 0; i < listBeans.size(); i++) {
                    List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeans = listBeans.get(i).getFloorsInfo();
                    for (int j = 0; j < floorsInfoBeans.size(); j++) {
                        floorsInfoBeans.get(j).setSelect(false);
                    }
                }

                // No refill of selectedFloors is needed: it already holds the current category's
                // beans, which are now cleared.
                floorAdapter.notifyDataSetChanged();
            }
        });
    }

}
