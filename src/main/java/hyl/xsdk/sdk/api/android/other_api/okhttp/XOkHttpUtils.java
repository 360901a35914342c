/*
 * Sends JSON GET and POST requests through the OkHttpUtils library and passes results to an
 * XOkHttpCallBack_JsonString. initOkHttpClient builds a single OkHttpClient with persistent
 * cookies and three interceptors and hands it to the library with initClient. The request and
 * cancel helpers then go through OkHttpUtils.getInstance() and its builders. Every request carries
 * the caller's tag, which the cancel methods use to find it. Async methods report through the
 * library's StringCallback, while sync methods block and return the body text or null.
 */
package hyl.xsdk.sdk.api.android.other_api.okhttp;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import hyl.xsdk.sdk.api.android.utils.L;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class XOkHttpUtils {
    /**
     * Set once by initOkHttpClient and public, so other code can reuse the same client, cookies
     * and interceptors.
     */
    public static OkHttpClient okHttpClient;

    public static final MediaType MediaType_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * synchronized plus the null check mean only the first call builds the client; later calls
     * change nothing, even with a different context.
     */
    public static synchronized void initOkHttpClient(Context context){

        // The cookie store is built on the application context, so it keeps no reference to an
        // Activity passed in; it is built even when the client already exists.
        CookieJarImpl cookieJar=new CookieJarImpl(new PersistentCookieStore(context.getApplicationContext()));
        if(okHttpClient == null){
            // Application interceptors run in the order they are added and see each request once;
            // the network interceptor runs for each request that reaches the network.
            okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(cookieJar)
                    .addInterceptor(new XApplicationInterceptor())
                    .addInterceptor(new XApplicationInterceptor_FilterRequest())
                    .addNetworkInterceptor(new XNetWorkInterceptor())
                    .build();
            // From here on OkHttpUtils sends the requests made by this class with this client.
            OkHttpUtils.initClient(okHttpClient);

        }
    }

    /**
     * cancel one
     * @param tag tag
     * @param url url
     */
    public static void cancelRequest(Object tag, String url){
        // Passes both tag and url on to the library; the tag must be the one given when the
        // request was made.
        OkHttpUtils.getInstance().cancelRequestByUrl(tag, url);
    }

    /**
     * cancel all
     */
    public static void cancelAllRequests() {
        OkHttpUtils.getInstance().cancelAllRequests();
    }

    /**
     * cancel all by tag object
     * @param tagObj tag object
     */
    public static void cancelAllRequestsByTag(Object tagObj) {
        OkHttpUtils.getInstance().cancelRequestsByTag(tagObj);
    }

    /**
     * removeAll cookie
     */
    public static void removeAllCookies(){
        // Reads the jar from the library's current client; only a CookieJarImpl, as installed by
        // initOkHttpClient, is cleared, and any other jar is left as it is.
        CookieJar cookieJar = OkHttpUtils.getInstance().getOkHttpClient().cookieJar();
        if (cookieJar instanceof CookieJarImpl){
            ((CookieJarImpl)cookieJar)
                    .getCookieStore()
                    .removeAll();
        }
    }

    /**
     * request 异步 json
     * @param tag tag
     * @param url url
     * @param headerMap header map
     * @param callback callback
     */
    public static void requestJson_OKHttp_GET_Async(Object tag, String url, Map<String, String> headerMap, final XOkHttpCallBack_JsonString callback){

        // callback must not be null, because both branches call it without a check.
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .url(url);
        getBuilder
                .headers(headerMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(int code, String msg, Call call, Exception e, int id) {
                        // code, msg and call are passed straight through; the exception and id are
                        // not.
                        callback.failed(code, msg, call);
                    }

                    @Override
                    public void onResponse(String s, int id, Call call, Response response) {
                        callback.succeed(s, call, response);
                    }
                });
    }

    /**
     * request 异步 json 15s超时
     * @param tag tag
     * @param url url
     * @param headerMap header map
     * @param callback callback
     */
    public static void requestJson_OKHttp_GET_Async_15(Object tag, String url, Map<String, String> headerMap, final XOkHttpCallBack_JsonString callback){

        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .url(url);
        // The three 15,000 ms values override the client's 10 s connect timeout and 30 s read and
        // write timeouts for this request only.
        getBuilder
                .headers(headerMap)
                .build()
                .readTimeOut(15_000L)
                .writeTimeOut(15_000L)
                .connTimeOut(15_000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(int code, String msg, Call call, Exception e, int id) {
                        callback.failed(code, msg, call);
                    }

                    @Override
                    public void onResponse(String s, int id, Call call, Response response) {
                        callback.succeed(s, call, response);
                    }
                });
    }

    /**
     * request 同步 json
     * @param tag tag
     * @param url url
     * @param headerMap header map
     * @return string
     */
    public static String requestJson_OKHttp_GET_Sync(Object tag, String url, Map<String, String> headerMap){
        // Returns the body text only for a 2xx response, and null for a non-2xx status or an
        // IOException, which is logged. It blocks the calling thread, so it must not run on
        // Android's main thread.
        String s = null;

        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .url(url);

        try {
            Response response = getBuilder
                    .headers(headerMap)
                    .build()
                    .execute();

            if (response.isSuccessful()) {
                s = response.body().string();
            } else {
                // Closing the unread body releases the connection.
                response.body().close();
            }
        } catch (IOException e) {
            L.sdk(e);
        }
        return s;
    }

    /**
     * post 异步 json
     * @param tag tag
     * @param url url
     * @param json json
     * @param headerMap header map
     * @param callback callback
     */
    public static void requestJson_OKHttp_POST_Async(Object tag, String url,String json, Map<String, String> headerMap, final XOkHttpCallBack_JsonString callback){

        // Sends json as the request body with the UTF-8 JSON media type.
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url(url)
                .tag(tag);
        postStringBuilder
                .headers(headerMap)
                .content(json)
                .mediaType(MediaType_JSON)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(int code, String msg, Call call, Exception e, int id) {
                        callback.failed(code, msg, call);
                    }

                    @Override
                    public void onResponse(String s, int id, Call call, Response response) {
                        {
                            // Every response header is logged as name: value before the body text
                            // is passed on.
                            L.sdk("response headers start--------------------------------");
                            Headers headers = response.headers();
                            for (int i = 0; i < headers.size(); i++) {

                                L.sdk(headers.name(i)+": "+headers.value(i));
                            }
                            L.sdk("response headers end--------------------------------");
                        }
                        callback.succeed(s, call, response);
                    }
                });
    }

    /**
     * post 异步 json 15s超时
     * @param tag tag
     * @param url url
     * @param json json
     * @param headerMap header map
     * @param callback callback
     */
    public static void requestJson_OKHttp_POST_Async_15(Object tag, String url, String json, Map<String, String> headerMap, final XOkHttpCallBack_JsonString callback){

        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url(url)
                .tag(tag);
        // Same as the POST above, but with 15,000 ms connect, read and write timeouts for this
        // request only.
        postStringBuilder
                .headers(headerMap)
                .content(json)
                .mediaType(MediaType_JSON)
                .build()
                .readTimeOut(15_000L)
                .writeTimeOut(15_000L)
                .connTimeOut(15_000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(int code, String msg, Call call, Exception e, int id) {
                        callback.failed(code, msg, call);
                    }

                    @Override
                    public void onResponse(String s, int id, Call call, Response response) {
                        {
                            L.sdk("response headers start--------------------------------");
                            Headers headers = response.headers();
                            for (int i = 0; i < headers.size(); i++) {

                                L.sdk(headers.name(i)+": "+headers.value(i));
                            }
                            L.sdk("response headers end--------------------------------");
                        }
                        callback.succeed(s, call, response);
                    }
                });
    }

    /**
     * post 同步 json
     * @param tag tag
     * @param url url
     * @param json json
     * @param headerMap header map
     * @return string
     */
    public static String requestJson_OKHttp_POST_Sync(Object tag, String url,String json, Map<String, String> headerMap){
        // Blocks like the sync GET; headers are logged and the body text returned only for a 2xx
        // response, otherwise the result is null.
        String s = null;
        PostStringBuilder postStringBuilder= OkHttpUtils
                .postString()
                .url(url)
                .tag(tag);
        try {
            Response response = postStringBuilder
                    .headers(headerMap)
                    .content(json)
                    .mediaType(MediaType_JSON)
                    .build()
                    .execute();

            if (response.isSuccessful()) {
                {
                    L.sdk("response headers start--------------------------------");
                    Headers headers = response.headers();
                    for (int i = 0; i < headers.size(); i++) {

                        L.sdk(headers.name(i)+": "+headers.value(i));
                    }
                    L.sdk("response headers end--------------------------------");
                }
                s = response.body().string();
            } else {
                response.body().close();
            }
        } catch (IOException e) {
            L.sdk(e);
        }
        return s;
    }
}
