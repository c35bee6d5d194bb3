/*
 * Holds a second shape of hotel list result: an envelope with area code, message, status, a String
 * timestamp and a total count, plus a list of DataBean records that carry many more fields than
 * GetHotelBean.DataBean. Each getter returns what its setter last stored, with no conversion or
 * validation. Unset Strings and the list are null, and unset int and long fields are 0. Code that
 * feeds the same screen from this class and GetHotelBean has to map the differing field names and
 * types itself.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * file name  : GetHotelBean2.java
 * @describe  : 全部酒店数据（第三方）
 */

public class GetHotelBean2 {

    /**
     * The envelope keeps areacode as a String while DataBean.areacode is an int, so matching a
     * record to its envelope needs a conversion, for example Integer.toString(1234) equals "1234".
     */
    private String areacode;
    private String msg;
    /**
     * Defaults to 0 when never set, which is indistinguishable from a real 0 status.
     */
    private int status;
    /**
     * A String here, while GetHotelBean and GetHotelListRecommendBean declare timestamp as int, so
     * values cannot be moved between them without parsing or formatting.
     */
    private String timestamp;
    /**
     * Kept separately from data; nothing here ties it to data.size().
     */
    private int totalcount;
    /**
     * Null until setData is called; getData returns this same list reference, so edits through
     * either side affect the other.
     */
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
     * A separate class from GetHotelBean.DataBean despite the shared simple name; code using both
     * must refer to them as GetHotelBean2.DataBean and GetHotelBean.DataBean, or import only one.
     */
    public static class DataBean {

        private String addr;
        private String appname;
        /**
         * An int in the record but a String on the envelope; an unset value reads as 0.
         */
        private int areacode;
        private String auditnode;
        private String blog;
        private String blogqrcode;
        private String bluelevel;
        private String bookphone;
        private String bookurl;
        /**
         * The four check_ fields keep underscores, and the accessors carry them too
         * (getCheck_content, setCheck_state and so on), so renaming a field here also changes the
         * accessor names that callers use.
         */
        private String check_content;
        private String check_state;
        private String check_time;
        private String check_user;
        private String cname;
        private String complaintphone;
        /**
         * A long here, while GetHotelBean.DataBean holds createtime as a String, so copying
         * between the two needs a conversion such as Long.parseLong for the String side.
         */
        private long createtime;
        private String datasource;
        private String datastatus;
        /**
         * Plain text field; an accessor named getDesc returns it as stored, with no trimming.
         */
        private String desc;
        private String distcode;
        private String email;
        private String ename;
        /**
         * An int, so an unset value and a real 0 both read as 0.
         */
        private int facilities;
        private String fax;
        private String honors;
        /**
         * Defaults to 0, so a record whose id was never set looks like one with id 0; keying a map
         * by id would merge such records.
         */
        private int id;
        private String iosname;
        private String lastdecorationtime;
        /**
         * Latitude and longitude are Strings; parse before any distance math, for example
         * Double.parseDouble("104.06") gives 104.06, while null or "" throws.
         */
        private String lat;
        private String level;
        private String license;
        private String logo;
        private String lon;
        private String managedepartment;
        private String manager;
        private String managertel;
        private String officialurl;
        private String opertime;
        private String phone;
        private String policy;
        private String postcode;
        private String publicnum;
        /**
         * An int here but a String in GetHotelBean.DataBean, GetHotelListRecommendBean.DataBean
         * and GetHoteventListBean.DataBean, so comparisons across them need String.valueOf or
         * Integer.parseInt.
         */
        private int region;
        private String reprephone;
        private String representative;
        /**
         * Held as text rather than a count, so it may contain any characters and needs parsing
         * before any arithmetic.
         */
        private String rooms;
        private String slogan;
        private String tax;
        private String themelevel;
        private String types;
        /**
         * A long like createtime, so both time values in this record can be compared numerically
         * without conversion.
         */
        private long updatetime;
        private String userid;
        /**
         * Stored exactly as given; nothing here splits or checks the value.
         */
        private String uuids;
        private String wechat;
        private String wechatqrcode;

        public String getAddr() {
            return addr;
        }

        public String getAppname() {
            return appname;
        }

        public int getAreacode() {
            return areacode;
        }

        public String getAuditnode() {
            return auditnode;
        }

        public String getBlog() {
            return blog;
        }

