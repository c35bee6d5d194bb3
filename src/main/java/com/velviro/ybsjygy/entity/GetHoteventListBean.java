/*
 * Holds an event search result: the same envelope fields as GetHotelBean, plus a list of DataBean
 * records with nine String fields each. The accessors only store and return values, with no
 * parsing or checks. Unset Strings and the list are null, and unset ints are 0.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * file name  : GetHoteventListBean.java
 * @describe  : 一般搜索 (活动）
 */

public class GetHoteventListBean {

    private String areacode;
    private String msg;
    private String requestuuid;
    private int status;
    private int timestamp;
    /**
     * Stored as given and not tied to the size of data.
     */
    private int totalcount;
    /**
     * Null until setData is called; getData returns the same list object that was passed in.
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
     * Every field is a String and no accessor converts anything, so dates, phone numbers and
     * region values are kept exactly as set.
     */
    public static class DataBean {

        private String areaname;
        private String eaddress;
        private String elogo;
        private String ename;
        private String ephone;
        private String etype;
        /**
         * Kept as raw text; any date comparison or formatting has to parse it first, and this
         * class gives no format to parse against.
         */
        private String eventdate;
        private String guid;
        /**
         * A String here but an int in GetHotelBean2.DataBean, so matching records across the two
         * needs a conversion.
         */
        private String region;

        public String getAreaname() {
            return areaname;
        }

        public String getEaddress() {
            return eaddress;
        }

        public String getElogo() {
            return elogo;
        }

        public String getEname() {
            return ename;
        }

        public String getEphone() {
            return ephone;
        }

        public String getEtype() {
            return etype;
        }

        public String getEventdate() {
            return eventdate;
        }

        public String getGuid() {
            return guid;
        }

        public String getRegion() {
            return region;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setEaddress(String eaddress) {
            this.eaddress = eaddress;
        }

        public void setElogo(String elogo) {
            this.elogo = elogo;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setEphone(String ephone) {
            this.ephone = ephone;
        }

        public void setEtype(String etype) {
            this.etype = etype;
        }

        public void setEventdate(String eventdate) {
            this.eventdate = eventdate;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
