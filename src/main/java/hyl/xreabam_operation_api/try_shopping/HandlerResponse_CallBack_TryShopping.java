/*
 * Turns a raw network reply into a typed callback. A JSONObject reply is logged, parsed into the
 * subclass's response class and routed by its ResultInt: code 0 goes to succeed, and every other
 * code goes to the interface's failed. Codes 9999 and 4444 also try to open the login screen.
 * Subclasses supply succeed and failed, usually forwarding both to a caller's listener.
 */
package hyl.xreabam_operation_api.try_shopping;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

/**
 * 处理响应，并回调
 */
public abstract class HandlerResponse_CallBack_TryShopping<T extends BaseResponse_Talvonia> implements XHandlerResponseCallBack {
    public Context context;
    /**
     * Raw Class, so the parsed object is cast to T unchecked; it must match the subclass's T, or a
     * ClassCastException appears when succeed receives it.
     */
    public Class response_class;
    public Android_API android_api;
    public Gson gson = new Gson();

    public HandlerResponse_CallBack_TryShopping(Context context, Class<? extends BaseResponse_Talvonia> response_class) {
        this.context = context;
        this.response_class = response_class;

        android_api = Android_API.getInstance(context);
    }

    @Override
    public void handlerResponse(Object response) {
        // Replies of any other type are dropped, and neither succeed nor failed is called.
        if (response instanceof JSONObject) {  //成功
            JSONObject obj = (JSONObject) response;
            L.sdk("HandlerResponse response=" + obj.toString());

            //解析
            T result = (T) android_api.jsonFilterNull(obj.toString(), response_class, true, false);
            if (result != null) {
                int code = result.ResultInt;
                String message = result.ResultString;

                if (code == 0) { //成功
                    succeed(result);
                } else if (code == 5555) {
                    failed(code, message);
                } else if (code == 9999 || code == 4444) {
                    failed(code, message);
                    L.sdk("HandlerResponse code=" + code);

                    //跳转到“登录”
                    try {
                        // The class is loaded by name at runtime; if it is absent, only a log line
                        // results, and failed has already run.
                        Class claszz = Class.forName("com.talvonia.tryshopping.ui.LoginActivity");
                        android_api.startActivityNewTaskSerializable(context, claszz);
                    } catch (ClassNotFoundException e) {
                        L.sdk(e);
                    }

                } else { //失败
                    failed(code, message);
                }
            } else {
                // A parse that yields null is reported as code -1 with the message "null".
                failed(-1, "null");
            }
        }
    }

    //成功，由子类实现
    public abstract void succeed(T response);
}
