/*
 * Status code, message and a list of three-string weather entries, held as plain get/set
 * properties.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Weather forecast of the area.
 */
public class GetweatherBean {

    private String msg;
    private int status;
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
     * The underscore names carry into the accessors, e.g. getCond_txt_d and getTmp_max.
     */
    public static class DataBean {

        private String cond_txt_d;
        /**
         * tmp_max and tmp_min are strings, so text comparison puts "9" after "10" ('9' is greater
         * than '1'); parse them to order them by number.
         */
        private String tmp_max;
        private String tmp_min;

        public String getCond_txt_d() {
            return cond_txt_d;
        }

        public void setCond_txt_d(String cond_txt_d) {
            this.cond_txt_d = cond_txt_d;
        }

        public String getTmp_max() {
            return tmp_max;
        }

        public void setTmp_max(String tmp_max) {
            this.tmp_max = tmp_max;
        }

        public String getTmp_min() {
            return tmp_min;
        }

        public void setTmp_min(String tmp_min) {
            this.tmp_min = tmp_min;
        }
    }
}
