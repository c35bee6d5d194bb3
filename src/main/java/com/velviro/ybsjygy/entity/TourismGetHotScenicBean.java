/*
 * Holds a scenic-spot list response: area code, message, total count, timestamp, status and a list
 * of DataBean entries, each describing one spot with address, open and close times, coordinates,
 * contact, type and a list of TipcontentBean text items. Only DataBean and TipcontentBean
 * implement Serializable, so a single spot can go through Java serialization while the outer
 * response object cannot. No logic lives here; each accessor reads or writes one field directly.
 */
package com.velviro.ybsjygy.entity;

import java.io.Serializable;
import java.util.List;

public class TourismGetHotScenicBean {

    private String areacode;
    private String msg;
    /**
     * Stored apart from data, so it need not equal data.size().
     */
    private int totalcount;
    private String timestamp;
    private int status;
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with no serialVersionUID declared, so the JVM derives one from the class
     * structure; adding, removing or retyping a field changes it, and instances serialized before
     * the change then fail to deserialize.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String cityjt;
        private String closetime;
        private String fileurl;
        private String introduction;
        /**
         * lat and lon are Strings that any map use must parse; note the name is lon here, not lng
         * as in the map beans.
         */
        private String lat;
        private String lon;
        private String opentime;
        /**
         * An int id held beside the String uuid; the class does not relate the two.
         */
        private int scenicid;
        private String scenicjt;
        private String scenicname;
        private String scenictype;
        private String sline;
        private String sort;
        private String tel;
        /**
         * A String stored apart from tipcontent, so it is not kept in step with that list's size.
         */
        private String tipnum;
        /**
         * A long that reads as 0L when never set.
         */
        private long updatetime;
        private String uuid;
        /**
         * Serializing a DataBean also serializes this list, which works only when the concrete
         * List given to setTipcontent is itself serializable, such as ArrayList; a null list
         * serializes without trouble.
         */
        private List<TipcontentBean> tipcontent;

        public String getAddress() {
            return address;
        }

        public String getCityjt() {
            return cityjt;
        }

        public String getClosetime() {
            return closetime;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getOpentime() {
            return opentime;
        }

        public int getScenicid() {
            return scenicid;
        }

        public String getScenicjt() {
            return scenicjt;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getScenictype() {
            return scenictype;
        }

        public String getSline() {
            return sline;
        }

        public String getSort() {
            return sort;
        }

        public String getTel() {
            return tel;
        }

        public String getTipnum() {
            return tipnum;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getUuid() {
            return uuid;
        }

        public List<TipcontentBean> getTipcontent() {
            return tipcontent;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityjt(String cityjt) {
            this.cityjt = cityjt;
        }

        public void setClosetime(String closetime) {
            this.closetime = closetime;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public void setScenicid(int scenicid) {
            this.scenicid = scenicid;
        }

        public void setScenicjt(String scenicjt) {
            this.scenicjt = scenicjt;
        }

        public void setScenicname(String scenicname) {
            this.scenicname = scenicname;
        }

        public void setScenictype(String scenictype) {
            this.scenictype = scenictype;
        }

        public void setSline(String sline) {
            this.sline = sline;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTipnum(String tipnum) {
            this.tipnum = tipnum;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setTipcontent(List<TipcontentBean> tipcontent) {
            this.tipcontent = tipcontent;
        }

        /**
         * Must stay Serializable because DataBean holds a list of it; without the interface,
         * serializing a DataBean whose tipcontent holds any element throws
         * NotSerializableException.
         */
        public static class TipcontentBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }


            public void setContent(String content) {
                this.content = content;
            }

        }
    }
}
