/*
 * Status code, message and a list of per-spot weather rows, all held as plain get/set properties
 * with no checks.
 */
package com.velviro.ybsjygy.entity;

import java.util.List;

/**
 * Weather of the scenic spots.
 */
public class GetWeatherListBean {

    private String msg;
    private int status;
    /**
     * Null until set; reading get(0) on an empty list throws IndexOutOfBoundsException.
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
     * Each row pairs one named spot with its readings; every reading except weatherscode is a
     * string.
     */
    public static class DataBean {

        private String aqi;
        private String fileurl;
        private String scenicname;
        private String weather;
        private String humidity;
        /**
         * aqi, humidity and temperature are text, so comparing or adding them needs parsing, and
         * Integer.parseInt throws NumberFormatException on empty or non-numeric text.
         */
        private String temperature;
        /**
         * The only numeric field; a row that never had it set reads 0, the same as an explicit 0.
         */
        private int weatherscode;

        public String getAqi() {
            return aqi;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getScenicname() {
            return scenicname;
        }

        public void setScenicname(String scenicname) {
            this.scenicname = scenicname;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public int getWeatherscode() {
            return weatherscode;
        }

        public void setWeatherscode(int weatherscode) {
            this.weatherscode = weatherscode;
        }
    }
}
