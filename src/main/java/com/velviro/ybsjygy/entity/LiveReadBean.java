/*
 * Status code, message and a list of entries that each hold one count string.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Answer of a view: the new view count.
 */
public class LiveReadBean {

    private String msg;
    private int status;
    /**
     * Null until set; check it and its size before reading the first entry.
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

        /**
         * Text, not a number: parse it before any arithmetic, or "9" and "10" compare in the wrong
         * order.
         */
        private String readnum;

        public String getReadnum() {
            return readnum;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }
    }
}
