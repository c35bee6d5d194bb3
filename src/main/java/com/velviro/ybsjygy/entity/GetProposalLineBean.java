/*
 * Reply listing proposed lines. Each line has a name, a fileurl, a daynum string and a list of
 * day-plan texts.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Proposed tourist lines with their day plans.
 */
public class GetProposalLineBean {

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

        private String name;
        private String fileurl;
        /**
         * daynum is a String, and nothing here ties it to dayplan's size, so the two can disagree.
         * Indexing dayplan by the parsed daynum needs a bounds check.
         */
        private String daynum;
        private List<DayplanBean> dayplan;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getDaynum() {
            return daynum;
        }

        public void setDaynum(String daynum) {
            this.daynum = daynum;
        }

        public List<DayplanBean> getDayplan() {
            return dayplan;
        }

        public void setDayplan(List<DayplanBean> dayplan) {
            this.dayplan = dayplan;
        }

        /**
         * A day-plan entry holding only its content text.
         */
        public static class DayplanBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
