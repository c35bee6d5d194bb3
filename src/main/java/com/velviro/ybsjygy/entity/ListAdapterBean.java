package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * A row of a local list; SearchBean plus the tags of a search group.
 */
public class ListAdapterBean extends SearchBean {

    /**
     * Each entry holds one tag. The list is null when never set, so check it before showing tags.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
