package com.velviro.ybsjygy.entity;

/**
 * Scenic spot list; the same records as GetScenicListRecommendBean.
 */
public class GetScenicListBean extends GetScenicListRecommendBean {

}
