/*
 * Turns a raw network reply into a typed result and routes it by result code. handlerResponse logs
 * the JSONObject and converts its text into the class given at construction, through
 * Android_API.jsonFilterNull. A null conversion reports failed with -1. Code 0 goes to the
 * abstract succeed. Codes 9999 and 4444 call failed and then open a login screen in a new task.
 * Any other code goes to failed.
 */
package hyl.xreabam_operation_api.admin_assistant;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

public abstract class HandlerResponse_CallBack_AdminAssistant<T extends BaseResponse_Talvonia> implements XHandlerResponseCallBack {
    public Gson gson = new Gson();
    public Context context;
    public Class response_class;
    public Android_API android_api;

    public HandlerResponse_CallBack_AdminAssistant(Context context, Class<? extends BaseResponse_Talvonia> response_class) {
        this.context = context;
        this.response_class = response_class;
        android_api = Android_API.getInstance(context);
    }

    @Override
    public void handlerResponse(Object responseObj) {

        // Any other object, null included, is dropped without calling succeed or failed.
        if (responseObj instanceof JSONObject) {
            JSONObject response =(JSONObject) responseObj;
            L.sdk("HandlerResponse response=" + response.toString());

            // The cast to T is not checked at run time, so response_class must match the
            // subclass's T.
            T result = (T) android_api.jsonFilterNull(response.toString(),response_class, true, false);

            if (result != null) {
                int errcode = result.ResultInt;
                String errmsg =result.ResultString;
                switch (errcode) {
                    case 0:
                        succeed(result);
                        break;
                    case 9999:
                    case 4444:
                        // 登录失效，跳转登录页
                        failed(errcode,errmsg);

                        L.sdk("HandlerResponse code=" + errcode);
                        try {
                            // The login screen is looked up by name at run time; if it is absent,
                            // only the exception is logged, after failed has already run.
                            Class<?> aClass = Class.forName("com.talvonia.adminassistant.ui.LoginActivity");
                            android_api.startActivityNewTaskSerializable(context, aClass);
                        } catch (ClassNotFoundException e) {
                            L.sdk(e);
                        }
                        break;
                    default:
                        failed(errcode,errmsg);
                        break;
                }
            }else {
                failed(-1,"null");
            }

        }

    }

    public abstract void succeed(T response);

}
