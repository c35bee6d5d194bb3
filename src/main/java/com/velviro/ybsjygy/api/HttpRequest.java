/*
 * Holds the description of one HTTP call, assembled through the nested Builder: its URL, its
 * method, its form or query parameters and its multipart pieces. The Builder wraps a single
 * instance and build returns that same object, so Builder calls made after build still change it.
 * Getters hand out the live maps, and addParam or setParts can still modify a built request.
 */
package com.velviro.ybsjygy.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// 请求
public class HttpRequest {

    public static enum HttpMethod {
        POST, GET
    }

    // 请求的URL
    private String url;

    // 请求的方法
    private HttpMethod method = HttpMethod.GET;

    // 请求的参数，常规参数
    private Map<String, String> params = new HashMap<>();

    // 上传文件用的参数 - 文件
    private MultipartBody.Part part;

    private List<MultipartBody.Part> parts;

    // 上传文件用的参数 - 文本(key-value)
    private Map<String, RequestBody> multipartParams = new HashMap<>();

    private MultipartBody multipartBody;

    private Object body;

    private HttpRequest() {

    }

    public Object getBody() {
        return body;
    }

    public MultipartBody.Part getPart() {
        return part;
    }

    public MultipartBody getMultipartBody() {
        return multipartBody;
    }

    public List<MultipartBody.Part> getParts() {
        return parts;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Uses HashMap put, so a repeated key keeps only the last value.
     */
    public void addParam(String param, String value) {
        params.put(param, value);
    }


    public void setParts(List<MultipartBody.Part> parts) {
        this.parts = parts;
    }

    public Map<String, RequestBody> getMultipartParams() {
        return multipartParams;
    }

    /**
     * Each text value becomes a text/plain RequestBody, so it is sent as its own multipart field
     * rather than as a form field.
     */
    public void addMultipartParam(String key, String value) {
        RequestBody body = RequestBody
                .create(MediaType.parse("text/plain"), value);
        this.multipartParams.put(key, body);
    }


    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public static class Builder {
        /**
         * Created together with the Builder; its method starts as GET unless method() is called.
         */
        private HttpRequest request = new HttpRequest();

        public Builder method(HttpMethod method) {
            request.method = method;
            return this;
        }

        public Builder url(String url) {
            request.url = url;
            return this;
        }

        /**
         * Integers are turned into decimal strings, so 42 becomes "42", and stored like any other
         * parameter; the int overloads of param and addParam, and addIntParam, all route here.
         */
        public Builder paramInt(String param, int value) {
            request.addParam(param, value + "");
            return this;
        }

        public Builder param(String param, String value) {
            request.addParam(param, value);
            return this;
        }

        public Builder param(String param, int value) {
            return paramInt(param, value);
        }

        public Builder addParam(String param, String value) {
            return param(param, value);
        }

        public Builder addParam(String param, int value) {
            return paramInt(param, value);
        }

        public Builder addIntParam(String param, int value) {
            return paramInt(param, value);
        }

        /**
         * Returns the wrapped instance itself, not a copy.
         */
        public HttpRequest build() {
            return request;
        }

        public Builder multipartParam(String KEY, String value) {
            request.addMultipartParam(KEY, value);
            return this;
        }
    }
}
