/*
 * Plain mutable bean: each getter returns exactly what its setter stored, and an unset field keeps
 * its Java default.
 */
package com.velviro.ybsjygy.entity;

/**
 * System parameters: the area code every list sends.
 */
public class GetSystemParamBean {

    private String msg;
    /**
     * An int that was never set reads as 0, so an absent status looks the same as a status of 0.
     */
    private int status;
    private String areacode;
    private int arealevel;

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

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public int getArealevel() {
        return arealevel;
    }

    public void setArealevel(int arealevel) {
        this.arealevel = arealevel;
    }
}
