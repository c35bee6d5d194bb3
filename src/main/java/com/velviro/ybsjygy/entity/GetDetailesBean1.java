/*
 * Holds a nested record as plain mutable objects: an envelope with status, message, area code,
 * timestamp, count and request id; one DataBean under data; and, inside that, one ControlInfoBean
 * plus a list of image strings. Every accessor reads or writes exactly one field, with no
 * validation, copying or derived values, so nested objects and lists stay null until set. The
 * layout is close to GetDetailesBean2 but not identical. Here DataBean.guid and ControlInfoBean's
 * sid and guid are Strings, and DataBean.updatetime is a String. DataBean also adds stype,
 * simages, smobile, distance, currenttotal and imgList.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetDetailesBean1 {

    /**
     * Null until setData runs. getData() then returns that same object, so edits made through it
     * change this envelope's data.
     */
    private DataBean data;
    private String msg;
    private String areacode;
    /**
     * status and totalcount default to 0 if never set, which the class cannot distinguish from a
     * stored 0.
     */
    private int status;
    /**
     * An int here, as in GetDetailesBean2 but unlike the String in GetDetailLineBean, so it holds
     * only whole numbers no larger than Integer.MAX_VALUE.
     */
    private int timestamp;
    private int totalcount;
    private String requestuuid;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public String getRequestuuid() {
        return requestuuid;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    /**
     * Static nested record reached through getData(); it can also be built on its own as new
     * GetDetailesBean1.DataBean().
     */
    public static class DataBean {

        private String slogo;
        /**
         * guid is a String here but an int in GetDetailesBean2.DataBean, so moving values between
         * the two needs parsing or formatting.
         */
        private String guid;
        private String stype;
        private String sname;
        private String sprice;
        private String saddress;
        private String slevel;
        private String sdescribe;
        /**
         * simages is a single String kept beside imgList further down. Neither is derived from the
         * other, so each must be set on its own if both are read.
         */
        private String simages;
        private String smobile;
        private String reservationNote;
        /**
         * Held as text, not a boolean, so checks on it compare strings and must cope with null.
         */
        private String isrecommend;
        private String region;
        private String businesstime;
        private String playtime;
        private String trafficline;
        private String tips;
        /**
         * createtime is a long while updatetime below is a String, so comparing the two requires
         * converting one of them first.
         */
        private long createtime;
        private String ssort;
        private String updatetime;
        private String url_720;
        private String areacode;
        private String areaname;
        /**
         * distance is text, so sorting or arithmetic on it needs parsing first and must handle
         * null.
         */
        private String distance;
        /**
         * Null until setControlInfo runs, so a chained read such as getControlInfo().getIsTicket()
         * needs a null check first.
         */
        private ControlInfoBean controlInfo;
        /**
         * currentcount and currenttotal are independent ints that default to 0; the class keeps no
         * relation between them.
         */
        private int currentcount;
        private int currenttotal;
        /**
         * Null, not empty, until set. The getter and setter pass the same list object through
         * without copying, so outside changes to it are shared.
         */
        private List<String> imgList;

        /**
         * These accessors use lng and lat, which are declared further down; Java allows fields
         * anywhere in the class body, so the order has no effect.
         */
        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * Coordinates are kept as Strings, so they must be parsed before any numeric use and may
         * be null.
         */
        private String lng;
        private String lat;

        public String getSlogo() {
            return slogo;
        }

        public void setSlogo(String slogo) {
            this.slogo = slogo;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSprice() {
            return sprice;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getSlevel() {
            return slevel;
        }

        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public String getSdescribe() {
            return sdescribe;
        }

        public void setSdescribe(String sdescribe) {
            this.sdescribe = sdescribe;
        }

        public String getSimages() {
            return simages;
        }

        public void setSimages(String simages) {
            this.simages = simages;
        }

        public String getSmobile() {
            return smobile;
        }

        public void setSmobile(String smobile) {
            this.smobile = smobile;
        }

        public String getReservationNote() {
            return reservationNote;
        }

        public void setReservationNote(String reservationNote) {
            this.reservationNote = reservationNote;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getBusinesstime() {
            return businesstime;
        }

        public void setBusinesstime(String businesstime) {
            this.businesstime = businesstime;
        }

        public String getPlaytime() {
            return playtime;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public String getTrafficline() {
            return trafficline;
        }

        public void setTrafficline(String trafficline) {
            this.trafficline = trafficline;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Returns the raw long, which defaults to 0 when the value was never set.
         */
        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getSsort() {
            return ssort;
        }

        public void setSsort(String ssort) {
            this.ssort = ssort;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUrl_720() {
            return url_720;
        }

        public void setUrl_720(String url_720) {
            this.url_720 = url_720;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public ControlInfoBean getControlInfo() {
            return controlInfo;
        }

        public void setControlInfo(ControlInfoBean controlInfo) {
            this.controlInfo = controlInfo;
        }

        public int getCurrentcount() {
            return currentcount;
        }

        public void setCurrentcount(int currentcount) {
            this.currentcount = currentcount;
        }

        public int getCurrenttotal() {
            return currenttotal;
        }

        public void setCurrenttotal(int currenttotal) {
            this.currenttotal = currenttotal;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        /**
         * Static nested block for one DataBean. It has its own guid, createtime and updatetime,
         * separate from the enclosing DataBean's fields of the same names.
         */
        public static class ControlInfoBean {

            /**
             * sid is a String here but an int in GetDetailesBean2.ControlInfoBean.
             */
            private String sid;
            /**
             * The three link fields and the three scenic id fields below are independent Strings;
             * nothing in the class ties one to another.
             */
            private String linkSt;
            private String linkCyjc;
            private String linkDl;
            private String stScenicId;
            private String cyjcScenicId;
            private String dlScenicId;
            /**
             * The is-prefixed fields are Strings, not booleans, so checks on them compare text and
             * must handle null.
             */
            private String isTicket;
            private String isReview;
            private String isLive;
            private String isWeather;
            private String isPeopleCenter;
            private String isPeopleFlow;
            private String isVideo;
            /**
             * Both times are longs here, while the enclosing DataBean keeps updatetime as a
             * String.
             */
            private long createtime;
            private long updatetime;
            /**
             * This guid is a String, unlike the int guid in GetDetailesBean2.ControlInfoBean, and
             * it is unrelated to DataBean.guid in this class.
             */
            private String guid;
            private String cyjcScenicUuid;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getLinkSt() {
                return linkSt;
            }

            public void setLinkSt(String linkSt) {
                this.linkSt = linkSt;
            }

            public String getLinkCyjc() {
                return linkCyjc;
            }

            public void setLinkCyjc(String linkCyjc) {
                this.linkCyjc = linkCyjc;
            }

            public String getLinkDl() {
                return linkDl;
            }

            public void setLinkDl(String linkDl) {
                this.linkDl = linkDl;
            }

            public String getStScenicId() {
                return stScenicId;
            }

            public void setStScenicId(String stScenicId) {
                this.stScenicId = stScenicId;
            }

            public String getCyjcScenicId() {
                return cyjcScenicId;
            }

            public void setCyjcScenicId(String cyjcScenicId) {
                this.cyjcScenicId = cyjcScenicId;
            }

            public String getDlScenicId() {
                return dlScenicId;
            }

            public void setDlScenicId(String dlScenicId) {
                this.dlScenicId = dlScenicId;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public String getIsReview() {
                return isReview;
            }

            public void setIsReview(String isReview) {
                this.isReview = isReview;
            }

            public String getIsLive() {
                return isLive;
            }

            public void setIsLive(String isLive) {
                this.isLive = isLive;
            }

            public String getIsWeather() {
                return isWeather;
            }

            public void setIsWeather(String isWeather) {
                this.isWeather = isWeather;
            }

            public String getIsPeopleCenter() {
                return isPeopleCenter;
            }

            public void setIsPeopleCenter(String isPeopleCenter) {
                this.isPeopleCenter = isPeopleCenter;
            }

            public String getIsPeopleFlow() {
                return isPeopleFlow;
            }

            public void setIsPeopleFlow(String isPeopleFlow) {
                this.isPeopleFlow = isPeopleFlow;
            }

            public String getIsVideo() {
                return isVideo;
            }

            public void setIsVideo(String isVideo) {
                this.isVideo = isVideo;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getCyjcScenicUuid() {
                return cyjcScenicUuid;
            }

            public void setCyjcScenicUuid(String cyjcScenicUuid) {
                this.cyjcScenicUuid = cyjcScenicUuid;
            }
        }
    }
}
