/*
 * Status code, message and a list of groups, each group holding five separate lists of places that
 * share the ItemBean shape. Nothing is sorted or filtered; each list keeps the order its setter
 * received. Any of the five lists can be null on its own, so each needs its own null check.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Places near a point, by kind.
 */
public class GetnearBean {

    private String msg;
    private int status;
    /**
     * Reading the first group with get(0) throws IndexOutOfBoundsException when this list is
     * empty, and a NullPointerException when it was never set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The five lists are independent references; a place belongs to whichever list it was set
     * into.
     */
    public static class DataBean {

        private List<ItemBean> scenic;
        private List<ItemBean> hotel;
        private List<ItemBean> shopping;
        private List<ItemBean> entertainment;
        private List<ItemBean> foodshop;

        public List<ItemBean> getScenic() {
            return scenic;
        }

        public void setScenic(List<ItemBean> scenic) {
            this.scenic = scenic;
        }

        public List<ItemBean> getHotel() {
            return hotel;
        }

        public void setHotel(List<ItemBean> hotel) {
            this.hotel = hotel;
        }

        public List<ItemBean> getShopping() {
            return shopping;
        }

        public void setShopping(List<ItemBean> shopping) {
            this.shopping = shopping;
        }

        public List<ItemBean> getEntertainment() {
            return entertainment;
        }

        public void setEntertainment(List<ItemBean> entertainment) {
            this.entertainment = entertainment;
        }

        public List<ItemBean> getFoodshop() {
            return foodshop;
        }

        public void setFoodshop(List<ItemBean> foodshop) {
            this.foodshop = foodshop;
        }

        /**
         * ItemBean has no kind field, so a place's kind is known only from which of the five lists
         * holds it; moving it into a combined list loses that unless it is stored elsewhere.
         */
        public static class ItemBean {

            /**
             * Upper-case field, so its accessors are getNAME and setNAME, unlike the lower-case
             * fields beside it.
             */
            private String NAME;
            private String address;
            private String id;
            /**
             * Coordinates are strings; Double.parseDouble("30.5") gives 30.5, but empty or
             * non-numeric text throws NumberFormatException.
             */
            private String lat;
            private String lon;
            private String logo;
            private String phone;
            /**
             * The one numeric field; it is 0.0 when never set, which looks the same as a place at
             * zero distance.
             */
            private double distance;

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }
        }
    }
}
