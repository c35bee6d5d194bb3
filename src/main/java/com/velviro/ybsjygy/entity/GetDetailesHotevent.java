/*
 * Holds one response whose payload is a single record, not a list. The outer fields carry the
 * envelope: area code, message, request id, status, timestamp and total count. The data field
 * points to one nested DataBean that holds the record's own values. Every member is a private
 * field with a plain getter and setter, so callers fill the tree through the setters and read the
 * same values back. No setter checks or converts anything. The only link between objects is the
 * reference from the outer object to its DataBean.
 */
package com.velviro.ybsjygy.entity;

public class GetDetailesHotevent {

    /**
     * areacode : string
     * data : {"asort":"string","createtime":"string","djnum":"string","eaddress":"string","elogo":"string","ename":"string","ephone":"string","etype":"string","eventcompany":"string","eventdate":"string","eventdetial":"string","eventtime":"string","guid":"string","isrecommend":"string","lat":"string","llnum":"string","lng":"string","region":"string","reminder":"string","signdate":"string","updatetime":"string"}
     * msg : string
     * requestuuid : string
     * status : 0
     * timestamp : string
     * totalcount : string
     */

    private String areacode;
    /**
     * A single nested object rather than a list, and it stays null until setData is called, so
     * readers of getData must handle null before calling any DataBean getter.
     */
    private DataBean data;
    private String msg;
    private String requestuuid;
    /**
     * The only primitive in the envelope: if it is never set it reads 0, which looks the same as a
     * real status of 0.
     */
    private int status;
    private String timestamp;
    /**
     * Kept as text, like the sample above, so any arithmetic on the count needs a parse first, and
     * that parse fails on null or non-numeric text.
     */
    private String totalcount;

    public String getAreacode() {
        return areacode;
    }

    /**
     * Returns the held reference itself, so changes made through the returned DataBean also show
     * up in this object.
     */
    public DataBean getData() {
        return data;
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

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Every one of its fields
     * is a String, including dates, coordinates and counts, and each accessor passes its value
     * through untouched.
     */
    public static class DataBean {
        /**
         * asort : string
         * createtime : string
         * djnum : string
         * eaddress : string
         * elogo : string
         * ename : string
         * ephone : string
         * etype : string
         * eventcompany : string
         * eventdate : string
         * eventdetial : string
         * eventtime : string
         * guid : string
         * isrecommend : string
         * lat : string
         * llnum : string
         * lng : string
         * region : string
         * reminder : string
         * signdate : string
         * updatetime : string
         */

        private String asort;
        private String createtime;
        private String djnum;
        private String eaddress;
        private String elogo;
        private String ename;
        private String ephone;
        private String etype;
        private String eventcompany;
        /**
         * Date and time values are stored as text and no format is enforced here, so comparing or
         * sorting them as dates needs parsing first; compared as text, "9" sorts after "10".
         */
        private String eventdate;
        private String eventdetial;
        private String eventtime;
        private String guid;
        private String isrecommend;
        /**
         * Coordinates are kept as text, so lat and lng must be parsed to numbers before any
         * distance or map use, and a null here stays null.
         */
        private String lat;
        private String llnum;
        private String lng;
        private String region;
        private String reminder;
        private String signdate;
        private String updatetime;

        public String getAsort() {
            return asort;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDjnum() {
            return djnum;
        }

        public String getEaddress() {
            return eaddress;
        }

        public String getElogo() {
            return elogo;
        }

        public String getEname() {
            return ename;
        }

        public String getEphone() {
            return ephone;
        }

        public String getEtype() {
            return etype;
        }

        public String getEventcompany() {
            return eventcompany;
        }

        public String getEventdate() {
            return eventdate;
        }

        /**
         * The accessor uses the same spelling as the key eventdetial in the sample above, so
         * renaming it changes the name it shares with that key.
         */
        public String getEventdetial() {
            return eventdetial;
        }

        public String getEventtime() {
            return eventtime;
        }

        public String getGuid() {
            return guid;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public String getLat() {
            return lat;
        }

        public String getLlnum() {
            return llnum;
        }

        public String getLng() {
            return lng;
        }

        public String getRegion() {
            return region;
        }

        public String getReminder() {
            return reminder;
        }

        public String getSigndate() {
            return signdate;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        /**
         * Like every setter in this class, it stores the argument exactly as given, with no
         * trimming, null check or validation.
         */
        public void setAsort(String asort) {
            this.asort = asort;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDjnum(String djnum) {
            this.djnum = djnum;
        }

        public void setEaddress(String eaddress) {
            this.eaddress = eaddress;
        }

        public void setElogo(String elogo) {
            this.elogo = elogo;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setEphone(String ephone) {
            this.ephone = ephone;
        }

        public void setEtype(String etype) {
            this.etype = etype;
        }

        public void setEventcompany(String eventcompany) {
            this.eventcompany = eventcompany;
        }

        public void setEventdate(String eventdate) {
            this.eventdate = eventdate;
        }

        public void setEventdetial(String eventdetial) {
            this.eventdetial = eventdetial;
        }

        public void setEventtime(String eventtime) {
            this.eventtime = eventtime;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLlnum(String llnum) {
            this.llnum = llnum;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public void setSigndate(String signdate) {
            this.signdate = signdate;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
