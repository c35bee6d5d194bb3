/*
 * Holds a list response with status, message, area code, request id, timestamp and a total count,
 * plus a list of DataBean entries each describing one criticism: content, source, user, time,
 * ctype and grade. It is a mutable holder with no logic; setters store what they are given and
 * getters return the same objects.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class ScenicgoodlistBean {
    private String areacode;
    private String msg;
    /**
     * Stored apart from data, so it need not equal data.size(); code paging through results should
     * not assume the two match.
     */
    private int totalcount;
    private String requestuuid;
    /**
     * A String here, while criticism_time in DataBean is a long, so the two times need different
     * handling.
     */
    private String timestamp;
    /**
     * Defaults to 0 when never set; no status value is interpreted in this class.
     */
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

    public String getRequestuuid() {
        return requestuuid;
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

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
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
    public static class DataBean {
        private String criticism_content;
        private String criticism_source;
        /**
         * A long, so values past the int range fit; reads as 0L when never set.
         */
        private long criticism_time;
        private String criticism_user;
        private int ctype;
        /**
         * A String, not a number, so ordering or averaging grades means parsing them first.
         */
        private String grade;

        public String getCriticism_content() {
            return criticism_content;
        }

        public String getCriticism_source() {
            return criticism_source;
        }

        public long getCriticism_time() {
            return criticism_time;
        }

        public String getCriticism_user() {
            return criticism_user;
        }

        public int getCtype() {
            return ctype;
        }

        public String getGrade() {
            return grade;
        }

        public void setCriticism_content(String criticism_content) {
            this.criticism_content = criticism_content;
        }

        public void setCriticism_source(String criticism_source) {
            this.criticism_source = criticism_source;
        }

        public void setCriticism_time(long criticism_time) {
            this.criticism_time = criticism_time;
        }

        public void setCriticism_user(String criticism_user) {
            this.criticism_user = criticism_user;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }


}
