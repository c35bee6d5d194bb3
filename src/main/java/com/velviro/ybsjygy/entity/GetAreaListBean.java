/*
 * Reply for one area: its acontent text, logo, audio and map addresses, two map corners, and the
 * scenic points on that map. Unlike the int status of most replies here, status is text, so
 * comparing it with a number needs a conversion or a string compare. For example,
 * "200".equals(status) works, but status == 200 does not compile.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Area of the 9300 map API: map corners, intro and its scenic points. status comes as a String.
 */
public class GetAreaListBean {

    private String msg;
    /**
     * Compare from the constant side, as "200".equals(status), so that a null status gives false
     * instead of throwing.
     */
    private String status;
    /**
     * A single object, not a list as in most other replies here.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String acontent;
        private String alogo;
        private String audioUrl;
        private String mapUrl;
        /**
         * The two corners are stored as latitude/longitude string pairs. They are neither parsed
         * nor checked here, so a swapped or empty pair is passed on unchanged to whatever maps
         * coordinates onto the image.
         */
        private String leftTopLat;
        private String leftTopLng;
        private String rightBottomLat;
        private String rightBottomLng;
        /**
         * Null until set. getScenicList returns the live list, not a copy.
         */
        private List<ScenicListBean> scenicList;

        public String getAcontent() {
            return acontent;
        }

        public void setAcontent(String acontent) {
            this.acontent = acontent;
        }

        public String getAlogo() {
            return alogo;
        }

        public void setAlogo(String alogo) {
            this.alogo = alogo;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public void setMapUrl(String mapUrl) {
            this.mapUrl = mapUrl;
        }

        public String getLeftTopLat() {
            return leftTopLat;
        }

        public void setLeftTopLat(String leftTopLat) {
            this.leftTopLat = leftTopLat;
        }

        public String getLeftTopLng() {
            return leftTopLng;
        }

        public void setLeftTopLng(String leftTopLng) {
            this.leftTopLng = leftTopLng;
        }

        public String getRightBottomLat() {
            return rightBottomLat;
        }

        public void setRightBottomLat(String rightBottomLat) {
            this.rightBottomLat = rightBottomLat;
        }

        public String getRightBottomLng() {
            return rightBottomLng;
        }

        public void setRightBottomLng(String rightBottomLng) {
            this.rightBottomLng = rightBottomLng;
        }

        public List<ScenicListBean> getScenicList() {
            return scenicList;
        }

        public void setScenicList(List<ScenicListBean> scenicList) {
            this.scenicList = scenicList;
        }

        /**
         * One scenic point with a name, id, video address and position. Its longitude field is
         * named lon, unlike lng in the other records here, so code copying coordinates between
         * these types must map the names.
         */
        public static class ScenicListBean {

            private String cname;
            private String id;
            private String videourl;
            private String lat;
            private String lon;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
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
        }
    }
}
