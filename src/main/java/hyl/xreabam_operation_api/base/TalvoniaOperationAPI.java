/*
 * Wraps a set of account and app-version endpoints as asynchronous JSON POST calls. Subclasses
 * supply initialize(), and init() sets volley_api before calling it. Every endpoint method sends
 * through requestForJsonByPost_noFilter, which uses volley_api, so init() must run before any
 * request or that field is still null. Each endpoint builds its URL from the inherited
 * base_host_url plus a fixed path and fills a request entity. It then logs the request and wraps
 * the caller's XResponseListener in a HandlerResponse_CallBack_onFilter bound to the expected
 * response class. Success goes straight through to that listener, and failures are logged first
 * and then passed on unchanged.
 */
package hyl.xreabam_operation_api.base;

import android.content.Context;

import hyl.xreabam_operation_api.base.entity.bind_new_phone.Request_bind_new_phone;
import hyl.xreabam_operation_api.base.entity.bind_new_phone.Request_check_old_phone;
import hyl.xreabam_operation_api.base.entity.bind_new_phone.Response_bind_new_phone;
import hyl.xreabam_operation_api.base.entity.bind_new_phone.Response_check_old_phone;
import hyl.xreabam_operation_api.base.entity.get_app_last_version.Request_GetAppLastVersion;
import hyl.xreabam_operation_api.base.entity.get_app_last_version.Response_GetAppLastVersion;
import hyl.xreabam_operation_api.base.entity.get_sms_code.Request_Get_SMS_Code;
import hyl.xreabam_operation_api.base.entity.get_sms_code.Response_Get_SMS_Code;
import hyl.xreabam_operation_api.base.entity.reset_password.Request_reset_pwd;
import hyl.xreabam_operation_api.base.entity.reset_password.Request_update_pwd;
import hyl.xreabam_operation_api.base.entity.reset_password.Response_reset_pwd;
import hyl.xreabam_operation_api.base.entity.reset_password.Response_update_pwd;
import hyl.xreabam_operation_api.base.entity.to_find_forgot_pwd.Request_toFindForgotPWD;
import hyl.xreabam_operation_api.base.entity.to_find_forgot_pwd.Response_toFindForgotPWD;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XOperationAPI;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import java.util.HashMap;
import java.util.Map;

public abstract class TalvoniaOperationAPI extends XOperationAPI
{

    public TalvoniaOperationAPI(Context context, TalvoniaConfig config)
    {
        // The constructor only forwards context and config to XOperationAPI. The fields used
        // below, such as base_host_url, gson, api and context, are inherited from it.
        super(context, config);
    }

    /**
     * 模块的Volley请求API
     */
    public Volley_API volley_api;


    /**
     * 初始化
     */
    @Override
    public void init()
    {
        // volley_api is obtained from Volley_API.getInstance with the inherited context and
        // assigned before initialize() runs, so subclass initialization can already issue
        // requests.
        volley_api = Volley_API.getInstance(context);

        // Subclass setup runs last, after the request API exists.
        initialize();
    }

    /**
     * 子类API初始化
     */
    public abstract void initialize();

    /**
     * 设置头部
     */
    public Map<String, String> getHeader()
    {
        // A new, empty map is built on every call, so no header state is shared between requests.
        // requestForJsonByPost_noFilter calls getHeader() once per request, so an overriding
        // subclass can add headers to every endpoint here.
        HashMap<String, String> headers = new HashMap<>();

        return headers;

    }

