/*
 * Hosts seven tab screens in one container and keeps a device location updated. Each radio button
 * in rg_main maps to a fragment that is created and added on first selection and afterwards only
 * shown; showFragment hides the other tabs in the same transaction. Location comes from an AMap
 * client started in loadData. Each successful fix is written to static fields here and in BaseApp,
 * and its city goes to the home fragment through CityCallback. The mine tab needs the Prefs login
 * flag set by LoginActivity, and back must be pressed twice within two seconds to close.
 */
package com.velviro.ybsjygy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.fragment.AreaFragment;
import com.velviro.ybsjygy.fragment.ComplainFragment;
import com.velviro.ybsjygy.fragment.GuideFragment;
import com.velviro.ybsjygy.fragment.HomeFragment1;
import com.velviro.ybsjygy.fragment.MineFragment;
import com.velviro.ybsjygy.fragment.NearByFragment;
import com.velviro.ybsjygy.fragment.ServiceFragment;
import com.velviro.ybsjygy.util.Logger;
import com.velviro.ybsjygy.util.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.rg_main)
    public RadioGroup rg_main;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_checked)
    public RadioButton rb_checked;
    public HomeFragment1 homeFragment;
    public GuideFragment guideFragment;
    public ComplainFragment complainFragment;
    public ServiceFragment serviceFragment;
    public MineFragment mineFragment;
    public NearByFragment nearByFragment;
    public AreaFragment areaFragment;
    /**
     * Last successful fix, kept static so other classes can read it without a reference to this
     * activity; null until the first fix with error code 0.
     */
    public static LatLonPoint latLonPoint;
    public static AMapLocation location;
    /**
     * Static receiver of city names; it is set to the home fragment when that is created or
     * restored, so fixes arriving before then are not forwarded.
     */
    private static CityCallback cityCallback;
    public AMapLocationClientOption clientOption = null;
    public AMapLocationClient locationClient = null;
    /**
     * Tab to re-check when the mine tab is refused to a logged-out user; it starts as home.
     */
    RadioButton checkedButton;

    /**
     * 定位监听
     */
    public static AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    MainActivity.location = location;
                    latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());

                    updateLocation(location);
                } else {
                    Logger.logError("AmapError" + "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Copies latitude, longitude and address into BaseApp for app-wide use, then passes the city
     * to cityCallback when one is registered.
     */
    private static void updateLocation(AMapLocation amapLocation) {
        int type = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
        BaseApp.latitude = amapLocation.getLatitude();
        BaseApp.longitude = amapLocation.getLongitude();

        amapLocation.getAccuracy();//获取精度信息
        BaseApp.address = amapLocation.getAddress();
        String country = amapLocation.getCountry();//国家信息
        String province = amapLocation.getProvince();//省信息
        String city = amapLocation.getCity();//城市信息
        String district = amapLocation.getDistrict();//城区信息
        String street = amapLocation.getStreet();//街道信息
        String streetNum = amapLocation.getStreetNum();//街道门牌号信息
        String cityCode = amapLocation.getCityCode();//城市编码
        String adCode = amapLocation.getAdCode();//地区编码
        String aoiName = amapLocation.getAoiName();//获取当前定位点的AOI信息
        String buildingId = amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
        String floor = amapLocation.getFloor();//获取当前室内定位的楼层
        int gpsStatus = amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
        //获取定位时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(amapLocation.getTime());
        String time = df.format(date);
        if (cityCallback != null) {
            cityCallback.onCityChanged(amapLocation.getCity());
        }
    }

    /**
     * Implemented by HomeFragment1, the fragment assigned to cityCallback; it receives the city
     * string of each successful fix.
     */
    public interface CityCallback {
        void onCityChanged(String city);
    }

    /**
     * Same pattern in every show method: the first call creates and adds the fragment, then shows
     * it. Later calls return early if it is already visible, and otherwise hide the others and
     * show it. Add and show are separate transactions.
     */
    private void showAreaFragment() {
        if (areaFragment == null) {
            areaFragment = new AreaFragment();
            addFragment(areaFragment);
        } else {
            if (!areaFragment.isHidden()) {
                return;
            }
        }
        showFragment(areaFragment);
    }

    private void showNearByFragment() {
        if (nearByFragment == null) {
            nearByFragment = new NearByFragment();
            addFragment(nearByFragment);
        } else {
            if (!nearByFragment.isHidden()) {
                return;
            }
        }
        showFragment(nearByFragment);
    }

    private void showMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            addFragment(mineFragment);
        } else {
            if (!mineFragment.isHidden()) {
                return;
            }
        }
        showFragment(mineFragment);
    }

    private void showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment1();
            // Home is the only tab registered as cityCallback, done at creation so city updates
            // reach it from then on.
            cityCallback = homeFragment;
            addFragment(homeFragment);
        } else {
            if (!homeFragment.isHidden()) {
                return;
            }
        }
        showFragment(homeFragment);
    }

    private void showGuideFragment() {
        if (guideFragment == null) {
            guideFragment = new GuideFragment();
            addFragment(guideFragment);
        } else {
            if (!guideFragment.isHidden()) {
                return;
            }
        }
        showFragment(guideFragment);
    }

    private void showComplainFragment() {
        if (complainFragment == null) {
            complainFragment = new ComplainFragment();
            addFragment(complainFragment);
        } else {
            if (!complainFragment.isHidden()) {
                return;
            }
        }
        showFragment(complainFragment);
    }

    private void showServiceFragment() {
        if (serviceFragment == null) {
            serviceFragment = new ServiceFragment();
            addFragment(serviceFragment);
        } else {
            if (!serviceFragment.isHidden()) {
                return;
            }
        }
        showFragment(serviceFragment);
    }

    /**
     * Builds two option objects. option carries only the Transport purpose and is applied with a
     * stop and start, so the purpose takes effect. clientOption then sets high-accuracy mode, a 60
     * s interval, address lookup, mock locations allowed, a 20 s timeout and no cache, and is
     * applied before the client starts again.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        clientOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
         */
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * / 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * / 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
         */
        clientOption.setInterval(60 * 1000);
        /**
         *
         * 设置是否返回地址信息（默认返回地址信息）
         */
        clientOption.setNeedAddress(true);
        /**
         *
         * 设置是否允许模拟位置,默认为false，不允许模拟位置
         */
        clientOption.setMockEnable(true);
        /**
         *
         * 设置定位请求超时时间，默认为30秒
         */
        clientOption.setHttpTimeOut(20000);
        /**
         * 设置是否使用定位缓存，此处关闭缓存
         */
        clientOption.setLocationCacheEnable(false);

        // From here, periodic fixes arrive at the static locationListener, requested every 60 s by
        // the interval set above.
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();
    }

    /**
     * 二次点击返回退出
     */
    private static boolean exitPending = false;
    /**
     * Handler whose only job is to clear exitPending when the delayed message from exitApp
     * arrives.
     */
    @SuppressLint("HandlerLeak")
    private static Handler exitHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    /**
     * The first back press sets the flag, shows a toast and schedules the reset 2000 ms later; a
     * second press before the reset finishes the activity. Presses at 0 ms and 1500 ms exit, while
     * presses at 0 ms and 2500 ms just show the toast twice.
     */
    private void exitApp() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rg_main.setOnCheckedChangeListener(this);
        checkedButton = rb_home;
        // After a restore the fragment manager brings back its fragments, so the fields are
        // re-linked by type rather than creating duplicates on the next tab change; home is also
        // re-registered as cityCallback.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment1) {
                    homeFragment = (HomeFragment1) f;
                    cityCallback = homeFragment;
                } else if (f instanceof GuideFragment) {
                    guideFragment = (GuideFragment) f;
                } else if (f instanceof ComplainFragment) {
                    complainFragment = (ComplainFragment) f;
                } else if (f instanceof ServiceFragment) {
                    serviceFragment = (ServiceFragment) f;
                } else if (f instanceof MineFragment) {
                    mineFragment = (MineFragment) f;
                } else if (f instanceof NearByFragment) {
                    nearByFragment = (NearByFragment) f;
                } else if (f instanceof AreaFragment) {
                    areaFragment = (AreaFragment) f;
                }
            }
        }
    }

    /**
     * Only adds the fragment to fl_content; which tab is visible is decided by the showFragment
     * call that follows.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl_content, fragment);
        transaction.commit();
    }

    /**
     * Hides every tab fragment created so far, target included, then shows the target in one
     * transaction, so one tab is visible. commitAllowingStateLoss lets this run after state is
     * saved, though the change can then be lost on restore.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (homeFragment != null)
            transaction.hide(homeFragment);
        if (guideFragment != null)
            transaction.hide(guideFragment);
        if (complainFragment != null)
            transaction.hide(complainFragment);
        if (serviceFragment != null)
            transaction.hide(serviceFragment);
        if (mineFragment != null)
            transaction.hide(mineFragment);
        if (nearByFragment != null)
            transaction.hide(nearByFragment);
        if (areaFragment != null)
            transaction.hide(areaFragment);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void loadData() {
        // Home is shown before location starts, so cityCallback is already set when the client
        // begins.
        showHomeFragment();
        initLocation();
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    /**
     * Each case records the checked button and shows the matching fragment.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                checkedButton = group.findViewById(R.id.rb_home);
                showHomeFragment();
                break;
            case R.id.rb_checked:
                checkedButton = group.findViewById(R.id.rb_checked);
                showGuideFragment();
                break;
            case R.id.rb_member:
                checkedButton = group.findViewById(R.id.rb_member);
                showServiceFragment();
                break;
            case R.id.rb_shoppingcar:
                checkedButton = group.findViewById(R.id.rb_shoppingcar);
                showComplainFragment();
                break;
            case R.id.rb_member2:
                // The mine tab opens only if LoginActivity stored the logged-in flag. Otherwise
                // the login screen opens and the previous tab is re-checked; that fires this
                // listener again for that tab, whose show method returns early because it is still
                // visible.
                if (Prefs.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    showMineFragment();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    checkedButton.setChecked(true);
                }
                break;
            case R.id.rb_nearby:
                checkedButton = group.findViewById(R.id.rb_nearby);
                showNearByFragment();
                break;
            case R.id.rb_area:
                checkedButton = group.findViewById(R.id.rb_area);
                showAreaFragment();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the static listener, stops fixes and releases the client before the activity's
        // own teardown.
        locationClient.setLocationListener(null);
        locationClient.stopLocation();
        locationClient.onDestroy();
        super.onDestroy();
    }
}
