/*
 * Holds a hotel list result as plain mutable state: an envelope with area code, message, status,
 * timestamp and total count, plus a list of DataBean records, one per hotel. Nothing here parses,
 * checks or derives anything; each getter returns exactly what the matching setter last stored.
 * Until a setter runs, the String and List fields are null and the numeric fields are 0. Neither
 * class overrides equals or hashCode, so two beans holding the same values compare equal only if
 * they are the same object.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * file name  : GetHotelBean.java
 * @describe  : 全部酒店数据（官方）
 */

public class GetHotelBean {

    /**
     * Kept as a String at this level, while GetHotelBean2.DataBean holds its areacode as an int,
     * so comparing the two needs a conversion such as Integer.toString on the int side.
     */
    private String areacode;
    private String msg;
    private String requestuuid;
    /**
     * Defaults to 0 until set, so an unset status cannot be told apart from a status that really
     * is 0; no code here gives meaning to any value.
     */
    private int status;
    /**
     * An int holds whole numbers up to 2,147,483,647, which covers seconds since the epoch but not
     * milliseconds; DataBean.updatetime uses long for its time value.
     */
    private int timestamp;
    /**
     * Stored independently of data: no code keeps it equal to data.size(), so a list of 10 beside
     * a totalcount of 250 is a valid state for this class.
     */
    private int totalcount;
    /**
     * Stays null until setData is called, so callers must check for null before iterating.
     */
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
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

    public int getTimestamp() {
        return timestamp;
    }

    public int getTotalcount() {
        return totalcount;
    }

    /**
     * Returns the stored list reference itself with no copy, so adding or removing through the
     * result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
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

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes the caller makes to that
     * list show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created with new GetHotelBean.DataBean() without an outer
     * instance. Other classes in this package also declare a nested DataBean, so code using two of
     * them must qualify each by its outer class name.
     */
    public static class DataBean {

        /**
         * A String here, while updatetime in the same record is a long, so the two time values
         * cannot be compared without converting one of them.
         */
        private String createtime;
        private String cyjcHotelId;
        private String cyjcHotelUuid;
        /**
         * Held as text; any arithmetic needs parsing first, for example Double.parseDouble("1.5")
         * gives 1.5, and a null value throws.
         */
        private String distance;
        private String fuwu;
        private String guid;
        private String haddress;
        private String hcontent;
        private String himges;
        private String hlevel;
        private String hlogo;
        private String hname;
        private String hphone;
        private String hreservation;
        /**
         * An int, so ordering by it is numeric (9 before 10) and an unset value reads as 0;
         * GetHotelListRecommendBean.DataBean holds the same-named field as a String.
         */
        private int hsort;
        private String htype;
        /**
         * A String rather than a boolean, so any check must compare text; null is the default when
         * the value is never set.
         */
        private String isrecommend;
        /**
         * Latitude and longitude are both Strings; computing with them needs parsing, for example
         * Double.parseDouble("30.25") gives 30.25, while null throws a NullPointerException and ""
         * throws a NumberFormatException.
         */
        private String lat;
        private String linkCyjc;
        private String lon;
        private String region;
        private String sheshi;
        /**
         * A long, unlike createtime, so it has room for millisecond counts that would exceed the
         * int range.
         */
        private long updatetime;

        public String getCreatetime() {
            return createtime;
        }

        public String getCyjcHotelId() {
            return cyjcHotelId;
        }

        public String getCyjcHotelUuid() {
            return cyjcHotelUuid;
        }

        public String getDistance() {
            return distance;
        }

        public String getFuwu() {
            return fuwu;
        }

        public String getGuid() {
            return guid;
        }

        public String getHaddress() {
            return haddress;
        }

        public String getHcontent() {
            return hcontent;
        }

        public String getHimges() {
            return himges;
        }

        public String getHlevel() {
            return hlevel;
        }

        public String getHlogo() {
            return hlogo;
        }

        public String getHname() {
            return hname;
        }

        public String getHphone() {
            return hphone;
        }

        public String getHreservation() {
            return hreservation;
        }

        public int getHsort() {
            return hsort;
        }

        public String getHtype() {
            return htype;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public String getLat() {
            return lat;
        }

        public String getLinkCyjc() {
            return linkCyjc;
        }

        public String getLon() {
            return lon;
        }

        public String getRegion() {
            return region;
        }

        public String getSheshi() {
            return sheshi;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCyjcHotelId(String cyjcHotelId) {
            this.cyjcHotelId = cyjcHotelId;
        }

        public void setCyjcHotelUuid(String cyjcHotelUuid) {
            this.cyjcHotelUuid = cyjcHotelUuid;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFuwu(String fuwu) {
            this.fuwu = fuwu;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setHaddress(String haddress) {
            this.haddress = haddress;
        }

        public void setHcontent(String hcontent) {
            this.hcontent = hcontent;
        }

        public void setHimges(String himges) {
            this.himges = himges;
        }

        public void setHlevel(String hlevel) {
            this.hlevel = hlevel;
        }

        public void setHlogo(String hlogo) {
            this.hlogo = hlogo;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public void setHphone(String hphone) {
            this.hphone = hphone;
        }

        public void setHreservation(String hreservation) {
            this.hreservation = hreservation;
        }

        public void setHsort(int hsort) {
            this.hsort = hsort;
        }

        public void setHtype(String htype) {
            this.htype = htype;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLinkCyjc(String linkCyjc) {
            this.linkCyjc = linkCyjc;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSheshi(String sheshi) {
            this.sheshi = sheshi;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }
    }
}
