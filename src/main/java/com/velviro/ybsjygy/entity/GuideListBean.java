/*
 * Error code, error message and a result nested four levels deep: result, then scenic_list, then
 * items, each item with its own list of category names. Every level is a separately settable
 * reference, so result, scenic_list, items or cate_names can each be null and must be checked on
 * the way down. Underscore field names such as intro_pic_id carry into the accessors unchanged.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Scenic list of the 9300 guide API; errorCode comes as a String.
 */
public class GuideListBean {

    /**
     * As a String it must be compared with equals; == compares references, so "0" == errorCode can
     * be false even when the text is the same.
     */
    private String errorCode;
    private String errorMsg;
    private ResultBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null unless set; chained calls like getResult().getScenic_list().getItems() throw
         * NullPointerException at the first missing level.
         */
        private ScenicListBean scenic_list;

        public ScenicListBean getScenic_list() {
            return scenic_list;
        }

        public void setScenic_list(ScenicListBean scenic_list) {
            this.scenic_list = scenic_list;
        }

        public static class ScenicListBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                private String id;
                private String name;
                private String intro_pic_id;
                private String short_intro;
                /**
                 * A list of one-field objects, so reading category names means mapping each entry
                 * through getName().
                 */
                private List<CateNamesBean> cate_names;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIntro_pic_id() {
                    return intro_pic_id;
                }

                public void setIntro_pic_id(String intro_pic_id) {
                    this.intro_pic_id = intro_pic_id;
                }

                public String getShort_intro() {
                    return short_intro;
                }

                public void setShort_intro(String short_intro) {
                    this.short_intro = short_intro;
                }

                public List<CateNamesBean> getCate_names() {
                    return cate_names;
                }

                public void setCate_names(List<CateNamesBean> cate_names) {
                    this.cate_names = cate_names;
                }

                /**
                 * Wraps a single name so each category is its own object in the list.
                 */
                public static class CateNamesBean {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
