/*
 * Holds a recommended-food list response. An envelope of area code, message, request id, status,
 * timestamp and total count wraps a data list of flat DataBean items. Unlike the item type in
 * GetFoodBean, these items carry no nested business list, only a business count, a city name, a
 * sort value and similar text. Each accessor stores or returns its field as is, and the outer
 * timestamp is an int while the item timestamp is a String.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetFoodListRecommendBean {
    /**
     * areacode : string
     * data : [{"businesscount":"string","cityname":"string","fareacode":"string","fcreatetime":"string","fid":0,"fileurl":"string","introduction":"string","isstick":"string","name":"string","sort":"string","sys_delicacyfood_foodandshop":"string","timestamp":"string","uuid":"string"}]
     * msg : string
     * requestuuid : string
     * status : 0
     * timestamp : 0
     * totalcount : 0
     */

    private String areacode;
    private String msg;
    private String requestuuid;
    private int status;
    /**
     * An int, as the sample's 0 suggests, so it cannot hold any value above 2147483647, and it
     * reads 0 when unset. The item-level timestamp in DataBean is a String.
     */
    private int timestamp;
    /**
     * Independent of data: nothing here keeps it equal to the list's size, so a count of 30 with
     * 10 items is possible.
     */
    private int totalcount;
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestuuid() {
        return requestuuid;
    }

    public int getStatus() {
        return status;
    }

    public int getTimestamp() {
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

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested item type with no list of its own. Every field except fid is a String, so
     * counts, flags and sort keys arrive as text.
     */
    public static class DataBean {
        /**
         * businesscount : string
         * cityname : string
         * fareacode : string
         * fcreatetime : string
         * fid : 0
         * fileurl : string
         * introduction : string
         * isstick : string
         * name : string
         * sort : string
         * sys_delicacyfood_foodandshop : string
         * timestamp : string
         * uuid : string
         */

        private String businesscount;
        private String cityname;
        private String fareacode;
        private String fcreatetime;
        /**
         * An int here, while GetFoodBean's item keeps fid as a String, so matching items across
         * the two types needs a conversion.
         */
        private int fid;
        private String fileurl;
        private String introduction;
        /**
         * A String here, while GetFoodBean keeps isstick as an int.
         */
        private String isstick;
        private String name;
        /**
         * Text, so sorting on it directly orders "10" before "9". Parse it to a number first if
         * numeric order is wanted.
         */
        private String sort;
        /**
         * The sample lists this value under the key sys_delicacyfood_foodandshop, and the field
         * uses the camel-case form of that name.
         */
        private String sysDelicacyfoodFoodandshop;
        private String timestamp;
        private String uuid;

        public String getBusinesscount() {
            return businesscount;
        }

        public String getCityname() {
            return cityname;
        }

        public String getFareacode() {
            return fareacode;
        }

        public String getFcreatetime() {
            return fcreatetime;
        }

        public int getFid() {
            return fid;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIsstick() {
            return isstick;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }

        public String getSysDelicacyfoodFoodandshop() {
            return sysDelicacyfoodFoodandshop;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBusinesscount(String businesscount) {
            this.businesscount = businesscount;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setFareacode(String fareacode) {
            this.fareacode = fareacode;
        }

        public void setFcreatetime(String fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsstick(String isstick) {
            this.isstick = isstick;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSysDelicacyfoodFoodandshop(String sysDelicacyfoodFoodandshop) {
            this.sysDelicacyfoodFoodandshop = sysDelicacyfoodFoodandshop;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
