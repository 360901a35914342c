/*
 * Turns a raw response into a typed result. Only a JSONObject is handled: it is parsed into
 * response_class, and a result code of 0 goes to succeed while any other code, or a failed parse,
 * goes to failed.
 */
package hyl.xreabam_operation_api.base;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

public abstract class HandlerResponse_CallBack_onFilter<T extends BaseResponse_Talvonia> implements XHandlerResponseCallBack
{
    public Android_API android_api;
    public Gson gson = new Gson();
    public Context context;
    public Class response_class;
    public HandlerResponse_CallBack_onFilter(Context context,Class<? extends BaseResponse_Talvonia> response_class)
    {
       this.context = context;
       this.response_class=response_class;
        this.android_api = Android_API.getInstance(context);
    }
    @Override
    public void handlerResponse(Object response)
    {
        // Responses that are not JSONObject instances are ignored, and neither callback is called.
        if (response instanceof JSONObject)
        {
            JSONObject obj = (JSONObject) response;
            L.sdk("HandlerResponse response=" + obj.toString());
            // The cast to T is unchecked, so the class passed to the constructor must match T. A
            // mismatch would surface as a ClassCastException inside succeed.
            T result = (T) android_api.jsonFilterNull(obj.toString(), response_class, true, false);
            if (result != null)
            {
                int ResultInt = result.ResultInt;
                String ResultString = result.ResultString;
                // Only ResultInt 0 is success. Any other code, for example 5, reaches failed with
                // the server's ResultString.
                if (ResultInt == 0)
                {
                    succeed(result);
                } else
                {
                    failed(ResultInt, ResultString);
                }
            } else
            {
                // A parse that yields null is reported as code -1 with the text "null", so callers
                // always get one of the two callbacks for a JSONObject.
                failed(-1, "null");
            }
        }
    }
    public abstract void succeed(T response);
}
