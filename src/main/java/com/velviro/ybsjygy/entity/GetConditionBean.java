/*
 * Reply with the options a list screen offers. It holds sort choices as id/name pairs, plus filter
 * attributes, each a named, typed group of child entries. ChildBean adds nothing to
 * GetDictionaryEntertainmentBean, so a ChildBean can be passed wherever that type is expected.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Sort and filter options of a list screen (sort/getCondition.do).
 */
public class GetConditionBean {

    private String msg;
    private int status;
    /**
     * A single object that holds both option lists.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<SortBean> sort;
        private List<AttributeBean> attribute;

        public List<SortBean> getSort() {
            return sort;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        public List<AttributeBean> getAttribute() {
            return attribute;
        }

        public void setAttribute(List<AttributeBean> attribute) {
            this.attribute = attribute;
        }

        /**
         * A sort option pairing an id string with a name string. Both are null until set.
         */
        public static class SortBean {

            private String id;
            private String name;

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
        }

        /**
         * A filter group with name and type strings and its child options. child stays null if
         * none were set.
         */
        public static class AttributeBean {

            private String name;
            private String type;
            /**
             * The list is typed as ChildBean. Plain GetDictionaryEntertainmentBean objects cannot
             * be added to it, but a ChildBean can be read back as its parent type.
             */
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /** An option of the attribute: a dictionary entry (dicname, dicnum). */
            public static class ChildBean extends GetDictionaryEntertainmentBean {
            }
        }
    }
}
