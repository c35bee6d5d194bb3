/*
 * Status code, message and a row list, all plain get/set properties; nothing is checked, and data
 * stays null until setData is called.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Tourist line list; a row is the line record of GetDetailLineBean plus mc and playday.
 */
public class GetTouristLinesBean {

    private String msg;
    private int status;
    /**
     * Null when never set, so callers must check it before iterating or calling size().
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
     * Inherits every property of the parent row type, so it can be passed wherever
     * GetDetailLineBean.DataBean is expected.
     */
    public static class DataBean extends GetDetailLineBean.DataBean {

        private String mc;
        /**
         * Kept as text, so any numeric use needs parsing first.
         */
        private String playday;

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getPlayday() {
            return playday;
        }

        public void setPlayday(String playday) {
            this.playday = playday;
        }
    }
}
