/*
 * Holds one nested record as plain mutable objects: an outer envelope with status, message, area
 * code, count, request id and timestamp; one DataBean under data; and a list of DetialListBean
 * entries inside that DataBean. Nothing is computed. Each accessor reads or writes exactly one
 * field, with no validation, copying or null handling. To reach an entry, call getData() and then
 * getDetialList(). Each of those steps returns null until its setter has run. Unlike the two
 * GetDetailesBean classes, timestamp here is a String, and the inner createtime and updatetime are
 * Strings too.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetDetailLineBean {

    /**
     * Stays null until setData runs, so callers must check it before reading any inner field.
     */
    private DataBean data;
    private String msg;
    private String areacode;
    /**
     * status and totalcount default to 0 when never set, and the class cannot tell that apart from
     * a stored 0.
     */
    private int status;
    private int totalcount;
    private String requestuuid;
    /**
     * Kept as a String, whereas GetDetailesBean1 and GetDetailesBean2 store timestamp as an int,
     * so code moving values between them must convert.
     */
    private String timestamp;

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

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


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * Static nested, so it can be created as new GetDetailLineBean.DataBean() without any outer
     * instance and attached later through setData.
     */
    public static class DataBean {

        private String areaname;
        private String guid;
        private String lname;
        private String ltype;
        private String lpriceSelf;
        private String lreservationNote;
        private String lpriceInclude;
        private String lspecial;
        private String region;
        private String hsort;
        private String llogo;
        /**
         * Held as text rather than a boolean, so any check on it compares strings and must handle
         * null separately.
         */
        private String isrecommend;
        /**
         * createtime and updatetime are both Strings here, while both GetDetailesBean DataBean
         * classes keep createtime as a long.
         */
        private String createtime;
        private String updatetime;
        /**
         * Defaults to null, not an empty list, so iterating it needs a null check first.
         */
        private List<DetialListBean> detialList;

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public String getLtype() {
            return ltype;
        }

        public void setLtype(String ltype) {
            this.ltype = ltype;
        }

        public String getLpriceSelf() {
            return lpriceSelf;
        }

        public void setLpriceSelf(String lpriceSelf) {
            this.lpriceSelf = lpriceSelf;
        }

        public String getLreservationNote() {
            return lreservationNote;
        }

        public void setLreservationNote(String lreservationNote) {
            this.lreservationNote = lreservationNote;
        }

        public String getLpriceInclude() {
            return lpriceInclude;
        }

        public void setLpriceInclude(String lpriceInclude) {
            this.lpriceInclude = lpriceInclude;
        }

        public String getLspecial() {
            return lspecial;
        }

        public void setLspecial(String lspecial) {
            this.lspecial = lspecial;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getHsort() {
            return hsort;
        }

        public void setHsort(String hsort) {
            this.hsort = hsort;
        }

        public String getLlogo() {
            return llogo;
        }

        public void setLlogo(String llogo) {
            this.llogo = llogo;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible to every
         * other holder of this DataBean.
         */
        public List<DetialListBean> getDetialList() {
            return detialList;
        }

        /**
         * Stores the caller's list rather than a copy, so later changes to that list show through
         * getDetialList().
         */
        public void setDetialList(List<DetialListBean> detialList) {
            this.detialList = detialList;
        }

        /**
         * Element type of detialList; being static nested, its instances exist independently of
         * any DataBean.
         */
        public static class DetialListBean {

            private String guid;
            /**
             * lid sits beside guid in each entry, and nothing here links either of them to
             * DataBean.guid, so any matching is left to callers.
             */
            private String lid;
            private String tripname;
            /**
             * The only int in the entry. It defaults to 0 when unset, and the code keeps no
             * relation between it and the entry's position in detialList.
             */
            private int daynums;
            private String dinner;
            private String lhotel;
            private String lcontent;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getLid() {
                return lid;
            }

            public void setLid(String lid) {
                this.lid = lid;
            }

            public String getTripname() {
                return tripname;
            }

            public void setTripname(String tripname) {
                this.tripname = tripname;
            }

            public int getDaynums() {
                return daynums;
            }

            public void setDaynums(int daynums) {
                this.daynums = daynums;
            }

            public String getDinner() {
                return dinner;
            }

            public void setDinner(String dinner) {
                this.dinner = dinner;
            }

            public String getLhotel() {
                return lhotel;
            }

            public void setLhotel(String lhotel) {
                this.lhotel = lhotel;
            }

            public String getLcontent() {
                return lcontent;
            }

            public void setLcontent(String lcontent) {
                this.lcontent = lcontent;
            }
        }
    }
}
