/*
 * Offers navigation through whichever of three known map apps are installed. getInstalledMapApps
 * matches installed package names against the fixed list. showMapChooser reveals one dialog row
 * per app found, or shows a toast when none is found, and wires each row to a navigate method.
 * Each navigate method reads the gd_lat, gd_lng and destination entries and builds an app-specific
 * URI from them.
 */
package com.velviro.ybsjygy.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviro.ybsjygy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图导航工具类
 * 用于检测设备上已安装的地图应用并提供导航选择功能
 * 支持百度地图、高德地图和腾讯地图的导航启动
 */
public class MapNavigator {

    /** 支持的地图包名列表 */
    private static final String[] mapPackages = {
            "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"
    };

    /**
     * 获取已安装的地图应用包名列表
     *
     * @param context Android上下文
     * @return 已安装的地图应用包名列表
     */
    public static List<String> getInstalledMapApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        List<String> mapApps = new ArrayList<>();
        int mapsCount = mapPackages.length;
        // A null or empty package list gives an empty result.
        if (packages != null && packages.size() > 0) {
            // Known names are tried in array order, so results follow that order. The match is a
            // substring test, and the inner scan does not stop at its first match.
            for (String mapPackageName : mapPackages) {
                for (int i = 0; i < packages.size(); i++) {
                    if (packages.get(i).packageName.contains(mapPackageName)) {
                        mapApps.add(mapPackageName);
                        // The search ends early once the list holds as many entries as there are
                        // known names.
                        if (mapApps.size() == mapsCount) {
                            return mapApps;
                        }
                    }
                }
            }
        }
        return mapApps;
    }

    /**
     * 显示地图选择对话框并启动导航
     *
     * @param context     Android上下文
     * @param targetLat   目标纬度
     * @param targetLng   目标经度
     * @param targetName  目标名称
     */
    public static void showMapChooser(Context context, double targetLat, double targetLng, String targetName) {
        // The dialog is built only when at least one known app is installed.
        List<String> installedMapApps = getInstalledMapApps(context);
        if (installedMapApps.size() > 0) {
            // These keys are the ones the navigate methods read; the coordinates are boxed Doubles
            // and appear in the URIs in their String.valueOf form.
            Map<String, Object> mapParams = new HashMap<>();
            mapParams.put("gd_lat", targetLat);
            mapParams.put("gd_lng", targetLng);
            mapParams.put("destination", targetName);
            
            // 创建地图选择对话框
            Dialog mapDialog = new Dialog(context, R.style.loading_dialog_one);
            mapDialog.getWindow().setWindowAnimations(R.style.dialogAnimationStyle);
            mapDialog.getWindow().setContentView(R.layout.dialog_map);
            
            // 设置对话框大小
            WindowManager.LayoutParams layoutParams = mapDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mapDialog.getWindow().setAttributes(layoutParams);
            
            TextView baiduMapItem = (TextView) mapDialog.findViewById(R.id.tv_01);
            TextView gaodeMapItem = (TextView) mapDialog.findViewById(R.id.tv_02);
            TextView tencentMapItem = (TextView) mapDialog.findViewById(R.id.tv_03);
            View baiduDivider = mapDialog.findViewById(R.id.view_01);
            View gaodeDivider = mapDialog.findViewById(R.id.view_02);
            View tencentDivider = mapDialog.findViewById(R.id.view_03);
            RelativeLayout dialogLayout = (RelativeLayout) mapDialog.findViewById(R.id.rl_01);
            
            // 根据已安装的地图应用显示对应选项
            for (String mapPackage : installedMapApps) {
                // A String switch compares with equals, so each case must match a mapPackages
                // entry exactly.
                switch (mapPackage) {
                    case "com.baidu.BaiduMap":
                        baiduMapItem.setVisibility(View.VISIBLE);
                        baiduDivider.setVisibility(View.VISIBLE);
                        baiduMapItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MapNavigator.navigateWithBaidu(context, mapParams);
                            }
                        });
                        break;
                    case "com.autonavi.minimap":
                        gaodeMapItem.setVisibility(View.VISIBLE);
                        gaodeDivider.setVisibility(View.VISIBLE);
                        gaodeMapItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MapNavigator.navigateWithAmap(context, mapParams);
                            }
                        });
                        break;
                    case "com.tencent.map":
                        tencentMapItem.setVisibility(View.VISIBLE);
                        tencentDivider.setVisibility(View.VISIBLE);
                        tencentMapItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MapNavigator.navigateWithTencent(context, mapParams);
                            }
                        });
                        break;
                }
            }
            
            // 取消按钮点击事件
            ((TextView) mapDialog.findViewById(R.id.tv_04)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mapDialog.dismiss();
                }
            });
            
            // 点击对话框背景关闭对话框
            dialogLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mapDialog.dismiss();
                }
            });
            mapDialog.show();
        } else {
            Toast.makeText(context, "您手机上未安装地图工具", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 使用百度地图显示目标位置
     *
     * @param context Android上下文
     * @param params  导航参数，包含gd_lat、gd_lng和destination
     */
    public static void navigateWithBaidu(Context context, Map params) {
        try {
            // 构建百度地图URI
            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + params.get("gd_lat") + "," + params.get("gd_lng") + "&name=" + params.get("destination") + "&coord_type=gcj02");
            Intent intent = new Intent();
            intent.setPackage("com.baidu.BaiduMap");
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // Logger.logError has an empty body, so a failed launch ends without any visible
            // report.
            Logger.logError(e.getMessage());
        }
    }

    /**
     * 使用高德地图进行导航
     *
     * @param context Android上下文
     * @param params  导航参数，包含gd_lat、gd_lng和destination
     */
    public static void navigateWithAmap(Context context, Map params) {
        try {
            // 构建高德地图URI
            Uri uri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}&dlat=" + params.get("gd_lat") + "&dlon=" + params.get("gd_lng") + "&dname=" + params.get("destination") + "&dev=0&m=0&t=0");
            // No package is set, so any installed app that handles the androidamap scheme for
            // ACTION_VIEW with the default category may receive the intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }

    }

    /**
     * 使用腾讯地图进行导航
     *
     * @param context Android上下文
     * @param params  导航参数，包含gd_lat、gd_lng和destination
     */
    public static void navigateWithTencent(Context context, Map params) {
        try {
            // 构建腾讯地图URI
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + params.get("destination") + "&tocoord=" + params.get("gd_lat") + "," + params.get("gd_lng") + "&referer={你的应用名称}");
            // The intent has neither action nor package, so resolution depends on the qqmap data
            // URI alone; "to" carries the name and "tocoord" carries latitude,longitude.
            Intent intent = new Intent();
            intent.setData(uri);
            //隐式启动
            context.startActivity(intent);

        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }


    }
}
