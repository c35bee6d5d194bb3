/*
 * Reply to the shop-list request that ShopDetailsActivity sends with a guid. There, status 200
 * means success, and the first row of data fills the screen while any further rows are ignored.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Shop list.
 */
public class GetShoppingListBean2 {

    private String msg;
    private int status;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each row carries its own guid string, and ShopDetailsActivity sends a guid in the
         * request that returns these rows.
         */
        private String guid;
        /**
         * lat and lng are strings, and ShopDetailsActivity does not read them.
         */
        private String lat;
        private String lng;
        private String saddress;
        /**
         * One or more image paths joined by commas. ShopDetailsActivity loads only the part before
         * the first comma, so "x.jpg,y.jpg" gives "x.jpg".
         */
        private String simges;
        /**
         * sname goes to the first text view. sphone and saddress go to the next two, each with a
         * label placed in front.
         */
        private String sname;
        private String sphone;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getSimges() {
            return simges;
        }

        public void setSimges(String simges) {
            this.simges = simges;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSphone() {
            return sphone;
        }

        public void setSphone(String sphone) {
            this.sphone = sphone;
        }
    }
}
