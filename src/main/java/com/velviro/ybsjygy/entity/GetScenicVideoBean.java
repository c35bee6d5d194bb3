/*
 * Holds a top-level status, message, area code, timestamp and int total count, with a list of
 * nested DataBean entries of which only duration is numeric. Getters and setters only read and
 * assign fields, with no validation, copying or conversion.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetScenicVideoBean {

    private String areacode;
    private String msg;
    private int status;
    private String timestamp;
    /**
     * Declared int, as in GetScenicLiveTvBean, unlike the String totalcount of the other two
     * holders, so an unset value reads as 0.
     */
    private int totalcount;
    /**
     * Null until setData is called; the stored list is the caller's own object, not a copy.
     */
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public static class DataBean {

        /**
         * The only numeric field in an entry. An unset value reads as 0, which cannot be told
         * apart from a real zero; the code gives no unit.
         */
        private int duration;
        /**
         * fileurl and url are independent fields; nothing here fills one from the other or
         * requires both.
         */
        private String fileurl;
        private String guid;
        private String ischild;
        /**
         * readnum and zannum are strings, so as text "9" sorts after "10"; they need parsing
         * before numeric comparison.
         */
        private String readnum;
        private String sname;
        private String timestamp;
        private String url;
        private String zannum;

        public int getDuration() {
            return duration;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getGuid() {
            return guid;
        }

        public String getIschild() {
            return ischild;
        }

        public String getReadnum() {
            return readnum;
        }

        public String getSname() {
            return sname;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getUrl() {
            return url;
        }

        public String getZannum() {
            return zannum;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setIschild(String ischild) {
            this.ischild = ischild;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setZannum(String zannum) {
            this.zannum = zannum;
        }
    }
}
