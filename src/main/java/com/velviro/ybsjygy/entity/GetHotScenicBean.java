/*
 * Holds a list response about scenic spots' visitor load. An envelope of area code, message,
 * status, timestamp and an int total count wraps a data list of DataBean items. Each item has a
 * name, image, time and uuid, plus capacity and load figures stored as a mix of String, int and
 * double. Accessors store and return fields unchanged, and nothing here computes or checks the
 * figures.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetHotScenicBean {


    /**
     * areacode : string
     * data : [{"bestcapacity":"string","comfortdegree":0,"ctime":"string","fileurl":"string","maxcapacity":0,"realtimenum":0,"scenicname":"string","uuid":"string"}]
     * msg : string
     * status : 0
     * timestamp : string
     * totalcount : 0
     */

    private String areacode;
    private String msg;
    private int status;
    private String timestamp;
    /**
     * Not tied to data's size by any code here, so the two can differ.
     */
    private int totalcount;
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested item type holding capacity and load figures alongside the spot's name, image,
     * time and uuid.
     */
    public static class DataBean {
        /**
         * bestcapacity : string
         * comfortdegree : 0
         * ctime : string
         * fileurl : string
         * maxcapacity : 0
         * realtimenum : 0
         * scenicname : string
         * uuid : string
         */

        private String bestcapacity;
        /**
         * A double even though the sample shows 0, so a value of 0 reads back as 0.0 and
         * fractional values are kept.
         */
        private double comfortdegree;
        private String ctime;
        private String fileurl;
        /**
         * maxcapacity and realtimenum are ints and read 0 when unset. bestcapacity above is text,
         * so comparing it with realtimenum needs a parse first.
         */
        private int maxcapacity;
        private int realtimenum;
        private String scenicname;
        private String uuid;

        public String getBestcapacity() {
            return bestcapacity;
        }

        /**
         * Returns the stored double as is, with no rounding, so callers that show it should format
         * it themselves, since 0 prints as 0.0.
         */
        public double getComfortdegree() {
            return comfortdegree;
        }

        public String getCtime() {
            return ctime;
        }

        public String getFileurl() {
            return fileurl;
        }

        public int getMaxcapacity() {
            return maxcapacity;
        }

        public int getRealtimenum() {
            return realtimenum;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBestcapacity(String bestcapacity) {
            this.bestcapacity = bestcapacity;
        }

        public void setComfortdegree(double comfortdegree) {
            this.comfortdegree = comfortdegree;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setMaxcapacity(int maxcapacity) {
            this.maxcapacity = maxcapacity;
        }

        public void setRealtimenum(int realtimenum) {
            this.realtimenum = realtimenum;
        }

        public void setScenicname(String scenicname) {
            this.scenicname = scenicname;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
