/*
 * Holds one map response as plain mutable data: an error code and message, plus a ResultBean with
 * the map's own lat/lng, two corner pairs, a zoom, picture and intro fields, and three nested
 * lists. Interest-point groups hold named POIs, routes hold lat/lng nodes, and spots hold
 * BpotsBean entries with media keys and coordinates. Nothing is validated or copied: each setter
 * stores its argument and each getter returns that same reference, so a caller that mutates a
 * returned list changes the bean.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

public class Map11Bean2 {
    /**
     * Defaults to 0 until set; the class gives no meaning to particular values, so any success
     * check lives in the caller.
     */
    private int errorCode;
    private String errorMsg;
    /**
     * Stays null if setResult is never called, and getResult then returns null, so callers reading
     * map data must check it first.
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
     * All coordinates and bounds here are Strings, so numeric use needs parsing by the caller, and
     * a missing or non-numeric value fails only at that parse, never when stored.
     */
    public static class ResultBean {
        private String audio_id;
        private String intro;
        private String intro_pic_id;
        /**
         * A lat/lng pair of its own, kept apart from the two corner pairs that follow.
         */
        private String lat;
        /**
         * left_top and right_bottom each form one lat/lng pair; a caller building a rectangle must
         * pair left_top_lat with left_top_lng and right_bottom_lat with right_bottom_lng without
         * mixing corners.
         */
        private String left_top_lat;
        private String left_top_lng;
        private String lng;
        private String map_pic;
        private String name;
        private String right_bottom_lat;
        private String right_bottom_lng;
        /**
         * The only numeric field in ResultBean, a float that reads as 0.0f if never set.
         */
        private float zoom;

        public String getAudio_id() {
            return audio_id;
        }

        /**
         * Returns the list field declared further down: whatever was last passed to
         * setInterest_points, or null if nothing was.
         */
        public List<InterestPointsBean> getInterest_points() {
            return interest_points;
        }

        public String getIntro() {
            return intro;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public String getLat() {
            return lat;
        }

        public String getLeft_top_lat() {
            return left_top_lat;
        }

        public String getLeft_top_lng() {
            return left_top_lng;
        }

        public String getLng() {
            return lng;
        }

        public String getMap_pic() {
            return map_pic;
        }

        public String getName() {
            return name;
        }

        public String getRight_bottom_lat() {
            return right_bottom_lat;
        }

        public String getRight_bottom_lng() {
            return right_bottom_lng;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public List<SpotsBean> getSpots() {
            return spots;
        }

        public float getZoom() {
            return zoom;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through getInterest_points.
         */
        public void setInterest_points(List<InterestPointsBean> interest_points) {
            this.interest_points = interest_points;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIntro_pic_id(String intro_pic_id) {
            this.intro_pic_id = intro_pic_id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeft_top_lat(String left_top_lat) {
            this.left_top_lat = left_top_lat;
        }

        public void setLeft_top_lng(String left_top_lng) {
            this.left_top_lng = left_top_lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMap_pic(String map_pic) {
            this.map_pic = map_pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight_bottom_lat(String right_bottom_lat) {
            this.right_bottom_lat = right_bottom_lat;
        }

        public void setRight_bottom_lng(String right_bottom_lng) {
            this.right_bottom_lng = right_bottom_lng;
        }

        public void setRoutes(List<RoutesBean> routes) {
            this.routes = routes;
        }

        public void setSpots(List<SpotsBean> spots) {
            this.spots = spots;
        }

        public void setZoom(float zoom) {
            this.zoom = zoom;
        }

        /**
         * These three list fields sit after the accessors; Java allows instance fields anywhere in
         * the class body, so the getters and setters above still refer to them.
         */
        private List<InterestPointsBean> interest_points;
        private List<RoutesBean> routes;
        private List<SpotsBean> spots;
        /**
         * A named group of POIs; the group name and each POI's own name are separate strings.
         */
        public static class InterestPointsBean {
            private String name;
            private List<PoisBean> pois;

            public String getName() {
                return name;
            }

            public List<PoisBean> getPois() {
                return pois;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPois(List<PoisBean> pois) {
                this.pois = pois;
            }

            /**
             * One named point with its coordinates as Strings, parsed only by whoever reads them.
             */
            public static class PoisBean {
                private String lat;
                private String lng;
                private String name;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getName() {
                    return name;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
        /**
         * A titled path; the nodes list keeps the order it was given in and nothing here sorts it,
         * so a caller drawing the route depends on the order that was set.
         */
        public static class RoutesBean {
            private String title;
            private List<NodesBean> nodes;

            public List<NodesBean> getNodes() {
                return nodes;
            }

            public String getTitle() {
                return title;
            }

            public void setNodes(List<NodesBean> nodes) {
                this.nodes = nodes;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * A bare lat/lng pair with no name, unlike PoisBean.
             */
            public static class NodesBean {
                private String lat;
                private String lng;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
            }
        }

        /**
         * Wraps only one list of BpotsBean, so reaching a point from ResultBean takes two list
         * steps: spots, then bpots.
         */
        public static class SpotsBean {
            private List<BpotsBean> bpots;

            public List<BpotsBean> getBpots() {
                return bpots;
            }

            public void setBpots(List<BpotsBean> bpots) {
                this.bpots = bpots;
            }

            /**
             * Each entry carries its own coordinates, name and intro plus audio_key, icon_url and
             * pic_id, which are plain strings with no lookup or loading done here.
             */
            public static class BpotsBean {
                private String audio_key;
                private String icon_url;
                private String intro;
                private String lat;
                private String lng;
                private String name;
                private String pic_id;

                public String getAudio_key() {
                    return audio_key;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getName() {
                    return name;
                }

                public String getPic_id() {
                    return pic_id;
                }

                public void setAudio_key(String audio_key) {
                    this.audio_key = audio_key;
                }

                public void setIcon_url(String icon_url) {
                    this.icon_url = icon_url;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPic_id(String pic_id) {
                    this.pic_id = pic_id;
                }
            }
        }
    }
}
