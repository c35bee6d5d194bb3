package com.velviro.ybsjygy.activity.hotel;

/**
 * 宾馆住宿: the hotel list the home pages start, which is HotelListActivity2 under this name.
 */
public class HotelListActivity extends HotelListActivity2 {
}