    /**
     * 封装的Volley请求回应过滤处理，只进行本地处理是否成功，但不进行服务器data回文的处理。
     */
    public void requestForJsonByPost_noFilter(
            String url,
            XRequest request,
            final HandlerResponse_CallBack_onFilter listener_personal)
    {

        // Logs the simple name of the concrete request type, for example Request_Get_SMS_Code, so
        // the following body log can be matched to its endpoint.
        L.sdk("class name=" + request.getClass().getSimpleName());

        // Gson serializes inherited fields too, so the body also carries values such as tokenId
        // from BaseRequest_TokenId_Talvonia and pageIndex and pageSize from
        // BaseRequest_Page_Talvonia.
        String requestbody = gson.toJson(request);

        L.sdk("requestbody=" + requestbody);

        // Posts the JSON with the headers from getHeader(). The anonymous listener does no
        // checking of its own: it forwards the raw response object to handlerResponse, and the
        // error code and message to failed, unchanged.
        volley_api.request_VolleyPOST_JSON(
                url,
                getHeader(),
                requestbody,
                new Volley_API.VolleyResponseListener()
                {
                    @Override
                    public void notify(Object object)
                    {
                        // Each caller builds this callback with its response class and overrides
                        // succeed and failed. This method only hands over the raw object.
                        listener_personal.handlerResponse(object);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        listener_personal.failed(errorcode, errormsg);
                    }
                });
    }


    //===================================公共层的API=======================================
    //<editor-fold desc="公共层的API">

