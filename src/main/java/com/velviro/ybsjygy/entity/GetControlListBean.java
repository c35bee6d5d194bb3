/*
 * Reply listing complaints. Each row holds cimages, creason, createtime and ctype, all as strings.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * The user's complaints.
 */
public class GetControlListBean {

    private String msg;
    private int status;
    /**
     * Null until set. The getter hands back the live list, not a copy.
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

    public static class DataBean {

        private String cimages;
        private String creason;
        /**
         * createtime is a String, so ordering rows by it compares characters, not time values,
         * unless it is parsed first.
         */
        private String createtime;
        private String ctype;

        public String getCimages() {
            return cimages;
        }

        public void setCimages(String cimages) {
            this.cimages = cimages;
        }

        public String getCreason() {
            return creason;
        }

        public void setCreason(String creason) {
            this.creason = creason;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }
    }
}
