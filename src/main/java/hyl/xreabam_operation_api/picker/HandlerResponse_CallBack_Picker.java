/*
 * Turns a raw network reply into a typed response and routes it to succeed or failed. Only a
 * JSONObject is handled: it is parsed into the class given at construction, and its ResultInt
 * decides the route, with 9999 and 4444 also opening the login screen after failed runs.
 * Subclasses supply succeed and failed.
 */
package hyl.xreabam_operation_api.picker;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

/**
 * T should be the class passed as response_class, since the parse result is cast to T without a
 * check; a mismatch shows up only where the subclass uses the object.
 */
public abstract class HandlerResponse_CallBack_Picker<T extends BaseResponse_Talvonia> implements XHandlerResponseCallBack
{
    public Context context;
    public Android_API android_api;
    public Gson gson = new Gson();
    public Class response_class;

    public HandlerResponse_CallBack_Picker(Context context, Class<? extends BaseResponse_Talvonia> response_class)
    {
        this.context = context;
        this.response_class = response_class;

        android_api = Android_API.getInstance(context);
    }


    @Override
    public void handlerResponse(Object response)
    {
        // Any other response type is dropped: neither succeed nor failed is called.
        if (response instanceof JSONObject)
        {
            JSONObject obj = (JSONObject) response;
            L.sdk("HandlerResponse response=" + obj.toString());

            //根据泛型转对象,并过滤空字段(去除value是null的键值对)
            T result = (T) android_api.jsonFilterNull(obj.toString(), response_class, true, false);
            if (result != null)
            {
                int code = result.ResultInt;
                String message = result.ResultString;
                // Example: ResultInt 0 goes to succeed; 9999 goes to failed(9999, message) and
                // then to the login screen; 5 goes only to failed(5, message).
                if (code != 0)
                {
                    //这两种码会跳转到登录页
                    if (code == 9999 || code == 4444)
                    {
                        failed(code, message);

                        L.sdk("HandlerResponse code=" + code);
                        try
                        {
                            // The login screen is looked up by class name at run time. If that
                            // class is absent, the exception is caught and only the earlier failed
                            // call takes effect.
                            Class clazz = Class.forName("talvonia.com.picker.ui.LoginActivity");
                            android_api.startActivityNewTaskSerializable(context, clazz);
                        }
                        catch (ClassNotFoundException e)
                        {
                            L.sdk(e);
                        }
                    }
                    else
                    {
                        failed(code, message);
                    }
                }
                else
                {
                    succeed(result);
                }
            }
            else
            {
                // A parse that yields null is reported with code -1, which is kept apart from any
                // server code.
                failed(-1, "null");
            }
        }
    }

    public abstract void succeed(T response);
}
