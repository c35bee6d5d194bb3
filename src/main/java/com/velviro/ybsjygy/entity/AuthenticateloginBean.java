/*
 * Holds the login reply: an int status, a message, and a nested object carrying the user id.
 */
package com.velviro.ybsjygy.entity;

/**
 * Answer of the SMS-code login; data holds the user id.
 */
public class AuthenticateloginBean {

    private String msg;
    private int status;
    /**
     * Stays null until set, and getData then returns null, so reading getUserid through it needs a
     * null check.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the single userid string.
     */
    public static class DataBean {

        private String userid;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
