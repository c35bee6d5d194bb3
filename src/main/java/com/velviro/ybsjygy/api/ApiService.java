/*
 * Declares Retrofit calls whose full address is supplied per call through @Url, so no fixed path
 * is declared; each returns the raw ResponseBody for the caller to parse. The variants cover an
 * empty POST or GET, a body object, URL-encoded form fields and query parameters. They also cover
 * multipart uploads with one part, a list of parts, a text part map, or both a part map and a
 * file.
 */
package com.velviro.ybsjygy.api;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * 描述：无参数获取
     **/
    @POST
    Call<ResponseBody> postRequest(@Url String url);

    /**
     * 描述：JavaBean参数获取
     **/
    @POST
    Call<ResponseBody> postJson(@Url String url, @Body Object entity);

    /**
     * 描述：上传表单形式的文件
     **/
    @Multipart
    @POST
    Call<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part multipartBody);

    /**
     * 描述：上传多个表单形式的文件
     **/
    @Multipart
    @POST
    Call<ResponseBody> uploadParts(@Url String url, @Part List<MultipartBody.Part> multipartBody);

    /**
     * 描述：以MultipartBody作为请求体
     **/
    @POST
    Call<ResponseBody> postMultipart(@Url String url, @Body MultipartBody multipartBody);

    /**
     * 描述：上传带参数的文件
     **/
    @Multipart
    @POST
    Call<ResponseBody> uploadWithPartsAndFile(@Url String url, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part multipartBody);

    /**
     * 描述：以表单形式上传文本参数
     **/
    @Multipart
    @POST
    Call<ResponseBody> postParts(@Url String url, @PartMap Map<String, RequestBody> parts);

    /**
     * 描述：HashMap参数获取
     **/
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 描述：无参数获取
     **/
    @GET
    Call<ResponseBody> getRequest(@Url String url);

    /**
     * 描述：HashMap参数获取
     * \@QueryMap 与 GET 共同使用，这个注解是用来拼接 GET 请求那个接口的 url 后面的参数
     **/
    @GET
    Call<ResponseBody> getWithQuery(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 描述：以MultipartBody作为请求体
     **/
    @POST
    Call<ResponseBody> postMultipartStream(@Url String url, @Body MultipartBody multipartBody);


}
