/*
 * Holds a top-level status, message, area code, timestamp and integer total count, plus a list of
 * nested DataBean entries whose fields are all strings. Getters return fields as stored and
 * setters assign the references they are given, with no checks.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetScenicLiveTvBean {

    private String areacode;
    private String msg;
    private int status;
    private String timestamp;
    /**
     * Declared int here, unlike the String totalcount in GetScenicListRecommendBean, so an unset
     * value reads as 0 rather than null.
     */
    private int totalcount;
    /**
     * Null until setData is called, and the list object is shared with whoever passed it in.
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

        private String fileurl;
        private String id;
        private String name;
        /**
         * readnum and zannum are strings, so sorting by them as text puts "100" before "20"; they
         * need parsing before numeric comparison.
         */
        private String readnum;
        private String scenicid;
        /**
         * Each entry has its own timestamp, independent of the top-level one, and both stay as
         * unparsed text.
         */
        private String timestamp;
        private String vpath;
        private String zannum;

        public String getFileurl() {
            return fileurl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getReadnum() {
            return readnum;
        }

        public String getScenicid() {
            return scenicid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getVpath() {
            return vpath;
        }

        public String getZannum() {
            return zannum;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public void setScenicid(String scenicid) {
            this.scenicid = scenicid;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setVpath(String vpath) {
            this.vpath = vpath;
        }

        public void setZannum(String zannum) {
            this.zannum = zannum;
        }
    }
}
