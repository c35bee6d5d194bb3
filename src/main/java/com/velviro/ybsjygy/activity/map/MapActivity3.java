package com.velviro.ybsjygy.activity.map;

/**
 * 全景入口的地图（首页 quanJingBTN 无参数启动），即 MapActivity 的地图页
 */
public class MapActivity3 extends MapActivity {
}