    /**
     * SMS验证码获取
     */
    public void getSMSCode(
            final Context activity, final String mobile, final String msgType,
            final XResponseListener<Response_Get_SMS_Code> listener)
    {
        // The path is appended directly to base_host_url, so a trailing slash on base_host_url
        // would give a doubled slash. The same concatenation is used by every endpoint below.
        String url = base_host_url + "/app/Common/SendMsg";

        L.sdk("url=" + url);

        Request_Get_SMS_Code request = new Request_Get_SMS_Code();

        // mobile and msgType are copied into the entity as given. No check is made here, so empty
        // or null values reach the server request unchanged.
        request.mobile = mobile;

        request.msgType = msgType;

        L.sdk("Request_Get_SMS_Code=" + gson.toJson(request));

        // The context argument goes only to the callback; the request entity never sees it.
        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_Get_SMS_Code>(activity, Response_Get_SMS_Code.class)
                {
                    @Override
                    public void succeed(Response_Get_SMS_Code response)
                    {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("getSMSCode failed=" + errorcode + "," + errormsg);
                        // The failure is logged with the method name first, then passed to the
                        // caller's listener with the same code and message.
                        listener.failed(errorcode, errormsg);
                    }
                });
    }

    /**
     * 验证客户绑定的手机号码
     */
    public void checkOldPhone(
            final Context activity, final String userTokenID, final String mCode,
            final XResponseListener<Response_check_old_phone> listener)
    {
        String url = base_host_url + "/app/Common/ValidPhone";

        L.sdk("url=" + url);

        Request_check_old_phone request = new Request_check_old_phone();

        // The userTokenID argument is sent in the ucode field and the code in mcode.
        request.ucode = userTokenID;

        request.mcode = mCode;

        L.sdk("Request_check_old_phone=" + gson.toJson(request));

        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_check_old_phone>(activity, Response_check_old_phone.class)
                {
                    @Override
                    public void succeed(Response_check_old_phone response)
                    {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("checkOldPhone failed=" + errorcode + "," + errormsg);
                        listener.failed(errorcode, errormsg);
                    }
                });
    }

    /**
     * 绑定客户新的手机号码
     */
    public void bindNewPhone(
            final Context activity, final String userTokenID, final String mobile, final String vCode,
            final XResponseListener<Response_bind_new_phone> listener)
    {
        String url = base_host_url + "/app/Common/UpdatePhone";

        L.sdk("url=" + url);

        Request_bind_new_phone request = new Request_bind_new_phone();

        // For this endpoint ucode carries the user token, mcode the new mobile number and vcode
        // the verification code.
        request.ucode = userTokenID;

        request.mcode = mobile;

        request.vcode = vCode;

        L.sdk("Request_bind_new_phone=" + gson.toJson(request));

        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_bind_new_phone>(activity, Response_bind_new_phone.class)
                {
                    @Override
                    public void succeed(Response_bind_new_phone response)
                    {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("bindNewPhone failed=" + errorcode + "," + errormsg);
                        listener.failed(errorcode, errormsg);
                    }
                });
    }

    /**
     * 验证手机号码-》找回密码
     */
    public void findForgotPWD(
            final Context activity, final String phone, final String code,
            final XResponseListener<Response_toFindForgotPWD> listener)
    {
        String url = base_host_url + "/app/Common/ForgetPwd";

        L.sdk("url=" + url);

        Request_toFindForgotPWD request = new Request_toFindForgotPWD();

        // Here the same field names carry different values than in checkOldPhone: the phone number
        // goes in ucode and the verification code in mcode.
        request.ucode = phone;

        request.mcode = code;

        L.sdk("Request_toFindForgotPWD=" + gson.toJson(request));

        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_toFindForgotPWD>(activity, Response_toFindForgotPWD.class)
                {
                    @Override
                    public void succeed(Response_toFindForgotPWD response)
                    {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("findForgotPWD failed=" + errorcode + "," + errormsg);
                        listener.failed(errorcode, errormsg);
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPWD(
            final Context activity, final String passwd, final String rpasswd, final String ucode, final String vcode,
            final XResponseListener<Response_reset_pwd> listener)
    {
        String url = base_host_url + "/app/Common/ResetPwd";

        L.sdk("url=" + url);

        Request_reset_pwd request = new Request_reset_pwd();

        // Both the password and its repeat pass through api.md5 before being stored. The JSON body
        // and the log line below therefore contain only the api.md5 results, never the plain text.
        // This method does not compare the two values; both are sent.
        request.passwd = api.md5(passwd);

        request.rpasswd = api.md5(rpasswd);

        // ucode and vcode are sent exactly as passed in.
        request.ucode = ucode;

        request.vcode = vcode;

        L.sdk("Request_reset_pwd=" + gson.toJson(request));

        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_reset_pwd>(activity, Response_reset_pwd.class)
                {
                    @Override
                    public void succeed(Response_reset_pwd response)
                    {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("resetPWD failed=" + errorcode + "," + errormsg);
                        listener.failed(errorcode, errormsg);
                    }
                });
    }

    /**
     * 个人中心，修改密码
     */
    public void updatePWD(
            final Context activity, final String oldPasswd, final String newPasswd, final String rNewPasswd,
            final XResponseListener<Response_update_pwd> listener)
    {
        String url = base_host_url + "/app/Common/UpdatePassword";

        L.sdk("url=" + url);

        Request_update_pwd request = new Request_update_pwd();

        // The old password and both copies of the new password all pass through api.md5 before
        // serialization. As in resetPWD, the two new values are not compared here.
        request.loginWord = api.md5(oldPasswd);

        request.newPassword = api.md5(newPasswd);

        request.rNewPassword = api.md5(rNewPasswd);

        L.sdk("Request_update_pwd=" + gson.toJson(request));

        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_update_pwd>(activity, Response_update_pwd.class)
                {
                    @Override
                    public void succeed(Response_update_pwd response)
                    {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("updatePWD failed=" + errorcode + "," + errormsg);
                        listener.failed(errorcode, errormsg);
                    }
                });
    }


    /**
     * APP升级信息获取,通过type来区分客户版本
     */
    public void getAppLastVersion(Context context, String type, final XResponseListener<Response_GetAppLastVersion> listener)
    {
        // The context parameter shadows the inherited context field, so the callback gets the
        // caller's context rather than the one given to the constructor.
        String url = base_host_url + "/app/UpGrade/NewVersion";

        L.sdk("url=" + url);

        Request_GetAppLastVersion request = new Request_GetAppLastVersion();

        request.type = type;

        L.sdk("Request_GetAppLastVersion=" + gson.toJson(request));

        requestForJsonByPost_noFilter(
                url, request,
                new HandlerResponse_CallBack_onFilter<Response_GetAppLastVersion>(context, Response_GetAppLastVersion.class)
                {
                    @Override
                    public void succeed(Response_GetAppLastVersion response)
                    {
                        // Unlike the other endpoints, the parsed response is logged through
                        // toString() before it reaches the listener.
                        L.sdk("Response_GetAppLastVersion =" + response.toString());

                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int errorcode, String errormsg)
                    {
                        L.sdk("getAppLastVersion failed=" + errorcode + "," + errormsg);
                        listener.failed(errorcode, errormsg);
                    }
                });
    }

    //</editor-fold>


}
