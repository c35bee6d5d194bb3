/*
 * Starts the app by publishing itself, its context and a main-thread Handler through static
 * fields, then fires two asynchronous requests whose results land in shared state. System
 * parameters are written to Prefs, and entertainment dictionary entries are stored on this
 * instance. Neither request reports failure, so consumers must cope with missing values.
 */
package com.velviro.ybsjygy;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.c.a.a;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.GetDictionaryEntertainmentBean;
import com.velviro.ybsjygy.entity.GetRegionBean;
import com.velviro.ybsjygy.entity.GetSystemParamBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.green.hand.library.b;

import java.util.ArrayList;
import java.util.List;

/** 
 * 基础Application，包含全局变量
 */

public class BaseApp extends Application {
    /**
     * Current coordinates, starting equal to the defaults below.
     */
    public static double latitude = 41.6;
    public static double longitude = 115.4;
    public static double defaultLatitude = 41.6;
    public static double defaultLongitude = 115.4;
    public static Context appContext;
    public static String appDataPath = null;
    public static String address = null;
    public static BaseApp instance = null;
    public static Handler mainHandler;
    /**
     * Stays null until the entertainment request succeeds; on success it is replaced wholesale
     * rather than appended to.
     */
    public List<GetDictionaryEntertainmentBean> entertainmentDictionaries;
    public List<GetRegionBean.DataBean> regionList = new ArrayList();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because loadSystemParams reads appContext, which is only assigned here.
        initSingletons();
        loadSystemParams();
        loadEntertainmentDictionaries();
    }

    /**
     * The entertainment categories are the condition dictionary of type "entertainment", as the
     * other list screens load theirs.
     */
    private void loadEntertainmentDictionaries() {
        HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/sort/getCondition.do").method(HttpRequest.HttpMethod.POST).param("type", "entertainment").build(), GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {

            @Override
            public void onSuccess(GetConditionBean response) {
                // Flattens the two-level response by appending each attribute's children in order,
                // so attributes with two and three children yield five entries.
                List<GetDictionaryEntertainmentBean> dictionaries = new ArrayList<>();
                for (GetConditionBean.DataBean.AttributeBean attribute : response.getData().getAttribute()) {
                    dictionaries.addAll(attribute.getChild());
                }
                // Assigned after the list is complete rather than filled in place.
                entertainmentDictionaries = dictionaries;
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }


    private void loadSystemParams() {
        // Without a connection only a toast is shown and no request is sent, so the stored area
        // values remain whatever Prefs already held.
        if (!HttpService.isNetworkConnected(appContext)) {
            ToastUtil.showToast(R.string.net_error);
        } else {
            HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/system/getSystemParam.do").method(HttpRequest.HttpMethod.GET).build(), GetSystemParamBean.class, new HttpService.ResponseCallback<GetSystemParamBean>() {


                @Override
                public void onSuccess(GetSystemParamBean response) {
                    Prefs.getInstance().put("LoginKeys_areacode", response.getAreacode());
                    // Arealevel is boxed to an Integer before storing, while areacode is stored as
                    // returned.
                    Prefs.getInstance().put("LoginKeys_arealevel", Integer.valueOf(response.getArealevel()));
                }


                @Override
                public void onFinish() {
                }

                @Override
                public void onError(String errorMsg) {
                }

            });
        }
    }

    private void initSingletons() {
        instance = this;
        appContext = this;
        // Created during onCreate, so this Handler is bound to the main thread's looper.
        mainHandler = new Handler();

        a.a(this);
        b.a(this);
    }
}
