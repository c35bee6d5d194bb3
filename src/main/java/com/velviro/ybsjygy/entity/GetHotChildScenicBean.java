/*
 * Holds a scenic-spot list response. An envelope of area code, message, status, timestamp and an
 * int total count wraps a data list of DataBean items. Each item has a name, address, phone,
 * opening time, image and logo, coordinates, two identifiers and an int update time. Accessors
 * only store and return fields, so readers must handle a null list and unset values themselves.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetHotChildScenicBean {


    /**
     * areacode : string
     * data : [{"address":"string","fileurl":"string","introduction":"string","lat":"string","logo":"string","lon":"string","opentime":"string","sceid":"string","scenicid":0,"scenicname":"string","tel":"string","updatetime":0}]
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
     * Kept apart from data, and nothing ties it to the list's size, so a value of 8 with 3 items
     * in data is possible.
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

    /**
     * Returns the held list, not a copy, so changes through it reach this object, and it stays
     * null until setData is called.
     */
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
     * Static nested item type in which every field except scenicid and updatetime is text, so
     * coordinates and times need parsing before any numeric use.
     */
    public static class DataBean {
        /**
         * address : string
         * fileurl : string
         * introduction : string
         * lat : string
         * logo : string
         * lon : string
         * opentime : string
         * sceid : string
         * scenicid : 0
         * scenicname : string
         * tel : string
         * updatetime : 0
         */

        private String address;
        private String fileurl;
        private String introduction;
        /**
         * lat and lon are text and must be parsed before distance or map use. Null stays null.
         */
        private String lat;
        private String logo;
        private String lon;
        /**
         * Free text with no format checked here.
         */
        private String opentime;
        /**
         * sceid is text and scenicid is an int, and neither is derived from the other here, so
         * code must pick the one it needs.
         */
        private String sceid;
        private int scenicid;
        private String scenicname;
        private String tel;
        /**
         * An int, so it cannot exceed 2147483647. It reads 0 when the value is never set.
         */
        private int updatetime;

        public String getAddress() {
            return address;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLat() {
            return lat;
        }

        public String getLogo() {
            return logo;
        }

        public String getLon() {
            return lon;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getSceid() {
            return sceid;
        }

        public int getScenicid() {
            return scenicid;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getTel() {
            return tel;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public void setSceid(String sceid) {
            this.sceid = sceid;
        }

        public void setScenicid(int scenicid) {
            this.scenicid = scenicid;
        }

        public void setScenicname(String scenicname) {
            this.scenicname = scenicname;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }
    }
}
