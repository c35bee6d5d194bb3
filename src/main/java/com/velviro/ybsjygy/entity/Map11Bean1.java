/*
 * Holds one response as a tree of plain mutable objects. The outer class carries an int code, a
 * message and one ResultBean. ResultBean carries scalar text fields, three single nested objects
 * and five lists whose element types nest further: spots hold bpots, which hold pics; routes hold
 * nodes; interest points hold pois. Every type below the outer class is a static nested class, and
 * each class has only the implicit no-argument constructor, private fields and a public getter and
 * setter for each field, with no logic, validation or shared state. Values get in only through
 * setters or reflection, and reference fields start null, so callers walking down through getters
 * must null-check each level.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Top-level holder. errorCode and result are independent: nothing here sets one from the other, so
 * a caller must check both, and getResult returns normally even when result is null.
 */
public class Map11Bean1 {

    /**
     * Defaults to 0 when never set, so an object built without a code and one explicitly set to 0
     * look the same to getErrorCode.
     */
    private int errorCode;
    /**
     * Null until set; the getter returns it as is, without substituting an empty string.
     */
    private String errorMsg;
    /**
     * Root of the nested tree; it stays null until setResult is called, so a chain like
     * getResult().getSpots() throws NullPointerException on an empty holder.
     */
    private ResultBean result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created with new Map11Bean1.ResultBean() without an outer
     * instance, and it keeps no link back to the Map11Bean1 that holds it. Most of its values are
     * text, including coordinates and counts; only audio_time and radius are int.
     */
    public static class ResultBean {

        private String id;
        private String name;
        private String en_name;
        private String intro;
        private String short_intro;
        private String parent_scenic_id;
        private String normal_price;
        private String website;
        private String address;
        private String tel;
        private String business_time;
        private String in_china;
        private String zg_country_id;
        private String city_id;
        /**
         * Coordinates are kept as text. Double.parseDouble("30.25") yields 30.25, but a null value
         * throws NullPointerException and an empty string throws NumberFormatException, so callers
         * parsing lat and lng need to handle both cases first.
         */
        private String lat;
        private String lng;
        private String zoom;
        private String intro_pic_id;
        private String map_pic;
        private String map_type;
        private String map_level;
        private String thumbnail_id;
        private String audio_id;
        /**
         * int here, defaulting to 0, while the matching field in BpotsBean is a String; code
         * moving values between the two levels has to convert explicitly.
         */
        private int audio_time;
        private String audio_size;
        private String recommend_play_time;
        /**
         * A count held as text: Integer.parseInt("12") gives 12. Each list is set separately, so
         * nothing here keeps this value equal to the actual number of elements in spots or in
         * their bpots lists.
         */
        private String bpots_cnt;
        private String is_auto_nav;
        private String traffic_line;
        /**
         * The three single nested objects below are independent and each may be null; the country
         * and city types are distinct classes, and their province fields differ in type.
         */
        private CountryInfoBean country_info;
        private CityInfoBean city_info;
        private GoodsInfoBean goods_info;
        /**
         * int with default 0, unlike SpotsBean.radius, which is a String.
         */
        private int radius;
        private String sys_user_id;
        private String tips;
        /**
         * The four corner values are set one by one with no check that they form a box. For
         * example, left_top_lat may be set while right_bottom_lng stays null, so a caller needing
         * all four must test each one.
         */
        private String left_top_lat;
        private String left_top_lng;
        private String right_bottom_lat;
        private String right_bottom_lng;
        private String is_museum_online;
        private String mdate;
        private String is_ocr_code_available;
        private String is_guider_available;
        /**
         * Kept separately from the int audio_time; neither setter updates the other, so the two
         * can disagree, and changing one does not refresh the text form.
         */
        private String audio_time_str;
        private String audio_size_str;
        /**
         * Typed list of SpotsBean; the getter hands back the same list object, so adding to or
         * removing from the returned list changes this bean's contents.
         */
        private List<SpotsBean> spots;
        /**
         * Wildcard list: elements come out as Object, and nothing but null can be added through
         * List<?>. Reading real data from it needs a cast or an instanceof check on each element.
         */
        private List<?> free_spots;
        /**
         * Same wildcard rule as free_spots; SpotsBean has its own inside_scenic field, and the two
         * lists are not linked.
         */
        private List<?> inside_scenic;
        /**
         * Groups of pois, two levels deep: each InterestPointsBean carries a type, a name and its
         * own list of PoisBean.
         */
        private List<InterestPointsBean> interest_points;
        /**
         * Each RoutesBean carries its nodes in a list of its own; no code here cross-links route
         * data to spots.
         */
        private List<RoutesBean> routes;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getIntro() {
            return intro;
        }

