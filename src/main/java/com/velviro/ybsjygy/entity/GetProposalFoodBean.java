package com.velviro.ybsjygy.entity;

/**
 * Proposed food list; the same records as GetFoodBean.
 */
public class GetProposalFoodBean extends GetFoodBean {

}
