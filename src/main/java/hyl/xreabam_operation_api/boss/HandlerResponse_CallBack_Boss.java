/*
 * Turns a raw server reply, either a JSONObject or a String, into the response class given to the
 * constructor and routes it by its ResultInt code. Code 0 goes to the subclass's succeed. Every
 * other code, and a parse that yields null, goes to failed. Codes 9999 and 4444 also start the
 * login activity in a new task, looked up by class name at run time.
 */
package hyl.xreabam_operation_api.boss;

import android.content.Context;

import com.google.gson.Gson;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XHandlerResponseCallBack;

import org.json.JSONObject;

/**
 * 数据返回处理
 */
public abstract class HandlerResponse_CallBack_Boss<T extends BaseResponse_Talvonia> implements XHandlerResponseCallBack {
    public Context context;
    public Gson gson=new Gson();
    public Android_API android_api;
    /**
     * Raw Class used as the parse target; handler casts the parsed object to T unchecked, so it
     * has to match the subclass's type argument or succeed receives the wrong type.
     */
    public Class response_class;

    public <T extends BaseResponse_Talvonia> HandlerResponse_CallBack_Boss(Context context, Class<T> response_class) {
        this.context=context;
        this.response_class=response_class;
        android_api=Android_API.getInstance(context);
    }

    @Override
    public void handlerResponse(Object response) {
        // A response that is neither a JSONObject nor a String is dropped: neither succeed nor
        // failed is called.
        if(response instanceof JSONObject){
            JSONObject obj= (JSONObject) response;
            handler(obj.toString());
        }else if(response instanceof String){
            handler((String)response);
        }
    }

    /**
     * 解析数据
     * @param json
     */
    private void handler(String json){
        L.sdk(response_class.getSimpleName()+"="+json);
        //去除null
        T result= (T) android_api.jsonFilterNull(json,response_class,true,false);
        if(result!=null){
            int code=result.ResultInt;
            String message=result.ResultString;
            if(code==0){//方法执行成功
                succeed(result);
            }else if(code==5555){//方法出现异常
                failed(code,message);
            }else if(code==9999||code==4444){//登录冲突，token过期
                failed(code,message );
                try {
                    // Resolved by name at run time; if the class is absent, only the
                    // ClassNotFoundException is logged.
                    Class LoginActivity =Class.forName("com.talvonia.boss.ui.LoginActivity");
                    android_api.startActivityNewTaskSerializable(context,LoginActivity);
                }catch (ClassNotFoundException e){
                    L.sdk(e);
                }
            }else { //其他异常
                failed(code,message);
            }
        }else{
            failed(-1,"null");
        }
    }

    /**
     * 执行方法成功
     * @param response
     */
    public abstract void succeed(T response);
}
