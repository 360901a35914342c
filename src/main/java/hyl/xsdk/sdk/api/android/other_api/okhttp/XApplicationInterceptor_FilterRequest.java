/*
 * Application interceptor that fails a call with an IOException before it reaches the network when
 * the app reports no connection. Otherwise it passes the request on unchanged.
 */
package hyl.xsdk.sdk.api.android.other_api.okhttp;

import hyl.xsdk.sdk.framework.XApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 应用拦截器：没有网络连接时不发出请求，直接以IOException失败
 */
public class XApplicationInterceptor_FilterRequest implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // While XApplication.api is still null, the check is skipped and the request goes ahead.
        if (XApplication.api != null && !XApplication.api.isNetworkConnected())
            throw new IOException("no network connection: " + chain.request().url());
        return chain.proceed(chain.request());
    }
}
