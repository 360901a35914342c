/*
 * Application-level OkHttp interceptor that logs the method and URL before passing the request on.
 * Once the rest of the chain returns, it logs the status code and the elapsed milliseconds.
 */
package hyl.xsdk.sdk.api.android.other_api.okhttp;

import hyl.xsdk.sdk.api.android.utils.L;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用拦截器：记录每次调用的请求、响应码和耗时
 */
public class XApplicationInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        L.sdk("okhttp request:" + request.method() + " " + request.url());
        // The timing covers everything below this point. If proceed throws, the exception
        // propagates and no response line is logged.
        Response response = chain.proceed(request);
        L.sdk("okhttp response:" + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
