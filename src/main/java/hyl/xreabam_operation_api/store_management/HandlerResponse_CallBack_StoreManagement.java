/*
 * Turns a JSON server reply into a response object and routes it by its ResultInt. A code of 0
 * goes to succeed, 9999 or 4444 goes to failed and then opens a login activity looked up by class
 * name, and any other code goes to failed with the server's message. A reply that fails to parse
 * reaches failed(-1, "null"). A response that is not a JSONObject is ignored, so neither callback
 * runs. Subclasses supply succeed; failed comes from XHandlerResponseCallBack.
 */
package hyl.xreabam_operation_api.store_management;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

public abstract class HandlerResponse_CallBack_StoreManagement<T extends BaseResponse_Talvonia>implements XHandlerResponseCallBack {

    public Gson gson = new Gson();
    public Context context;
    public Android_API android_api;
    /**
     * A raw Class, so the parsed object is cast to T without a check.
     */
    public Class response_class;

    public HandlerResponse_CallBack_StoreManagement(Context context,Class<? extends BaseResponse_Talvonia>response_class) {
        this.context = context;
        this.response_class = response_class;
        android_api = Android_API.getInstance(context);
    }

    @Override
    public void handlerResponse(Object response) {
        if (response instanceof JSONObject) {
            JSONObject obj = (JSONObject) response;
            L.sdk("HandlerResponse response=" + obj.toString());
            T result = (T) android_api.jsonFilterNull(obj.toString(), response_class,true,false);
            if (result != null) {
                int code = result.ResultInt;
                String message = result.ResultString;

                if (code == 0) {
                   succeed(result);
                } else if (code == 9999 || code ==4444) {
                    failed(code, message);
                    L.sdk("HandlerResponse code=" + code);
                    try {
                        // If the class is absent, the error is only logged, no screen opens, and
                        // failed has already run.
                        Class clazz = Class.forName("talvonia.com.storemanagement.ui.LoginActivity");
                        android_api.startActivityNewTaskSerializable(context, clazz);
                    } catch (ClassNotFoundException e) {
                        L.sdk(e);
                    }

                } else {
                    failed(code, message);
                }
            } else {
                failed(-1, "null");
            }
        }
    }

    public abstract void succeed(T response);

}
