/*
 * Holds a nested record as plain mutable objects: an envelope with status, message, area code, an
 * int timestamp, count and request id; one DataBean under data; and one ControlInfoBean inside
 * that. All accessors read or write a single field, with no validation, copying or computation, so
 * nested objects stay null and ints stay 0 until set. Compared with GetDetailesBean1,
 * DataBean.guid and ControlInfoBean's guid and sid are ints, and DataBean.updatetime is a long.
 * DataBean also has no image list, and simages appears on ControlInfoBean instead.
 */
package com.velviro.ybsjygy.entity;

public class GetDetailesBean2 {

    /**
     * Null until setData runs; getData() hands back that same object, so edits made through it
     * affect this envelope.
     */
    private DataBean data;
    private String msg;
    private String areacode;
    /**
     * status and totalcount default to 0 when unset, which cannot be told apart from a stored 0.
     */
    private int status;
    /**
     * An int, so it can hold only whole numbers no larger than Integer.MAX_VALUE;
     * GetDetailLineBean keeps its timestamp as a String.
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
     * Static nested record reached through getData(); it can be built on its own as new
     * GetDetailesBean2.DataBean().
     */
    public static class DataBean {

        private String slogo;
        /**
         * guid is an int here, so it defaults to 0 when unset and holds only values in int range;
         * GetDetailesBean1 keeps the same name as a String.
         */
        private int guid;
        private String sname;
        private String sprice;
        private String saddress;
        private String slevel;
        private String sdescribe;
        private String reservationNote;
        /**
         * Held as text rather than a boolean, so any check compares strings and must handle null.
         */
        private String isrecommend;
        private String region;
        private String businesstime;
        private String playtime;
        private String trafficline;
        private String tips;
        /**
         * createtime and updatetime are both longs in this class, so they can be compared
         * directly; GetDetailesBean1.DataBean keeps updatetime as a String.
         */
        private long createtime;
        private String ssort;
        private long updatetime;
        private String url_720;
        private String areacode;
        private String areaname;
        /**
         * Null until setControlInfo runs, so chained reads through getControlInfo() need a null
         * check first.
         */
        private ControlInfoBean controlInfo;
        /**
         * Only currentcount is present here, with no currenttotal field as in GetDetailesBean1; it
         * defaults to 0.
         */
        private int currentcount;

        /**
         * These accessors refer to lng and lat, declared further down; Java permits fields
         * anywhere in the class body, so the order does not matter.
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
         * Coordinates are Strings, so they must be parsed before numeric use and may be null.
         */
        private String lng;
        private String lat;

        public String getSlogo() {
            return slogo;
        }

        public void setSlogo(String slogo) {
            this.slogo = slogo;
        }

        public int getGuid() {
            return guid;
        }

        public void setGuid(int guid) {
            this.guid = guid;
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

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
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

        /**
         * Static nested block for one DataBean. Its guid, createtime and updatetime are separate
         * from the enclosing DataBean's fields of the same names.
         */
        public static class ControlInfoBean {

            /**
             * guid and sid are ints that default to 0, whereas GetDetailesBean1.ControlInfoBean
             * stores both as Strings.
             */
            private int guid;
            private int sid;
            private String linkSt;
            private String linkCyjc;
            private String linkDl;
            private String stScenicId;
            /**
             * simages lives on this class here, while GetDetailesBean1 keeps it on DataBean, so
             * code reading it must look in the matching place for each class.
             */
            private String simages;
            private String cyjcScenicId;
            private String cyjcScenicUuid;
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
             * Both times are longs that default to 0 when unset, matching the enclosing DataBean's
             * createtime and updatetime types in this class.
             */
            private long createtime;
            private long updatetime;

            public int getGuid() {
                return guid;
            }

            public void setGuid(int guid) {
                this.guid = guid;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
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

            public String getSimages() {
                return simages;
            }

            public void setSimages(String simages) {
                this.simages = simages;
            }

            public String getCyjcScenicId() {
                return cyjcScenicId;
            }

            public void setCyjcScenicId(String cyjcScenicId) {
                this.cyjcScenicId = cyjcScenicId;
            }

            public String getCyjcScenicUuid() {
                return cyjcScenicUuid;
            }

            public void setCyjcScenicUuid(String cyjcScenicUuid) {
                this.cyjcScenicUuid = cyjcScenicUuid;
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
        }
    }
}