        public String getShort_intro() {
            return short_intro;
        }

        public String getParent_scenic_id() {
            return parent_scenic_id;
        }

        public String getNormal_price() {
            return normal_price;
        }

        public String getWebsite() {
            return website;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public String getIn_china() {
            return in_china;
        }

        public String getZg_country_id() {
            return zg_country_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getZoom() {
            return zoom;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public String getMap_pic() {
            return map_pic;
        }

        public String getMap_type() {
            return map_type;
        }

        public String getMap_level() {
            return map_level;
        }

        public String getThumbnail_id() {
            return thumbnail_id;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public int getAudio_time() {
            return audio_time;
        }

        public String getAudio_size() {
            return audio_size;
        }

        public String getRecommend_play_time() {
            return recommend_play_time;
        }

        public String getBpots_cnt() {
            return bpots_cnt;
        }

        public String getIs_auto_nav() {
            return is_auto_nav;
        }

        public String getTraffic_line() {
            return traffic_line;
        }

        public CountryInfoBean getCountry_info() {
            return country_info;
        }

        public CityInfoBean getCity_info() {
            return city_info;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public int getRadius() {
            return radius;
        }

        public String getSys_user_id() {
            return sys_user_id;
        }
        /**
         * From here the getters and setters for the later fields come in pairs, while the earlier
         * fields have all getters first and setters at the end; member order has no effect on
         * behaviour.
         */
        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getIs_museum_online() {
            return is_museum_online;
        }
        public void setIs_museum_online(String is_museum_online) {
            this.is_museum_online = is_museum_online;
        }
        public String getLeft_top_lat() {
            return left_top_lat;
        }
        public void setLeft_top_lat(String left_top_lat) {
            this.left_top_lat = left_top_lat;
        }
        public String getLeft_top_lng() {
            return left_top_lng;
        }
        public void setLeft_top_lng(String left_top_lng) {
            this.left_top_lng = left_top_lng;
        }
        public String getRight_bottom_lat() {
            return right_bottom_lat;
        }
        public void setRight_bottom_lat(String right_bottom_lat) {
            this.right_bottom_lat = right_bottom_lat;
        }
        public String getRight_bottom_lng() {
            return right_bottom_lng;
        }
        public void setRight_bottom_lng(String right_bottom_lng) {
            this.right_bottom_lng = right_bottom_lng;
        }


        public String getMdate() {
            return mdate;
        }
        public void setMdate(String mdate) {
            this.mdate = mdate;
        }



        public String getIs_ocr_code_available() {
            return is_ocr_code_available;
        }

        public void setIs_ocr_code_available(String is_ocr_code_available) {
            this.is_ocr_code_available = is_ocr_code_available;
        }

        public String getIs_guider_available() {
            return is_guider_available;
        }

        public void setIs_guider_available(String is_guider_available) {
            this.is_guider_available = is_guider_available;
        }

        public String getAudio_time_str() {
            return audio_time_str;
        }

        public void setAudio_time_str(String audio_time_str) {
            this.audio_time_str = audio_time_str;
        }

        public String getAudio_size_str() {
            return audio_size_str;
        }

        public void setAudio_size_str(String audio_size_str) {
            this.audio_size_str = audio_size_str;
        }
        /**
         * Returns the stored reference, possibly null; an empty list and an absent list are
         * different states here, so iterate only after a null check.
         */
        public List<SpotsBean> getSpots() {
            return spots;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * show through getSpots. Passing null clears the field.
         */
        public void setSpots(List<SpotsBean> spots) {
            this.spots = spots;
        }

        public List<?> getFree_spots() {
            return free_spots;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Map<String,
         * Object>>, since List<?> matches all of them.
         */
        public void setFree_spots(List<?> free_spots) {
            this.free_spots = free_spots;
        }

        public List<?> getInside_scenic() {
            return inside_scenic;
        }

        public void setInside_scenic(List<?> inside_scenic) {
            this.inside_scenic = inside_scenic;
        }

        public List<InterestPointsBean> getInterest_points() {
            return interest_points;
        }

        public void setInterest_points(List<InterestPointsBean> interest_points) {
            this.interest_points = interest_points;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public void setRoutes(List<RoutesBean> routes) {
            this.routes = routes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setShort_intro(String short_intro) {
            this.short_intro = short_intro;
        }

        public void setParent_scenic_id(String parent_scenic_id) {
            this.parent_scenic_id = parent_scenic_id;
        }

        public void setNormal_price(String normal_price) {
            this.normal_price = normal_price;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public void setIn_china(String in_china) {
            this.in_china = in_china;
        }

        public void setZg_country_id(String zg_country_id) {
            this.zg_country_id = zg_country_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }

        public void setIntro_pic_id(String intro_pic_id) {
            this.intro_pic_id = intro_pic_id;
        }

        public void setMap_pic(String map_pic) {
            this.map_pic = map_pic;
        }

        public void setMap_type(String map_type) {
            this.map_type = map_type;
        }

        public void setMap_level(String map_level) {
            this.map_level = map_level;
        }

        public void setThumbnail_id(String thumbnail_id) {
            this.thumbnail_id = thumbnail_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        /**
         * Primitive parameter, so a caller holding a null Integer gets a NullPointerException on
         * unboxing before this runs.
         */
        public void setAudio_time(int audio_time) {
            this.audio_time = audio_time;
        }

        public void setAudio_size(String audio_size) {
            this.audio_size = audio_size;
        }

        public void setRecommend_play_time(String recommend_play_time) {
            this.recommend_play_time = recommend_play_time;
        }

        public void setBpots_cnt(String bpots_cnt) {
            this.bpots_cnt = bpots_cnt;
        }

        public void setIs_auto_nav(String is_auto_nav) {
            this.is_auto_nav = is_auto_nav;
        }

        public void setTraffic_line(String traffic_line) {
            this.traffic_line = traffic_line;
        }

        public void setCountry_info(CountryInfoBean country_info) {
            this.country_info = country_info;
        }

        public void setCity_info(CityInfoBean city_info) {
            this.city_info = city_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        /**
         * Same unboxing rule as setAudio_time: passing a null Integer throws before the field
         * changes.
         */
        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setSys_user_id(String sys_user_id) {
            this.sys_user_id = sys_user_id;
        }

        /**
         * Shares the field names of CityInfoBean, but province_id and province_name here are
         * Object, so values read from them need casting and may be of any type, including null.
         */
        public static class CountryInfoBean {

            private String id;
            private String en_name;
            private String name;
            private String pic;
            /**
             * Object-typed: getProvince_id returns whatever was stored, so comparing it with a
             * String from CityInfoBean.getProvince_id needs equals on the right type, not ==.
             */
            private Object province_id;
            private Object province_name;

            public String getId() {
                return id;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public Object getProvince_id() {
                return province_id;
            }

            public Object getProvince_name() {
                return province_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setProvince_id(Object province_id) {
                this.province_id = province_id;
            }

            public void setProvince_name(Object province_name) {
                this.province_name = province_name;
            }
        }

        /**
         * Same shape as CountryInfoBean except that the province fields are String; the two
         * classes are not related by inheritance, so one cannot be passed where the other is
         * expected.
         */
        public static class CityInfoBean {

            private String id;
            private String en_name;
            private String name;
            private String pic;
            private String province_id;
            private String province_name;

            public String getId() {
                return id;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }

        /**
         * Mixes text fields with one int flag; unlike ResultBean it holds no lists.
         */
        public static class GoodsInfoBean {

            private String pid;
            private String tag_id;
            private String ticket_product_id;
            private String name;
            /**
             * Price held as text. new java.math.BigDecimal("19.90") keeps the exact value 19.90,
             * while parsing to double may not represent it exactly, and null or empty text throws
             * on either parse.
             */
            private String sell_price;
            private String obj_type;
            private String obj_id;
            /**
             * int defaulting to 0, so an unset flag reads the same as an explicit 0.
             */
            private int is_purchased;

            public String getPid() {
                return pid;
            }

            public String getTag_id() {
                return tag_id;
            }

            public String getTicket_product_id() {
                return ticket_product_id;
            }

            public String getName() {
                return name;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getObj_type() {
                return obj_type;
            }

            public String getObj_id() {
                return obj_id;
            }

            public int getIs_purchased() {
                return is_purchased;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }

            public void setTicket_product_id(String ticket_product_id) {
                this.ticket_product_id = ticket_product_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public void setObj_type(String obj_type) {
                this.obj_type = obj_type;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public void setIs_purchased(int is_purchased) {
                this.is_purchased = is_purchased;
            }
        }

        /**
         * Mid level of the spot tree: each spot has coordinates, audio fields in both int and text
         * form, and its own bpots list. audio_time is int here, as in ResultBean but unlike
         * BpotsBean, while radius is a String, unlike ResultBean's int radius.
         */
        public static class SpotsBean {

            private String id;
            private String name;
            private String lat;
            private String lng;
            private String inside_type;
            private int audio_time;
            private String audio_time_str;
            private String can_listen;
            /**
             * Text form, so Integer.parseInt("50") gives 50, while ResultBean.getRadius already
             * returns an int; code treating both radii alike must convert this one.
             */
            private String radius;
            /**
             * Wildcard list with the same read-as-Object rule as ResultBean.free_spots.
             */
            private List<?> inside_scenic;
            /**
             * Innermost level under spots; it may be null or empty regardless of the spot's own
             * audio fields.
             */
            private List<BpotsBean> bpots;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getInside_type() {
                return inside_type;
            }

            public int getAudio_time() {
                return audio_time;
            }

            public String getAudio_time_str() {
                return audio_time_str;
            }

            public String getCan_listen() {
                return can_listen;
            }

            public String getRadius() {
                return radius;
            }

            public List<?> getInside_scenic() {
                return inside_scenic;
            }

            public List<BpotsBean> getBpots() {
                return bpots;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setInside_type(String inside_type) {
                this.inside_type = inside_type;
            }

            public void setAudio_time(int audio_time) {
                this.audio_time = audio_time;
            }

            public void setAudio_time_str(String audio_time_str) {
                this.audio_time_str = audio_time_str;
            }

            public void setCan_listen(String can_listen) {
                this.can_listen = can_listen;
            }

            public void setRadius(String radius) {
                this.radius = radius;
            }

            public void setInside_scenic(List<?> inside_scenic) {
                this.inside_scenic = inside_scenic;
            }

            public void setBpots(List<BpotsBean> bpots) {
                this.bpots = bpots;
            }

            /**
             * Static nested inside SpotsBean, so from outside it is named
             * Map11Bean1.ResultBean.SpotsBean.BpotsBean. Every field here except the pics list is
             * text, audio_time included.
             */
            public static class BpotsBean {

                private String id;
                private String name;
                private String lat;
                private String lng;
                private String code;
                private String intro;
                private String mdate;
                private String audio_key;
                /**
                 * String here, unlike the int audio_time in SpotsBean and ResultBean.
                 * Integer.parseInt("95") gives 95, and null or "" throws, so convert before
                 * comparing with those levels.
                 */
                private String audio_time;
                private String audio_size;
                private String audio_time_str;
                private String audio_size_str;
                private String pic_id;
                private String icon_url;
                /**
                 * Each element holds just a path and a name as text; the list may be null.
                 */
                private List<PicsBean> pics;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getCode() {
                    return code;
                }

                public String getIntro() {
                    return intro;
                }

                public String getMdate() {
                    return mdate;
                }

                public String getAudio_key() {
                    return audio_key;
                }

                public String getAudio_time() {
                    return audio_time;
                }

                public String getAudio_size() {
                    return audio_size;
                }

                public String getAudio_time_str() {
                    return audio_time_str;
                }

                public String getAudio_size_str() {
                    return audio_size_str;
                }

                public String getPic_id() {
                    return pic_id;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public List<PicsBean> getPics() {
                    return pics;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setMdate(String mdate) {
                    this.mdate = mdate;
                }

                public void setAudio_key(String audio_key) {
                    this.audio_key = audio_key;
                }

                public void setAudio_time(String audio_time) {
                    this.audio_time = audio_time;
                }

                public void setAudio_size(String audio_size) {
                    this.audio_size = audio_size;
                }

                public void setAudio_time_str(String audio_time_str) {
                    this.audio_time_str = audio_time_str;
                }

                public void setAudio_size_str(String audio_size_str) {
                    this.audio_size_str = audio_size_str;
                }

                public void setPic_id(String pic_id) {
                    this.pic_id = pic_id;
                }

                public void setIcon_url(String icon_url) {
                    this.icon_url = icon_url;
                }

                public void setPics(List<PicsBean> pics) {
                    this.pics = pics;
                }

                /**
                 * Leaf of the spot tree with two text fields and no further nesting.
                 */
                public static class PicsBean {
                    private String path;
                    private String name;

                    public String getPath() {
                        return path;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setPath(String path) {
                        this.path = path;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }


        }

        /**
         * Data for a route: a list of nodes plus text fields, including numeric-looking ones held
         * as strings.
         */
        public static class RoutesBean {

            private String id;
            private String scenic_id;
            private String scenic_name;
            private String title;
            private String duration;
            /**
             * Text value: ordered with String.compareTo, "10" sorts before "9"; parsing with
             * Integer.parseInt first gives the numeric order 9, 10.
             */
            private String sort_num;
            /**
             * Another count kept as text and set independently of nodes, so its value is not
             * derived from nodes.size().
             */
            private String spot_cnt;
            /**
             * Node order is whatever order the stored list has; nothing here sorts it.
             */
            private List<NodesBean> nodes;

            public String getId() {
                return id;
            }

            public String getScenic_id() {
                return scenic_id;
            }

            public String getScenic_name() {
                return scenic_name;
            }

            public String getTitle() {
                return title;
            }

            public String getDuration() {
                return duration;
            }

            public String getSort_num() {
                return sort_num;
            }

            public String getSpot_cnt() {
                return spot_cnt;
            }

            public List<NodesBean> getNodes() {
                return nodes;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setScenic_id(String scenic_id) {
                this.scenic_id = scenic_id;
            }

            public void setScenic_name(String scenic_name) {
                this.scenic_name = scenic_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setSort_num(String sort_num) {
                this.sort_num = sort_num;
            }

            public void setSpot_cnt(String spot_cnt) {
                this.spot_cnt = spot_cnt;
            }

            public void setNodes(List<NodesBean> nodes) {
                this.nodes = nodes;
            }

            /**
             * A point of a route with text coordinates and ids; spot_id alone is Object.
             */
            public static class NodesBean {

                private String lat;
                private String lng;
                private String route_id;
                private String scenic_id;
                /**
                 * Object-typed, so a caller may get a String, a number, another type or null, and
                 * must check with instanceof before casting.
                 */
                private Object spot_id;
                private String spot_name;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getRoute_id() {
                    return route_id;
                }

                public String getScenic_id() {
                    return scenic_id;
                }

                public Object getSpot_id() {
                    return spot_id;
                }

                public String getSpot_name() {
                    return spot_name;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setRoute_id(String route_id) {
                    this.route_id = route_id;
                }

                public void setScenic_id(String scenic_id) {
                    this.scenic_id = scenic_id;
                }

                public void setSpot_id(Object spot_id) {
                    this.spot_id = spot_id;
                }

                public void setSpot_name(String spot_name) {
                    this.spot_name = spot_name;
                }
            }
        }

        /**
         * Pairs a type and a name with one list of pois; unlike RoutesBean, it carries no count
         * field alongside its list.
         */
        public  static class InterestPointsBean {

            private String type;
            private String name;
            private List<PoisBean> pois;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public List<PoisBean> getPois() {
                return pois;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPois(List<PoisBean> pois) {
                this.pois = pois;
            }

            /**
             * Flat record in which all seventeen fields are String, so numeric or time values
             * among them need parsing before arithmetic or comparison.
             */
            public static class PoisBean {

                private String id;
                private String lat;
                private String lng;
                private String scenic_id;
                private String icon_pic_id;
                private String type;
                /**
                 * Same text-ordering rule as RoutesBean.sort_num: as a String, "2" compares after
                 * "10".
                 */
                private String sequence;
                private String status;
                private String language;
                private String lable_id;
                private String name;
                private String intro;
                /**
                 * Text price with the same parse concerns as GoodsInfoBean.sell_price, including
                 * exceptions on null or empty input.
                 */
                private String price;
                /**
                 * create_time and update_time are plain strings with no format enforced, so any
                 * parsing must match whatever text was stored.
                 */
                private String create_time;
                private String update_time;
                private String online_app;
                private String version_id;

                public String getId() {
                    return id;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getScenic_id() {
                    return scenic_id;
                }

                public String getIcon_pic_id() {
                    return icon_pic_id;
                }

                public String getType() {
                    return type;
                }

                public String getSequence() {
                    return sequence;
                }

                public String getStatus() {
                    return status;
                }

                public String getLanguage() {
                    return language;
                }

                public String getLable_id() {
                    return lable_id;
                }

                public String getName() {
                    return name;
                }

                public String getIntro() {
                    return intro;
                }

                public String getPrice() {
                    return price;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public String getOnline_app() {
                    return online_app;
                }

                public String getVersion_id() {
                    return version_id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setScenic_id(String scenic_id) {
                    this.scenic_id = scenic_id;
                }

                public void setIcon_pic_id(String icon_pic_id) {
                    this.icon_pic_id = icon_pic_id;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setLanguage(String language) {
                    this.language = language;
                }

                public void setLable_id(String lable_id) {
                    this.lable_id = lable_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setOnline_app(String online_app) {
                    this.online_app = online_app;
                }

                /**
                 * Like every setter in this tree, it overwrites the field without validation, so
                 * any string, including empty or null, is accepted.
                 */
                public void setVersion_id(String version_id) {
                    this.version_id = version_id;
                }
            }
        }
    }
}
