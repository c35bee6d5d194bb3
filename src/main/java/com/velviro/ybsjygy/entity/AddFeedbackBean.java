package com.velviro.ybsjygy.entity;

/**
 * Answer of a complaint upload: only the status and message.
 */
public class AddFeedbackBean {

    /**
     * The answer has no data field; only msg and status can be read.
     */
    private String msg;
    private int status;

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
}
