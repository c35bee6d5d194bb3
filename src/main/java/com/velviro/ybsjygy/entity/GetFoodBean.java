/*
 * Holds a list response in two levels of nesting. The outer envelope carries area code, message,
 * status, timestamp and an int total count, and data holds DataBean items. Each item holds its own
 * list of ProposalbusinessBean entries with a business name, address, phone, coordinates and ids.
 * To reach a business, a caller goes through getData, then an item's getProposalbusiness, then
 * that entry's getters, and either list may be null or empty at each step. All accessors simply
 * store or return fields.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class GetFoodBean {

    private String areacode;
    private String msg;
    private int status;
    private String timestamp;
    /**
     * Stored apart from data, and nothing here keeps the two in step, so a totalcount of 20 can
     * sit beside a data list of 5 items.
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
     * Returns the held list itself, not a copy, so adding or removing items through it changes
     * this object.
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

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String fareacode;
        private String fid;
        private String fileurl;
        private String introduction;
        /**
         * An int here, while GetFoodListRecommendBean keeps a field of the same name as a String,
         * so moving values between the two needs a conversion.
         */
        private int isstick;
        private String name;
        private String sysDelicacyfoodFoodandshop;
        private String timestamp;
        private String uuid;
        /**
         * Null until setProposalbusiness is called, so any loop over getProposalbusiness needs a
         * null check first.
         */
        private List<ProposalbusinessBean> proposalbusiness;

        public String getFareacode() {
            return fareacode;
        }

        public String getFid() {
            return fid;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsstick() {
            return isstick;
        }

        public String getName() {
            return name;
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

        public List<ProposalbusinessBean> getProposalbusiness() {
            return proposalbusiness;
        }

        public void setFareacode(String fareacode) {
            this.fareacode = fareacode;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsstick(int isstick) {
            this.isstick = isstick;
        }

        public void setName(String name) {
            this.name = name;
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

        public void setProposalbusiness(List<ProposalbusinessBean> proposalbusiness) {
            this.proposalbusiness = proposalbusiness;
        }

        /**
         * Static class nested inside the nested DataBean, so code outside this class refers to it
         * as GetFoodBean.DataBean.ProposalbusinessBean.
         */
        public static class ProposalbusinessBean {

            private String address;
            private String businessfileurl;
            private String businessname;
            /**
             * foodid and sid are ints and read 0 when unset, so 0 cannot tell a missing id from a
             * real one.
             */
            private int foodid;
            /**
             * lat and lon are text and must be parsed before any numeric use. A null or empty
             * value passes through unchanged.
             */
            private String lat;
            private String lon;
            private String sareacode;
            private int sid;
            private String stimestamp;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getBusinessfileurl() {
                return businessfileurl;
            }

            public String getBusinessname() {
                return businessname;
            }

            public int getFoodid() {
                return foodid;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getSareacode() {
                return sareacode;
            }

            public int getSid() {
                return sid;
            }

            public String getStimestamp() {
                return stimestamp;
            }

            public String getTel() {
                return tel;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBusinessfileurl(String businessfileurl) {
                this.businessfileurl = businessfileurl;
            }

            public void setBusinessname(String businessname) {
                this.businessname = businessname;
            }

            public void setFoodid(int foodid) {
                this.foodid = foodid;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setSareacode(String sareacode) {
                this.sareacode = sareacode;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public void setStimestamp(String stimestamp) {
                this.stimestamp = stimestamp;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
