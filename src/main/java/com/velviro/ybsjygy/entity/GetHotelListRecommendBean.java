/*
 * Holds a hotel recommendation result: the same envelope fields as GetHotelBean, plus a list of
 * DataBean records in which every field is a String. Each accessor just stores or returns a value,
 * and unset fields are null or 0. Because hsort and updatetime are text here but numbers in
 * GetHotelBean.DataBean, records cannot be moved between the two classes without conversions. This
 * DataBean also lacks the fuwu and sheshi fields of GetHotelBean.DataBean.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * file name  : GetHotelListRecommendBean.java
 * @describe  : 酒店推荐 (banner)
 */

public class GetHotelListRecommendBean {

    private String areacode;
    private String msg;
    private String requestuuid;
    private int status;
    /**
     * An int with a maximum of 2,147,483,647, large enough for seconds since the epoch but not for
     * milliseconds.
     */
    private int timestamp;
    /**
     * Not derived from data; the two can disagree and nothing here reconciles them.
     */
    private int totalcount;
    /**
     * Null until setData runs; getData hands back this same list, not a copy.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field in this record is a String, so numeric uses of hsort, lat, lon or distance need
     * parsing, and a null value makes the parse throw.
     */
    public static class DataBean {

        /**
         * Both createtime and updatetime are text, so ordering them as Strings only matches time
         * order when they share one fixed-width format.
         */
        private String createtime;
        private String cyjcHotelId;
        private String cyjcHotelUuid;
        private String distance;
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
         * A String here but an int in GetHotelBean.DataBean; sorted as text, "10" comes before "9"
         * because '1' is less than '9', so numeric order needs Integer.parseInt first.
         */
        private String hsort;
        private String htype;
        private String isrecommend;
        /**
         * Latitude as text, for example "30.25" becomes 30.25 through Double.parseDouble; null
         * throws a NullPointerException and "" a NumberFormatException.
         */
        private String lat;
        private String linkCyjc;
        private String lon;
        private String region;
        /**
         * A String here, while GetHotelBean.DataBean stores updatetime as a long; copying needs
         * Long.parseLong, which throws on null or non-digit text.
         */
        private String updatetime;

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

        public String getHsort() {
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

        public String getUpdatetime() {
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

        public void setHsort(String hsort) {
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

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
