/*
 * Result callback for the JSON requests: body text on success, code and message on failure.
 */
package hyl.xsdk.sdk.api.android.other_api.okhttp;

import okhttp3.Call;
import okhttp3.Response;

public interface XOkHttpCallBack_JsonString {
    void succeed(String s, Call call, Response response);
    void failed(int code, String msg, Call call);
}
