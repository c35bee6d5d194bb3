package com.velviro.ybsjygy.entity;

/**
 * Hotel reviews; the same record as ScenicgoodlistBean.
 */
public class HotelgoodlistBean extends ScenicgoodlistBean {

}
