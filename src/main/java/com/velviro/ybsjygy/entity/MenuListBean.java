/*
 * Holds a building list response: a string code and message, an int posion, and a list of DataBean
 * entries, each with its own list of FloorsInfoBean. Both nested types carry an isSelect flag
 * beside the ids and names, which callers change through setSelect; nothing here keeps only one
 * building or floor selected.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class MenuListBean{

    private String code;
    private String msg;
    /**
     * Package-private with no modifier and 0 by default; also reachable through getPosion and
     * setPosion.
     */
    int posion;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPosion() {
        return posion;
    }

    public void setPosion(int posion) {
        this.posion = posion;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String buildName;
        private String buildId;
        /**
         * Starts false; the accessor pair is isSelect and setSelect, so bean-style naming gives
         * this property the name select, not isSelect.
         */
        boolean isSelect;
        private List<FloorsInfoBean> floorsInfo;

        public String getBuildName() {
            return buildName;
        }

        public String getBuildId() {
            return buildId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<FloorsInfoBean> getFloorsInfo() {
            return floorsInfo;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setFloorsInfo(List<FloorsInfoBean> floorsInfo) {
            this.floorsInfo = floorsInfo;
        }

        public static class FloorsInfoBean {
            private String floorName;
            private String floorId;
            /**
             * The same kind of flag but per floor; setting one floor leaves other floors and the
             * building's flag unchanged.
             */
            boolean isSelect;

            public String getFloorName() {
                return floorName;
            }

            public String getFloorId() {
                return floorId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }
        }
    }
}
