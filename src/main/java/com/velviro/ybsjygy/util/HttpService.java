/*
 * Sends HTTP calls through one shared Retrofit instance and parses the replies for callers. The
 * client built in the static block attaches the JSESSIONID stored in Prefs as a Cookie header on
 * every request, and saveCookies writes a new id back to Prefs from Set-Cookie headers, so the
 * session lives in shared preferences. request chooses an ApiService call from what the
 * HttpRequest carries and queues it. On the response it either decodes a Bitmap or reads the body
 * as UTF-8 text, then hands back a raw string or a Gson-mapped object through ResponseCallback.
 * Two helpers report whether an active network is available.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.api.ApiService;
import com.velviro.ybsjygy.api.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpService {

    private static Gson gson = new Gson();

    private static Retrofit retrofit;

    public static boolean loggingEnabled = true;

    public static String TAG = "RetrofitHelper";

    private static Prefs sessionStore;

    static {
        // Building the client here also loads sessionStore, so Prefs and BaseApp.appContext must
        // be ready when this class is first touched. Scalars is registered before Gson so String
        // bodies are handled as plain text rather than as JSON.
        retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10:9100/")
                .client(buildHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * 网络请求回调
     * @param <T>  返回泛型
     */
    public static abstract class ResponseCallback<T> {

        public abstract void onSuccess(T response);

        public abstract void onFinish();

        public abstract void onError(String error);

        /**
         * A subclass can override this to supply its own call, which then takes priority over
         * every other request shape. The default null lets request build the call itself.
         */
        public Call<ResponseBody> createCall(ApiService apiService) {
            return null;
        }

    }

    /**
     * 网络请求
     * @param request 请求参数
     * @param clazz 响应的对象class
     * @param callback 响应回调
     * @param <T> 泛型T
     */
    public static <T> void request(final HttpRequest request, final Class<T> clazz, final HttpService.ResponseCallback<T> callback) {
        // Without a request or a target class nothing is sent and the callback is never invoked.
        if (request == null || clazz == null) {
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        String url = request.getUrl();

        Call<ResponseBody> call = null;

        // createCall is invoked twice here, once for the check and once for the call that is kept.
        if(callback != null && callback.createCall(apiService) != null) {
            call = callback.createCall(apiService);
        } else if(request.getBody() != null) {
            call = apiService.postJson(url, request.getBody());
            Logger.logError("apiService.postBody");
        } else if(request.getMultipartBody() != null) { // 上传文件
            call = apiService.postMultipart(url, request.getMultipartBody());
        } else if(request.getParts() != null) { // 上传多个文件
            call = apiService.uploadParts(url, request.getParts());
        } else if(!request.getMultipartParams().isEmpty()){
            call = apiService.postParts(url, request.getMultipartParams());
        }
        else if (request.getParams().isEmpty()) { // 无需其它参数
            if (request.getMethod() == HttpRequest.HttpMethod.POST) {
                call = apiService.postRequest(url);
            } else {
                call = apiService.getRequest(url);
            }
        } else { // 带请求参数
            if (request.getMethod() == HttpRequest.HttpMethod.POST) {
                call = apiService.postForm(url, request.getParams());
                Map<String, String> params = request.getParams();
                StringBuffer sb = new StringBuffer();
                for (String key : params.keySet()) {
                    sb.append(key + " : " + params.get(key) + ";  ");
                }
                Logger.logInfo("【请求参数】Url " + url);
                Logger.logInfo(sb.toString());
            } else {
                call = apiService.getWithQuery(url, request.getParams());
            }
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Logger.logDebug("************************************************************************************");
                Logger.logInfo("request " + response.raw().toString());

                String result = null;
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // For Bitmap targets the body stream is decoded directly and the session
                    // cookie is saved. A successful decode calls onSuccess without a preceding
                    // onFinish, unlike every other path here.
                    if(clazz == Bitmap.class) {
                        InputStream is = responseBody.byteStream();
                        if(is != null) {
                            saveCookies(response.headers());
                            Bitmap bm = BitmapFactory.decodeStream(is);
                            if(bm != null) {
                                callback.onSuccess((T)bm);
                            } else if(callback != null) {
                                callback.onFinish();
                                callback.onError("Unable to decode image");
                            }
                        } else if(callback != null){
                            callback.onFinish();
                        }
                        return;
                    }
                    result = new String(readStream(responseBody.byteStream()), Charset.forName("UTF-8"));

                    Logger.logInfo("result " + result);
                    Logger.logDebug("************************************************************************************");
                    try {
                        Object t = result;
                        // For String targets the text is only parsed to check that it is a JSON
                        // object. A reply that is not one lands in the catch and reaches onError;
                        // otherwise the raw text is passed on.
                        if(clazz == String.class) {
                            JSONObject jsonObj = new JSONObject(result);
                            if(jsonObj.has("status")) {
                                jsonObj.getInt("status");
                            }
                        } else { // 处理其余自定义对象
                            JSONObject jsonObj = new JSONObject(result);
                            if(jsonObj.has("status")) {
                                int status = jsonObj.getInt("status");
                                // A status of 3 or 0 ends the call with onFinish only, so neither
                                // onSuccess nor onError is reached. Other statuses, or no status
                                // field, go on to Gson mapping.
                                if(status == 3 || status == 0) {
                                    jsonObj.optString("msg");
                                    callback.onFinish();
                                    return;
                                }
                            }
                            t = gson.fromJson(result, clazz);
                        }
                        // onFinish fires before onSuccess here, so anything reset in onFinish is
                        // already reset when the result arrives.
                        if (callback != null) {
                            callback.onFinish();
                            callback.onSuccess((T) t);
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        callback.onFinish();
                        callback.onError(e.getMessage());
                    }
                } else {
                    if(callback != null) {
                        callback.onFinish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures, such as exceeding the 30 second timeouts, report the
                // throwable message after onFinish.
                if(callback != null) {
                    callback.onFinish();
                    callback.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1. An IOException yields null instead
     * of partial data.
     */
    private static byte[] readStream(InputStream inputStream) {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] data = baos.toByteArray();
        return data;
    }

    private static OkHttpClient buildHttpClient() {

        sessionStore = Prefs.getInstance();
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The stored id is looked up on every request, so an id saved by
                        // saveCookies applies from the next call on.
                        Request newRequest = request.newBuilder()
                                .addHeader("Cookie", "JSESSIONID=" + sessionStore.get("jsessionid", "")).build();
                        return chain.proceed(newRequest);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        if (message.contains("{")) {
                            message.contains("}");
                        }
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(30, TimeUnit.SECONDS) // 请求超时
                .readTimeout(30, TimeUnit.SECONDS) // 读取数据超时
                .writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient httpClient = client.build();
        return httpClient;
    }

    public static void saveCookies(Headers headers) {
        // Only the first Set-Cookie header mentioning JSESSIONID, in any letter case, is used, and
        // the method returns after it whether or not a value was found. Example: "JSESSIONID=abc;
        // Path=/" splits on ';' and then '=' to store abc.
        List<String> cookies = headers.values("Set-Cookie");
        try {
            for (String cook : cookies) {
                if (cook.toUpperCase().contains("JSESSIONID")) {
                    String[] temp = cook.split(";");
                    for (int i = 0; i < temp.length; i++) {
                        if (temp[i].toUpperCase().contains("JSESSIONID")) {
                            // A segment such as "JSESSIONID=" splits to a single element, so index
                            // 1 throws and the empty catch leaves the stored id unchanged.
                            String session = temp[i].split("=")[1];
                            sessionStore.put("jsessionid", session);
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 检查当前网络是否可用
     */
    public static boolean isNetworkAvailable() {

        // Returns false when the application context is not yet set or no network is active;
        // otherwise it reports whether the active network is available.
        if (BaseApp.appContext != null) {
            ConnectivityManager cm = (ConnectivityManager) BaseApp.appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }

        return false;
    }

    /**
     * Same check as isNetworkAvailable but through the given context, returning false when that
     * context is null.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
