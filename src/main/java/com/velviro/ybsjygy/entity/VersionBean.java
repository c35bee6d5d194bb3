/*
 * Holds an app version check response: area code, message, total count, request id, timestamp,
 * status and a single DataBean rather than a list. The DataBean carries version name and code, a
 * content text, an app URL, an isupdate value and create and update times. No comparison happens
 * here; a caller deciding whether to update must read versioncode and isupdate and interpret them
 * itself.
 */
package com.velviro.ybsjygy.entity;

public class VersionBean {

    private String areacode;
    private String msg;
    private int totalcount;
    private String requestuuid;
    /**
     * An int here, unlike the String timestamps in the other response beans, so it holds only
     * values within the int range.
     */
    private int timestamp;
    /**
     * A single object, null until setData is called, so getData must be checked before reading
     * version fields.
     */
    private DataBean data;
    private int status;

    public String getAreacode() {
        return areacode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public String getRequestuuid() {
        return requestuuid;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        private String versionname;
        private String content;
        /**
         * createtime and updatetime are longs that read as 0L when never set.
         */
        private long createtime;
        private String appurl;
        /**
         * A String rather than a boolean, so a caller must compare its text; no value of it is
         * interpreted in this class.
         */
        private String isupdate;
        private String guid;
        private long updatetime;
        /**
         * Also a String, so comparing two codes as text orders them by character: "10" sorts
         * before "9" unless the caller parses both to numbers first.
         */
        private String versioncode;

        public String getVersionname() {
            return versionname;
        }

        public String getContent() {
            return content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getAppurl() {
            return appurl;
        }

        public String getIsupdate() {
            return isupdate;
        }

        public String getGuid() {
            return guid;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getVersioncode() {
            return versioncode;
        }

        public void setVersionname(String versionname) {
            this.versionname = versionname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setAppurl(String appurl) {
            this.appurl = appurl;
        }

        public void setIsupdate(String isupdate) {
            this.isupdate = isupdate;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setVersioncode(String versioncode) {
            this.versioncode = versioncode;
        }
    }
}
