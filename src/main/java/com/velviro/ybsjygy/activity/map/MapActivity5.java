package com.velviro.ybsjygy.activity.map;

/**
 * 列表行“地图”按钮打开的地图（HotelListAdapter、ShopListAdapter2 无参数启动），即 MapActivity 的地图页
 */
public class MapActivity5 extends MapActivity {
}
