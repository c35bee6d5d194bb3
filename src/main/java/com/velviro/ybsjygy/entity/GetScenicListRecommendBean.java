/*
 * Holds a top-level status, message, area code, request id, timestamp and total count, together
 * with a list of nested DataBean entries in data. There is no logic here. Each getter returns its
 * field as stored, and each setter assigns the given reference without copying, validating or
 * converting it. Until a setter runs, every object field is null and status is 0, so a reader
 * cannot tell a missing status from a literal 0.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetScenicListRecommendBean {

    /**
     * The top-level areacode and the areacode inside each DataBean are separate fields. Nothing
     * here keeps them equal, so code that filters entries by area must pick which one it trusts.
     */
    private String areacode;
    private String msg;
    private String requestuuid;
    /**
     * Primitive int, so it reads as 0 when never set, while every other top-level field here
     * defaults to null.
     */
    private int status;
    private String timestamp;
    /**
     * Kept as a String here, while GetScenicLiveTvBean and GetScenicVideoBean declare totalcount
     * as int. Code that sums or compares counts across these holders must parse this one, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String totalcount;
    /**
     * Null until setData is called, so iterating it needs a null check first.
     */
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
    }

    /**
     * Returns the very list object that was set, so a change made through it is seen by every
     * other holder of this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestuuid() {
        return requestuuid;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * Static, so entries can be created without an outer GetScenicListRecommendBean. Every field
     * is a String and no setter checks or converts its value.
     */
    public static class DataBean {

        /**
         * The fields carry no mapping annotations, so a mapper that binds by field name sees
         * exactly these names. Renaming a field changes the key it matches and leaves the value
         * null.
         */
        private String areacode;
        private String areaname;
        private String businesstime;
        private String controlInfo;
        private String createtime;
        /**
         * currentcount and currenttotal are strings, so comparing them needs parsing first.
         * Compared as text, "10" sorts before "9".
         */
        private String currentcount;
        private String currenttotal;
        private String guid;
        /**
         * Held as text like every other entry field, so any test on it is a string comparison and
         * no value is rejected here.
         */
        private String isrecommend;
        /**
         * lat and lng stay as strings; converting them is left to callers. There
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null. GetScenicLiveTvListBean names its matching field lon, not
         * lng.
         */
        private String lat;
        private String lng;
        private String playtime;
        private String region;
        private String reservationNote;
        private String saddress;
        private String sdescribe;
        private String slevel;
        private String slogo;
        private String smobile;
        private String sname;
        /**
         * Stored as text with no numeric check, so whatever formatting the source used is kept
         * unchanged.
         */
        private String sprice;
        private String ssort;
        private String tips;
        private String trafficline;
        private String updatetime;
        /**
         * Still a legal Java identifier because it starts with a letter, so it needs no renaming
         * annotation. The 720url key in GetScenicLiveTvListBean starts with a digit and does need
         * one.
         */
        private String url_720;

        public String getAreacode() {
            return areacode;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getBusinesstime() {
            return businesstime;
        }

        public String getControlInfo() {
            return controlInfo;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCurrentcount() {
            return currentcount;
        }

        public String getCurrenttotal() {
            return currenttotal;
        }

        public String getGuid() {
            return guid;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPlaytime() {
            return playtime;
        }

        public String getRegion() {
            return region;
        }

        public String getReservationNote() {
            return reservationNote;
        }

        public String getSaddress() {
            return saddress;
        }

        public String getSdescribe() {
            return sdescribe;
        }

        public String getSlevel() {
            return slevel;
        }

        public String getSlogo() {
            return slogo;
        }

        public String getSmobile() {
            return smobile;
        }

        public String getSname() {
            return sname;
        }

        public String getSprice() {
            return sprice;
        }

        public String getSsort() {
            return ssort;
        }

        public String getTips() {
            return tips;
        }

        public String getTrafficline() {
            return trafficline;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUrl_720() {
            return url_720;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setBusinesstime(String businesstime) {
            this.businesstime = businesstime;
        }

        public void setControlInfo(String controlInfo) {
            this.controlInfo = controlInfo;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCurrentcount(String currentcount) {
            this.currentcount = currentcount;
        }

        public void setCurrenttotal(String currenttotal) {
            this.currenttotal = currenttotal;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setReservationNote(String reservationNote) {
            this.reservationNote = reservationNote;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public void setSdescribe(String sdescribe) {
            this.sdescribe = sdescribe;
        }

        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public void setSlogo(String slogo) {
            this.slogo = slogo;
        }

        public void setSmobile(String smobile) {
            this.smobile = smobile;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public void setSsort(String ssort) {
            this.ssort = ssort;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTrafficline(String trafficline) {
            this.trafficline = trafficline;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUrl_720(String url_720) {
            this.url_720 = url_720;
        }
    }
}
