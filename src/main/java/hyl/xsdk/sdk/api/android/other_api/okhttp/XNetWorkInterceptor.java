/*
 * Network-level OkHttp interceptor that logs each request actually sent, including every redirect
 * hop, with the connection it uses and its headers. It then passes the request on unchanged.
 */
package hyl.xsdk.sdk.api.android.other_api.okhttp;

import hyl.xsdk.sdk.api.android.utils.L;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器：记录每个网络请求（含重定向）的连接和请求头
 */
public class XNetWorkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        L.sdk("okhttp network:" + request.url() + " on " + chain.connection() + "\n" + request.headers());
        return chain.proceed(request);
    }
}
