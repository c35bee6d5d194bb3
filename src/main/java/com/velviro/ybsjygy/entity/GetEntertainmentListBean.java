/*
 * Reply wrapping a status, msg and list of rows, each with a fileurl, name and remark string.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Entertainment list envelope.
 */
public class GetEntertainmentListBean {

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
     * Has the same three fields as GetShoppingListBean.DataBean, but it is a separate type, so
     * neither can be assigned to the other without copying.
     */
    public static class DataBean {

        private String fileurl;
        private String name;
        private String remark;

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
