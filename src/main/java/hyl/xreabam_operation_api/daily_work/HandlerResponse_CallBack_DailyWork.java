/*
 * Turns a raw JSON server reply into a typed response and routes it by its ResultInt code. Code 0
 * goes to the subclass's succeed, and every other code goes to failed. Codes 9999 and 4444 also
 * open the daily-work login screen. The Android_API instance fetched in the constructor does both
 * the parsing and the activity launch.
 */
package hyl.xreabam_operation_api.daily_work;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

public abstract class HandlerResponse_CallBack_DailyWork<T extends BaseResponse_Talvonia> implements XHandlerResponseCallBack {

    public Gson gson = new Gson();
    public Context context;
    public Class response_class;

    public Android_API android_api;

    public HandlerResponse_CallBack_DailyWork(Context context, Class<? extends BaseResponse_Talvonia> response_class) {
        this.context = context;
        this.response_class = response_class;
        android_api = Android_API.getInstance(context);
    }

    @Override
    public void handlerResponse(Object response) {
        // Replies of any other type are dropped without calling succeed or failed.
        if (response instanceof JSONObject) {
            JSONObject obj = ((JSONObject) response);
            L.sdk("HandlerResponse response=" + obj.toString());
            // The cast is unchecked, so response_class must match T. A mismatch is not caught here
            // and shows up as a ClassCastException once succeed receives the object.
            T result = (T) android_api.jsonFilterNull(obj.toString(), response_class, true, false);//进行所有空泽过滤处理
            // A null parse result is reported as failed(-1, "null").
            if (result != null) {
                //获取到，封装好的 Response
                int code = result.ResultInt;
                String message = result.ResultString;
                if (code == 0) {
                    //Success
                    succeed(result);
                } else if (code == 5555) {
                    // 5555 gets no handling beyond failed, unlike 9999 and 4444.
                    failed(code, message);
                } else if (code == 9999 || code == 4444) {
                    //未登陆
                    failed(code, message);
                    L.sdk("HandlerResponse code=" + code);
                    // failed runs before the launch. The login class is looked up by name, so if
                    // it is not in the app the exception is only logged and no screen opens.
                    try {
                        //获取LoginActivity class
                        Class clazz = Class.forName("com.talvonia.dailyworksap.ui.LoginActivity");
                        android_api.startActivityNewTaskSerializable(context, clazz);
                    } catch (ClassNotFoundException e) {
                        L.sdk(e);
                    }
                } else {
                    //失败
                    failed(code, message);
                }
            } else {
                //失败
                failed(-1, "null");
            }
        }
    }

    public abstract void succeed(T response);
}