        public String getBlogqrcode() {
            return blogqrcode;
        }

        public String getBluelevel() {
            return bluelevel;
        }

        public String getBookphone() {
            return bookphone;
        }

        public String getBookurl() {
            return bookurl;
        }

        public String getCheck_content() {
            return check_content;
        }

        public String getCheck_state() {
            return check_state;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getCheck_user() {
            return check_user;
        }

        public String getCname() {
            return cname;
        }

        public String getComplaintphone() {
            return complaintphone;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getDatasource() {
            return datasource;
        }

        public String getDatastatus() {
            return datastatus;
        }

        public String getDesc() {
            return desc;
        }

        public String getDistcode() {
            return distcode;
        }

        public String getEmail() {
            return email;
        }

        public String getEname() {
            return ename;
        }

        public int getFacilities() {
            return facilities;
        }

        public String getFax() {
            return fax;
        }

        public String getHonors() {
            return honors;
        }

        public int getId() {
            return id;
        }

        public String getIosname() {
            return iosname;
        }

        public String getLastdecorationtime() {
            return lastdecorationtime;
        }

        public String getLat() {
            return lat;
        }

        public String getLevel() {
            return level;
        }

        public String getLicense() {
            return license;
        }

        public String getLogo() {
            return logo;
        }

        public String getLon() {
            return lon;
        }

        public String getManagedepartment() {
            return managedepartment;
        }

        public String getManager() {
            return manager;
        }

        public String getManagertel() {
            return managertel;
        }

        public String getOfficialurl() {
            return officialurl;
        }

        public String getOpertime() {
            return opertime;
        }

        public String getPhone() {
            return phone;
        }

        public String getPolicy() {
            return policy;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getPublicnum() {
            return publicnum;
        }

        public int getRegion() {
            return region;
        }

        public String getReprephone() {
            return reprephone;
        }

        public String getRepresentative() {
            return representative;
        }

        public String getRooms() {
            return rooms;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getTax() {
            return tax;
        }

        public String getThemelevel() {
            return themelevel;
        }

        public String getTypes() {
            return types;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public String getUuids() {
            return uuids;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWechatqrcode() {
            return wechatqrcode;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public void setAreacode(int areacode) {
            this.areacode = areacode;
        }

        public void setAuditnode(String auditnode) {
            this.auditnode = auditnode;
        }

        public void setBlog(String blog) {
            this.blog = blog;
        }

        public void setBlogqrcode(String blogqrcode) {
            this.blogqrcode = blogqrcode;
        }

        public void setBluelevel(String bluelevel) {
            this.bluelevel = bluelevel;
        }

        public void setBookphone(String bookphone) {
            this.bookphone = bookphone;
        }

        public void setBookurl(String bookurl) {
            this.bookurl = bookurl;
        }

        public void setCheck_content(String check_content) {
            this.check_content = check_content;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public void setCheck_user(String check_user) {
            this.check_user = check_user;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setComplaintphone(String complaintphone) {
            this.complaintphone = complaintphone;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDatasource(String datasource) {
            this.datasource = datasource;
        }

        public void setDatastatus(String datastatus) {
            this.datastatus = datastatus;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDistcode(String distcode) {
            this.distcode = distcode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setFacilities(int facilities) {
            this.facilities = facilities;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setHonors(String honors) {
            this.honors = honors;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIosname(String iosname) {
            this.iosname = iosname;
        }

        public void setLastdecorationtime(String lastdecorationtime) {
            this.lastdecorationtime = lastdecorationtime;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setManagedepartment(String managedepartment) {
            this.managedepartment = managedepartment;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public void setManagertel(String managertel) {
            this.managertel = managertel;
        }

        public void setOfficialurl(String officialurl) {
            this.officialurl = officialurl;
        }

        public void setOpertime(String opertime) {
            this.opertime = opertime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setPublicnum(String publicnum) {
            this.publicnum = publicnum;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public void setReprephone(String reprephone) {
            this.reprephone = reprephone;
        }

        public void setRepresentative(String representative) {
            this.representative = representative;
        }

        public void setRooms(String rooms) {
            this.rooms = rooms;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public void setThemelevel(String themelevel) {
            this.themelevel = themelevel;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUuids(String uuids) {
            this.uuids = uuids;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setWechatqrcode(String wechatqrcode) {
            this.wechatqrcode = wechatqrcode;
        }
    }
}
