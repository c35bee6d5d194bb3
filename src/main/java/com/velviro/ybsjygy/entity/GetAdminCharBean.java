package com.velviro.ybsjygy.entity;

/**
 * Answer of the SMS-code request; data is a message for the user.
 */
public class GetAdminCharBean {

    private String msg;
    private int status;
    /**
     * data is a plain String here, unlike the beans whose data is an object or a list.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
