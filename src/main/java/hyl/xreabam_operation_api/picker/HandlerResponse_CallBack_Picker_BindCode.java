/*
 * Handles bar-code binding replies the same way as its parent, with two differences: ResultInt 1
 * also counts as success, and the login screen is opened through startActivitySerializable rather
 * than the new-task call.
 */
package hyl.xreabam_operation_api.picker;

import android.content.Context;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.picker.entity.bindbarcode.Response_BindBarCode;
import hyl.xsdk.sdk.api.android.utils.L;

import org.json.JSONObject;

/**
 * Extends the raw parent type, so succeed receives the bound type and callers cast it themselves.
 */
public abstract class HandlerResponse_CallBack_Picker_BindCode extends HandlerResponse_CallBack_Picker
{
    public HandlerResponse_CallBack_Picker_BindCode(Context context, Class<? extends BaseResponse_Talvonia> response_class)
    {
        super(context, response_class);
    }

    @Override
    public void handlerResponse(Object response)
    {
        if (response instanceof JSONObject)
        {
            JSONObject obj = (JSONObject) response;
            L.sdk("HandlerResponse response=" + obj.toString());

            //根据泛型转对象,并过滤空字段(去除value是null的键值对)
            Response_BindBarCode result = (Response_BindBarCode) android_api.jsonFilterNull(obj.toString(), response_class, true, false);
            if (result != null)
            {
                int code = result.ResultInt;
                String message = result.ResultString;
                //0和1都算成功
                if (code == 0 || code == 1)
                {
                    // Example: a reply with ResultInt 1 reaches succeed here, while the parent
                    // would pass it to failed(1, message).
                    succeed(result);
                }
                else
                {
                    //这两种码会跳转到登录页
                    if (code == 9999 || code == 4444)
                    {
                        failed(code, message);

                        L.sdk("HandlerResponse code=" + code);
                        try
                        {
                            Class clazz = Class.forName("talvonia.com.picker.ui.LoginActivity");
                            android_api.startActivitySerializable(context, clazz, true);
                        }
                        catch (Exception e)
                        {
                            // Catches any Exception, not only a missing class, so a failure while
                            // starting the activity is also absorbed.
                            L.sdk(e);
                        }
                    }
                    else
                    {
                        failed(code, message);
                    }
                }
            }
            else
            {
                failed(-1, "null");
            }
        }
    }
}
