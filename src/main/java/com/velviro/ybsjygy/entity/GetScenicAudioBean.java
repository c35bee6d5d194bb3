/*
 * Reply listing audio guides. Each row holds logo, sceid, sname, readnum and zannum as strings.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Scenic audio guide list.
 */
public class GetScenicAudioBean {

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

    public static class DataBean {

        private String logo;
        private String sceid;
        private String sname;
        /**
         * readnum and zannum are Strings, so doing arithmetic on them or sorting them needs
         * parsing first. As text, "10" sorts before "9".
         */
        private String readnum;
        private String zannum;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSceid() {
            return sceid;
        }

        public void setSceid(String sceid) {
            this.sceid = sceid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getReadnum() {
            return readnum;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public String getZannum() {
            return zannum;
        }

        public void setZannum(String zannum) {
            this.zannum = zannum;
        }
    }
}
