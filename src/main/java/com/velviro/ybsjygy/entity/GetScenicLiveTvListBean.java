/*
 * Holds a top-level status, message, area code, request id, timestamp and String total count, plus
 * a list of DataBean entries, each a flat record of sixty-one String fields. Gson is plainly in
 * use. One field carries @SerializedName so that the JSON key 720url binds to url720, because a
 * Java identifier cannot start with a digit. Everything else is plain storage: getters return
 * fields unchanged, and setters assign the given reference with no validation, copying or
 * conversion.
 */
package com.velviro.ybsjygy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetScenicLiveTvListBean {

    /**
     * The top-level areacode and the areacode inside each DataBean are separate fields, and
     * nothing here keeps them equal.
     */
    private String areacode;
    private String msg;
    private String requestuuid;
    /**
     * Primitive int, so a response without a status key leaves it at 0, which looks the same as an
     * explicit 0.
     */
    private int status;
    private String timestamp;
    /**
     * A String here but an int in GetScenicLiveTvBean and GetScenicVideoBean, so shared counting
     * code must parse this one first. Integer.parseInt throws on null or non-numeric text.
     */
    private String totalcount;
    /**
     * Null when the data key is absent or never set. The getter hands back the same list object,
     * so edits through it affect this bean.
     */
    private List<DataBean> data;

    public String getAreacode() {
        return areacode;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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
     * Static, so Gson can construct entries without an outer instance. Gson fills these fields
     * directly by reflection, not through the setters below.
     */
    public static class DataBean {

        /**
         * Gson uses this name both when reading and when writing, so serialising the bean emits
         * the key 720url, not url720.
         */
        @SerializedName("720url")
        private String url720;
        /**
         * Every remaining field is matched by Gson on its exact declared name, underscores
         * included. Renaming one silently stops it from being filled, and a missing key simply
         * leaves the field null.
         */
        private String addr;
        private String android_app_name;
        private String areacode;
        private String auditnode;
        /**
         * check_time, like createtime, updatetime, open_time and close_time, stays as raw text. No
         * date parsing happens here, so a malformed value only fails where a caller parses it.
         */
        private String check_content;
        private String check_state;
        private String check_time;
        private String check_user;
        private String close_time;
        private String cname;
        private String competentunit;
        /**
         * Phone values here and in consulting_phone, rescue_phone, reservations_phone and
         * scenic_perc_phone are strings. Leading zeros, plus signs and separators therefore
         * survive unchanged, which a numeric type would lose.
         */
        private String complaints_phone;
        private String consulting_phone;
        private String createtime;
        private String datasource;
        private String datastatus;
        private String distcode;
        private String email;
        private String ename;
        private String fax;
        /**
         * Stored as free text; no set of allowed values is checked here, so any string from the
         * source is accepted.
         */
        private String grade;
        private String guide_words;
        /**
         * A String id, so ids must be compared with equals. Two ids parsed separately are
         * different objects, and == on them is false even when the text matches.
         */
        private String id;
        private String ios_app_name;
        private String isstick;
        /**
         * jslat and jslon are a second pair kept alongside lat and lon. The bean stores all four
         * independently and never derives one pair from the other.
         */
        private String jslat;
        private String jslon;
        /**
         * lat and lon are strings; this class uses lon where GetScenicListRecommendBean uses lng.
         * Code handling both entry types therefore needs getLon here and getLng there.
         */
        private String lat;
        private String logo_path;
        private String lon;
        /**
         * official_web_site, reservations_site, logo_path and the 720url value are kept verbatim.
         * No format check happens here, so an empty or malformed value passes straight through.
         */
        private String official_web_site;
        private String open_time;
        private String postcode;
        private String qj_address;
        private String region;
        private String rescue_phone;
        private String reservations_phone;
        private String reservations_site;
        private String scenic_area;
        private String scenic_jj;
        private String scenic_jsaddr;
        private String scenic_perc;
        private String scenic_perc_phone;
        private String scenic_ykzxdz;
        private String sceniccode;
        private String scenicjy_type;
        private String scenicjy_type_fl;
        private String scenicson;
        private String slogan;
        /**
         * Held as a String, so ordering entries by it as text puts "10" before "2"; it needs
         * parsing for numeric order.
         */
        private String sort;
        private String types;
        private String updatetime;
        private String userid;
        private String uuids;
        private String wb_erwm;
        private String wb_name;
        private String weather_code;
        private String wechat_erwm;
        private String wechat_gzh;
        private String wechat_name;

        public String getAddr() {
            return addr;
        }

        public String getAndroid_app_name() {
            return android_app_name;
        }

        public String getAreacode() {
            return areacode;
        }

        public String getAuditnode() {
            return auditnode;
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

        public String getClose_time() {
            return close_time;
        }

        public String getCname() {
            return cname;
        }

        public String getCompetentunit() {
            return competentunit;
        }

        public String getComplaints_phone() {
            return complaints_phone;
        }

        public String getConsulting_phone() {
            return consulting_phone;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDatasource() {
            return datasource;
        }

        public String getDatastatus() {
            return datastatus;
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

        public String getFax() {
            return fax;
        }

        public String getGrade() {
            return grade;
        }

        public String getGuide_words() {
            return guide_words;
        }

        public String getId() {
            return id;
        }

        public String getIos_app_name() {
            return ios_app_name;
        }

        public String getIsstick() {
            return isstick;
        }

        public String getJslat() {
            return jslat;
        }

        public String getJslon() {
            return jslon;
        }

        public String getLat() {
            return lat;
        }

        public String getLogo_path() {
            return logo_path;
        }

        public String getLon() {
            return lon;
        }

        public String getOfficial_web_site() {
            return official_web_site;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getQj_address() {
            return qj_address;
        }

        public String getRegion() {
            return region;
        }

        public String getRescue_phone() {
            return rescue_phone;
        }

        public String getReservations_phone() {
            return reservations_phone;
        }

        public String getReservations_site() {
            return reservations_site;
        }

        public String getScenic_area() {
            return scenic_area;
        }

        public String getScenic_jj() {
            return scenic_jj;
        }

        public String getScenic_jsaddr() {
            return scenic_jsaddr;
        }

        public String getScenic_perc() {
            return scenic_perc;
        }

        public String getScenic_perc_phone() {
            return scenic_perc_phone;
        }

        public String getScenic_ykzxdz() {
            return scenic_ykzxdz;
        }

        public String getSceniccode() {
            return sceniccode;
        }

        public String getScenicjy_type() {
            return scenicjy_type;
        }

        public String getScenicjy_type_fl() {
            return scenicjy_type_fl;
        }

        public String getScenicson() {
            return scenicson;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getSort() {
            return sort;
        }

        public String getTypes() {
            return types;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public String getUuids() {
            return uuids;
        }

        public String getWb_erwm() {
            return wb_erwm;
        }

        public String getWb_name() {
            return wb_name;
        }

        public String getWeather_code() {
            return weather_code;
        }

        public String getWechat_erwm() {
            return wechat_erwm;
        }

        public String getWechat_gzh() {
            return wechat_gzh;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        /**
         * The accessor keeps the underscore and dollar sign as they stand. Gson binds the field,
         * not this method, so renaming the accessor leaves the JSON mapping unchanged.
         */
        public String get_$720url() {
            return url720;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAndroid_app_name(String android_app_name) {
            this.android_app_name = android_app_name;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setAuditnode(String auditnode) {
            this.auditnode = auditnode;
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

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCompetentunit(String competentunit) {
            this.competentunit = competentunit;
        }

        public void setComplaints_phone(String complaints_phone) {
            this.complaints_phone = complaints_phone;
        }

        public void setConsulting_phone(String consulting_phone) {
            this.consulting_phone = consulting_phone;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDatasource(String datasource) {
            this.datasource = datasource;
        }

        public void setDatastatus(String datastatus) {
            this.datastatus = datastatus;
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

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGuide_words(String guide_words) {
            this.guide_words = guide_words;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIos_app_name(String ios_app_name) {
            this.ios_app_name = ios_app_name;
        }

        public void setIsstick(String isstick) {
            this.isstick = isstick;
        }

        public void setJslat(String jslat) {
            this.jslat = jslat;
        }

        public void setJslon(String jslon) {
            this.jslon = jslon;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLogo_path(String logo_path) {
            this.logo_path = logo_path;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setOfficial_web_site(String official_web_site) {
            this.official_web_site = official_web_site;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setQj_address(String qj_address) {
            this.qj_address = qj_address;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRescue_phone(String rescue_phone) {
            this.rescue_phone = rescue_phone;
        }

        public void setReservations_phone(String reservations_phone) {
            this.reservations_phone = reservations_phone;
        }

        public void setReservations_site(String reservations_site) {
            this.reservations_site = reservations_site;
        }

        public void setScenic_area(String scenic_area) {
            this.scenic_area = scenic_area;
        }

        public void setScenic_jj(String scenic_jj) {
            this.scenic_jj = scenic_jj;
        }

        public void setScenic_jsaddr(String scenic_jsaddr) {
            this.scenic_jsaddr = scenic_jsaddr;
        }

        public void setScenic_perc(String scenic_perc) {
            this.scenic_perc = scenic_perc;
        }

        public void setScenic_perc_phone(String scenic_perc_phone) {
            this.scenic_perc_phone = scenic_perc_phone;
        }

        public void setScenic_ykzxdz(String scenic_ykzxdz) {
            this.scenic_ykzxdz = scenic_ykzxdz;
        }

        public void setSceniccode(String sceniccode) {
            this.sceniccode = sceniccode;
        }

        public void setScenicjy_type(String scenicjy_type) {
            this.scenicjy_type = scenicjy_type;
        }

        public void setScenicjy_type_fl(String scenicjy_type_fl) {
            this.scenicjy_type_fl = scenicjy_type_fl;
        }

        public void setScenicson(String scenicson) {
            this.scenicson = scenicson;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUuids(String uuids) {
            this.uuids = uuids;
        }

        public void setWb_erwm(String wb_erwm) {
            this.wb_erwm = wb_erwm;
        }

        public void setWb_name(String wb_name) {
            this.wb_name = wb_name;
        }

        public void setWeather_code(String weather_code) {
            this.weather_code = weather_code;
        }

        public void setWechat_erwm(String wechat_erwm) {
            this.wechat_erwm = wechat_erwm;
        }

        public void setWechat_gzh(String wechat_gzh) {
            this.wechat_gzh = wechat_gzh;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        /**
         * Sets the same field Gson fills from the 720url key. This setter has no annotation and
         * plays no part in that binding.
         */
        public void set_$720url(String url720) {
            this.url720 = url720;
        }
    }
}
