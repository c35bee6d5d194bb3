/*
 * Checks PopupHelper's popups on a bare activity whose content is a root layout holding an empty
 * headview, the anchor the list popups take. Each popup reports to one Handler on the main looper,
 * which records the what, the strTitle string and the posion int of each message. The assertions
 * run after the looper is idled. The tests cover the agreement popup's leave and agree paths, a
 * pick in the choice and string list popups, and which category the filter popup opens on when
 * given new data.
 */
package com.velviro.ybsjygy.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.entity.MenuListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PopupHelperTest {
    private final List<String> received = new ArrayList<>();
    private Handler handler;
    private Activity activity;
    private LinearLayout headview;

    @Before
    public void setUp() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // One entry per message, for example "1001 滦平县 1"; a missing title prints null and
                // a missing position prints 0.
                received.add(msg.what + " " + msg.getData().getString("strTitle") + " " + msg.getData().getInt("posion"));
            }
        };
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        headview = new LinearLayout(activity);
        // headview sits inside the content view, so it is attached to the window when passed to
        // the popups.
        root.addView(headview);
        activity.setContentView(root);
    }

    private View popup() {
        // Returns the content of the popup shown last, so it must be called after the popup it
        // targets is opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void agreementSendsLeaveAndAgree() {
        PopupHelper.showAgreementPopup(activity, R.layout.pop_userprotocol, handler);
        // tv_01 leaves and sends 1001.
        popup().findViewById(R.id.tv_01).performClick();
        PopupHelper.showAgreementPopup(activity, R.layout.pop_userprotocol, handler);
        popup().findViewById(R.id.tv_03).performClick();
        // Agreeing with cb_01 unchecked shows this toast and sends no message.
        assertEquals("请同意协议内容", ShadowToast.getTextOfLatestToast());
        ((CheckBox) popup().findViewById(R.id.cb_01)).setChecked(true);
        popup().findViewById(R.id.tv_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the leave and the checked agree reached the handler, each with no title or
        // position.
        assertEquals(Arrays.asList("1001 null 0", "1002 null 0"), received);
    }

    @Test
    public void pickReachesHandlerWithTitleAndPosition() {
        PopupHelper.showChoicePopup(activity, R.layout.pop_list, Arrays.asList(new ChoiceBean(false, "双桥区", "130802"),
                new ChoiceBean(false, "滦平县", "130824")), handler, 1001, headview);
        ((ListView) popup().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        PopupHelper.showStringListPopup(activity, R.layout.pop_list, Arrays.asList("离我最近", "1公里"), handler, 1003, headview);
        ((ListView) popup().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        // Idles so the queued messages reach the handler; position 1 is 滦平县 in the choices and 1公里
        // in the strings.
        shadowOf(Looper.getMainLooper()).idle();
        // the string list also reports its closing, with no title
        assertEquals(Arrays.asList("1001 滦平县 1", "1003 1公里 1", "1003 null 0"), received);
    }

    @Test
    public void filterOpensOnTheCategoryItsDataMarks() {
        PopupHelper.showFilterPopup(activity, R.layout.pop_list3, menu(3), handler, 1004, headview);
        ((ListView) popup().findViewById(R.id.listView)).performItemClick(null, 2, 2);
        // Confirms after picking the third category, index 2.
        popup().findViewById(R.id.bt_01).performClick();
        // another screen's data, with fewer categories: its own first category shows
        PopupHelper.showFilterPopup(activity, R.layout.pop_list3, menu(1), handler, 1004, headview);
        // With one category, only index 0 exists and it is marked select, so the floors list shows
        // c0 f0 whatever category the previous popup ended on.
        ListView floors = popup().findViewById(R.id.listView02);
        assertEquals("c0 f0", ((MenuListBean.DataBean.FloorsInfoBean) floors.getAdapter().getItem(0)).getFloorName());
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm sent what 1004 with the title 分类筛选 and position 1.
        assertEquals("1004 分类筛选 1", received.get(0));
    }

    /**
     * Builds a menu with the given number of categories, each holding one floor named c<i> f0;
     * only category 0 is marked selected, which is how the data marks the category to open on.
     */
    private static MenuListBean menu(int categories) {
        List<MenuListBean.DataBean> data = new ArrayList<>();
        for (int i = 0; i < categories; i++) {
            MenuListBean.DataBean category = new MenuListBean.DataBean();
            MenuListBean.DataBean.FloorsInfoBean floor = new MenuListBean.DataBean.FloorsInfoBean();
            floor.setFloorName("c" + i + " f0");
            category.setFloorsInfo(new ArrayList<>(Arrays.asList(floor)));
            category.setSelect(i == 0);
            data.add(category);
        }
        MenuListBean bean = new MenuListBean();
        bean.setData(data);
        return bean;
    }
}
