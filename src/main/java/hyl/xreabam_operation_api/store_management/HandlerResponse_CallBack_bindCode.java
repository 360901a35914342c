/*
 * Handles bind-barcode replies in the same way as its parent, with three differences. A ResultInt
 * of 1 also counts as success, the parsed object is cast to Response_BindBarCode, and the login
 * screen is opened with startActivitySerializable and a true flag. Any exception from that lookup
 * is logged. Because it extends the raw parent type, succeed receives a BaseResponse_Talvonia.
 */
package hyl.xreabam_operation_api.store_management;

import android.content.Context;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.store_management.entity.bindbarcode.Response_BindBarCode;
import hyl.xsdk.sdk.api.android.utils.L;

import org.json.JSONObject;

public abstract class HandlerResponse_CallBack_bindCode extends HandlerResponse_CallBack_StoreManagement {

    public HandlerResponse_CallBack_bindCode(final Context context, Class<? extends BaseResponse_Talvonia> response_class) {
        super(context, response_class);
    }

    @Override
    public void handlerResponse(Object response) {
        if (response instanceof JSONObject) {
            JSONObject obj = (JSONObject) response;
            L.sdk("HandlerResponse response=" + obj.toString());
            // This cast only holds when response_class is Response_BindBarCode or a subclass of
            // it.
            Response_BindBarCode result = (Response_BindBarCode) android_api.jsonFilterNull(obj.toString(), response_class,true,false);
            if (result != null) {
                int code = result.ResultInt;
                String message = result.ResultString;

                // Example: ResultInt 1 reaches succeed here, but the parent would send it to
                // failed.
                if (code == 0 || code == 1) {
                    succeed(result);
                } else if (code == 9999 || code  == 4444) {
                    failed(code, message);
                    L.sdk("HandlerResponse code=" + code);
                    try {
                        Class clazz = Class.forName("talvonia.com.storemanagement.ui.LoginActivity");
                        android_api.startActivitySerializable(context, clazz, true);
                    } catch (Exception e) {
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
}
