/*
 * Status code, message and one hotel record whose type extends GetHotelBean.DataBean with an image
 * list.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Hotel details: the hotel record of GetHotelBean plus its images.
 */
public class GetgyHoteldetailsBean {

    private String msg;
    private int status;
    /**
     * Unlike the list beans here, data is a single record, not a list.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends GetHotelBean.DataBean {

        /**
         * Null until set, and null is a different state from an empty list, so check both before
         * reading get(0).
         */
        private List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }
}
