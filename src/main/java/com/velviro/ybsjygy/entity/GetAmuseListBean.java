/*
 * Reply wrapping a status, msg and list of amusement places. Each place carries aaddress, alogo,
 * aname, atype, guid, lat and lng as strings.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Amusement list envelope.
 */
public class GetAmuseListBean {

    private String msg;
    private int status;
    /**
     * Null until set. getData returns this same list object, not a copy, so any change a caller
     * makes to the list shows in the bean.
     */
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

    /**
     * Every field is a String that starts as null. lat and lng are not parsed here, so using them
     * as numbers means parsing them first, which fails on null or non-numeric text.
     */
    public static class DataBean {

        private String aaddress;
        private String alogo;
        private String aname;
        private String atype;
        private String guid;
        private String lat;
        private String lng;

        public String getAaddress() {
            return aaddress;
        }

        public void setAaddress(String aaddress) {
            this.aaddress = aaddress;
        }

        public String getAlogo() {
            return alogo;
        }

        public void setAlogo(String alogo) {
            this.alogo = alogo;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getAtype() {
            return atype;
        }

        public void setAtype(String atype) {
            this.atype = atype;
        }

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
    }
}
