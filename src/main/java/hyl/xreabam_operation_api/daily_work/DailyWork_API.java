/*
 * Client for the daily-work backend calls: login and logout, batch scan lookup, monitor types,
 * submitting work and monitor documents, listing, details and cancelling. Each public method
 * builds a request object, logs its URL, and posts it through requestForJsonByPost_DailyWork. A
 * reply goes to a HandlerResponse_CallBack_DailyWork, which forwards succeed or failed to the
 * caller's XResponseListener; a Volley transport failure goes straight to failed. Login state is
 * stored in shared preferences as JSON. initTokenId copies the stored token into the shared static
 * config, and cleanTokenId clears it there.
 */
package hyl.xreabam_operation_api.daily_work;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.base.entity.logout.Request_Logout;
import hyl.xreabam_operation_api.base.entity.logout.Response_Logout;
import hyl.xreabam_operation_api.daily_work.entity.Request_cancel_order;
import hyl.xreabam_operation_api.daily_work.entity.Response_cancel_order;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Request_baogong_scan;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Request_baogong_send;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Response_baogong_scan;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Response_baogong_send;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Request_jiance_send;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Request_jiance_type;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Response_jiance_send;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Response_jiance_type;
import hyl.xreabam_operation_api.daily_work.entity.list.Request_OrderList;
import hyl.xreabam_operation_api.daily_work.entity.list.Request_baogong_detail;
import hyl.xreabam_operation_api.daily_work.entity.list.Request_jiance_detail;
import hyl.xreabam_operation_api.daily_work.entity.list.Response_OrderList;
import hyl.xreabam_operation_api.daily_work.entity.list.Response_baogong_detail;
import hyl.xreabam_operation_api.daily_work.entity.list.Response_jiance_detail;
import hyl.xreabam_operation_api.daily_work.entity.login.Request_Login;
import hyl.xreabam_operation_api.daily_work.entity.login.Response_Login;
import hyl.xreabam_operation_api.daily_work.update_app.Service_UpdateApp_DailyWork;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

/**
 * （bykhttp）日常操作API
 */
public class DailyWork_API extends TalvoniaOperationAPI {
    /**
     * Created on the first getInstance call; later calls return this same object and ignore the
     * context and config they are given.
     */
    private static DailyWork_API dailyWorkApi;

    public String Broadcast_Action_Advance_Filter_find="Broadcast_Action_Advance_Filter_find";

    public DailyWork_API(Context context, TalvoniaConfig config) {
        super(context, config);
    }

    /**
     * synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public synchronized static DailyWork_API getInstance(Context context,TalvoniaConfig config) {
        if (dailyWorkApi == null) {
            dailyWorkApi = new DailyWork_API(context, config);
        }
        return dailyWorkApi;
    }

    @Override
    public void initialize() {
    }

    /**
     * Reads the static TalvoniaConstants.talvoniaConfig rather than anything held by this
     * instance.
     */
    public TalvoniaConfig getCoustomerConfig(){
        return TalvoniaConstants.talvoniaConfig;
    }

    /**
     * 基于volley POST请求传JSON-请求结果返回
     *
     * @param url
     * @param request 请求对象
     * @param listener 回调接口
     */
    private void requestForJsonByPost_DailyWork(String url, XRequest request, final HandlerResponse_CallBack_DailyWork listener){
        L.sdk("class name="+request.getClass().getSimpleName());
        // Gson turns the request object's fields into the JSON body, so whatever fields the caller
        // set on the request are exactly what gets posted.
        String requestbody = gson.toJson(request);
        // 登录请求体含密码,不写入日志
        if(!(request instanceof Request_Login)){
            L.sdk("requestbody=" + requestbody);
        }
        // A reply goes through handlerResponse, which parses it and routes it by result code; a
        // transport failure reported by Volley skips parsing and reaches the callback's failed
        // directly with Volley's code and message.
        volley_api.request_VolleyPOST_JSON(url, getHeader(), requestbody, new Volley_API.VolleyResponseListener() {
            @Override
            public void notify(Object response) {
                listener.handlerResponse(response);
            }
            @Override
            public void failed(int code, String msg) {
                listener.failed(code, msg);
            }
        });
    }

    /**
     * 检测应用更新
     */
    public void checkForUpdateApp() {
        // Only starts the update service; the version check and any download continue
        // asynchronously inside that service.
        api.startService(context, Service_UpdateApp_DailyWork.class);
    }

    /**
     * 设置是否自动登陆
     * @param isAutoLogin
     * @param success_response
     */
    public void setIsAutoLogin(boolean isAutoLogin,Response_Login success_response){
        // The whole login response is kept as JSON so getAutoLoginInfo and initTokenId can rebuild
        // it later. The login info is stored even when isAutoLogin is false.
        String login = gson.toJson(success_response);
        String[] keys = {"isAutoLogin", "AutoLoginInfo"};
        Object[] values = {isAutoLogin, login};
        saveValuesBySharedPreferences(keys, values);
    }

    /**
     * 获取是否自动登陆
     * @return
     */
    public boolean getIsAutoLogin(){
        return getBooleanBySharePreferences("isAutoLogin");
    }

    /**
     * 获取自动登陆的信息
     * @return
     */
    public Response_Login getAutoLoginInfo(){
        String login = getStringBySharePreferences("AutoLoginInfo");
        // TextUtils.isEmpty covers both a missing and an empty value, so callers get null instead
        // of a parse attempt and must handle it.
        return TextUtils.isEmpty(login) ? null : gson.fromJson(login, Response_Login.class);
    }

    /**
     * 为请求时需要的TokenId赋值
     */
    public String initTokenId(){
        Response_Login response_Login=getAutoLoginInfo();
        String tokenId=null;
        // With no stored login this returns null and leaves
        // TalvoniaConstants.talvoniaConfig.TokenId unchanged; only a stored login overwrites it.
        if(response_Login == null){
            tokenId = null;
        }else{
            tokenId = response_Login.DataLine.tokenId;
            TalvoniaConstants.talvoniaConfig.TokenId = tokenId;
        }
        return tokenId;
    }

    public void cleanTokenId(){
        // Clears only the in-memory token. AutoLoginInfo stays in preferences, so a later
        // initTokenId call restores the token from it.
        TalvoniaConstants.talvoniaConfig.TokenId=null;
    }

    /**
     * 登录
     * @param activity
     * @param userCode
     * @param password
     * @param listener
     */
    public void login(final Activity activity, String userCode, String password, final XResponseListener<Response_Login> listener) {
        String url = base_host_url+"/api/Common/Login";
        L.sdk("url=" + url);

        // Only the MD5 digest of the password goes into the request.
        // requestForJsonByPost_DailyWork also keeps the Request_Login body out of the log.
        String encryptedPassword = api.md5(password);
        Request_Login request = new Request_Login();
        request.userCode=userCode;
        request.password = encryptedPassword;
        // The installed version name is sent with every login.
        request.appVersion=api.getAppVersionName();

        // Only the user code is logged here, not the hashed password.
        L.sdk("Request_Login userCode=" + request.userCode);
        // The activity is handed to the response callback as its context; succeed and failed are
        // passed straight through to the caller's listener after logging.
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_Login>(activity,Response_Login.class) {
            @Override
            public void succeed(Response_Login response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code,String msg) {
                L.sdk("login failed=" + code + ","+ msg);
                listener.failed(code,msg);
            }
        });
    }

    /**
     * 退出登录
     * @param activity
     * @param listener
     */
    public void logout(final Activity activity, final XResponseListener<Response_Logout> listener) {
        String url = base_host_url+"/api/Common/LoginOut";
        L.sdk("url=" + url);

        Request_Logout request = new Request_Logout();
        // No fields are set on the logout request, so the body is whatever a default
        // Request_Logout serialises to.
        L.sdk("Request_Logout=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_Logout>(activity,Response_Logout.class) {
            @Override
            public void succeed(Response_Logout response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code,String msg) {
                L.sdk("logout failed=" + code + ","+ msg);
                listener.failed(code,msg);
            }
        });
    }

    /**
     * 检查报工条码
     * @param activity
     * @param Batch
     * @param listener
     */
    public void checkForBaoGongBarCode(final Activity activity,String Batch, final XResponseListener<Response_baogong_scan> listener) {
        String url = base_host_url+"/api/Produce/CraftMaster";
        L.sdk("url=" + url);

        Request_baogong_scan request = new Request_baogong_scan();
        // The scanned batch code is the only value sent; the matching work data comes back in
        // Response_baogong_scan.
        request.Batch=Batch;
        L.sdk("Request_baogong_scan=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_baogong_scan>(activity,Response_baogong_scan.class) {
            @Override
            public void succeed(Response_baogong_scan response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code,String msg) {
                L.sdk("checkForBaoGongBarCode failed=" + code + ","+ msg);
                listener.failed(code,msg);
            }
        });
    }

    /**
     * 获取监测类型
     * @param activity
     * @param listener
     */
    public void checkForJianCeType(final Activity activity, final XResponseListener<Response_jiance_type> listener) {
        String url = base_host_url+"/api/Produce/MonitorType";
        L.sdk("url=" + url);

        // Like logout, the monitor-type request carries no caller values.
        Request_jiance_type request = new Request_jiance_type();
        L.sdk("Request_jiance_type=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_jiance_type>(activity,Response_jiance_type.class) {
            @Override
            public void succeed(Response_jiance_type response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code,String msg) {
                L.sdk("checkForJianCeType failed=" + code + ","+ msg);
                listener.failed(code,msg);
            }
        });
    }

    /**
     * 提交报工单
     * @param activity
     * @param CeateUser
     * @param BaseBat
     * @param Order
     * @param GXName
     * @param GXCode
     * @param CJName
     * @param CJCode
     * @param BZName
     * @param BZCode
     * @param OkQty
     * @param NoQty
     * @param Remark
     * @param DocDate
     * @param Age
     * @param listener
     */
    public void sendBaoGongOrder(final Activity activity, String CeateUser, String BaseBat , String Order,  String GXName,  String GXCode,
                                 String CJName,  String CJCode,  String BZName,  String BZCode,  int OkQty,  int NoQty,  String Remark,  String DocDate, String Age,
                                 final XResponseListener<Response_baogong_send> listener) {
        String url = base_host_url+"/api/Produce/WorkDocument";
        L.sdk("url=" + url);

        // All fourteen arguments are copied unchanged into the request; nothing is checked here,
        // so empty or null strings reach the server as given.
        Request_baogong_send request = new Request_baogong_send();
        request.CeateUser=CeateUser;
        request.BaseBat=BaseBat;
        request.Order=Order;
        request.GXName=GXName;
        request.GXCode=GXCode;
        request.CJName=CJName;
        request.CJCode=CJCode;
        request.BZName=BZName;
        request.BZCode=BZCode;
        // The good and rejected quantities are ints, so an unset count is sent as 0, not omitted.
        request.OkQty=OkQty;
        request.NoQty=NoQty;
        request.Remark=Remark;
        request.DocDate=DocDate;
        request.Age=Age;
        L.sdk("Request_baogong_send=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_baogong_send>(activity,Response_baogong_send.class) {
            @Override
            public void succeed(Response_baogong_send response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code,String msg) {
                L.sdk("sendBaoGongOrder failed=" + code + ","+ msg);
                listener.failed(code,msg);
            }
        });
    }

    /**
     * 提交监测单
     * @param activity
     * @param CeateUser
     * @param BaseBat
     * @param Type
     * @param Temp
     * @param Humi
     * @param Carbon
     * @param Light
     * @param Remark
     * @param DocDate
     * @param listener
     */
    public void sendJianCeOrder(final Activity activity, String CeateUser, String BaseBat,String Type, String Temp, String Humi,
                                String Carbon, String Light, String Remark,  String DocDate, final XResponseListener<Response_jiance_send> listener) {
        String url = base_host_url+"/api/Produce/MonitorDocument";
        L.sdk("url=" + url);

        Request_jiance_send request = new Request_jiance_send();
        // The sensor readings Temp, Humi, Carbon and Light are passed as strings and forwarded
        // without parsing or range checks.
        request.CeateUser=CeateUser;
        request.BaseBat=BaseBat;
        request.Type=Type;
        request.Temp=Temp;
        request.Humi=Humi;
        request.Carbon=Carbon;
        request.Light=Light;
        request.Remark=Remark;
        request.DocDate=DocDate;
        L.sdk("Request_jiance_send=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_jiance_send>(activity,Response_jiance_send.class) {
            @Override
            public void succeed(Response_jiance_send response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code,String msg) {
                L.sdk("sendJianCeOrder failed=" + code + ","+ msg);
                listener.failed(code,msg);
            }
        });
    }

    /**
     * 获取单据列表
     * @param activity
     * @param PageIndex
     * @param PageSize
     * @param DocType
     * @param DocEntry
     * @param BegDate
     * @param EndDate
     * @param Type
     * @param Batch
     * @param listener
     */
    public void getOrderList(final Activity activity, int PageIndex, int PageSize, String DocType , String DocEntry ,
                       String BegDate , String EndDate,  String Type,
                       String Batch, final XResponseListener<Response_OrderList> listener) {
        String url = base_host_url+"/api/Produce/DocumentList";
        L.sdk("url=" + url);

        Request_OrderList request = new Request_OrderList();
        // Paging and every filter are forwarded exactly as given; which combinations the server
        // accepts is not checked here.
        request.PageIndex=PageIndex;
        request.PageSize=PageSize;
        request.DocType=DocType;
        request.DocEntry=DocEntry;
        request.BegDate=BegDate;
        request.EndDate=EndDate;
        request.Type=Type;
        request.Batch=Batch;

        L.sdk("Request_OrderList=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_OrderList>(activity,Response_OrderList.class) {
            @Override
            public void succeed(Response_OrderList response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("getOrderList failed=" + code + ","+ msg);
                listener.failed(code, msg);
            }
        });
    }

    /**
     * 获取报工单详情
     * @param activity
     * @param DocEntry
     * @param listener
     */
    public void getBaogongOrderDetail(final Activity activity,String DocEntry, final XResponseListener<Response_baogong_detail> listener) {
        String url = base_host_url+"/api/Produce/WorkDocDetail";
        L.sdk("url=" + url);

        Request_baogong_detail request = new Request_baogong_detail();
        // DocEntry alone identifies the work document whose detail is requested.
        request.DocEntry=DocEntry;
        L.sdk("Request_baogong_detail=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_baogong_detail>(activity,Response_baogong_detail.class) {
            @Override
            public void succeed(Response_baogong_detail response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("getBaogongOrderDetail failed=" + code + ","+ msg);
                listener.failed(code, msg);
            }
        });
    }

    /**
     * 获取监测单详情
     * @param activity
     * @param DocEntry
     * @param listener
     */
    public void getJianceOrderDetail(final Activity activity,String DocEntry,final XResponseListener<Response_jiance_detail> listener) {
        String url = base_host_url+"/api/Produce/MonitorDocDetail";
        L.sdk("url=" + url);

        Request_jiance_detail request = new Request_jiance_detail();
        // DocEntry alone identifies the monitor document whose detail is requested.
        request.DocEntry=DocEntry;
        L.sdk("Request_jiance_detail=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_jiance_detail>(activity,Response_jiance_detail.class) {
            @Override
            public void succeed(Response_jiance_detail response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("getJianceOrderDetail failed=" + code + ","+ msg);
                listener.failed(code, msg);
            }
        });
    }

    /**
     * 取消单据
     * @param activity
     * @param DocType
     * @param DocEntry
     * @param listener
     */
    public void cancelOrder(final Activity activity,String DocType,String DocEntry,final XResponseListener<Response_cancel_order> listener) {
        String url = base_host_url+"/api/Produce/DocumentCancel";
        L.sdk("url=" + url);

        Request_cancel_order request = new Request_cancel_order();
        // DocType and DocEntry together identify the document to cancel; both are sent unchanged.
        request.DocType=DocType;
        request.DocEntry=DocEntry;
        L.sdk("Request_jiance_detail=" + gson.toJson(request));
        requestForJsonByPost_DailyWork(url, request, new HandlerResponse_CallBack_DailyWork<Response_cancel_order>(activity,Response_cancel_order.class) {
            @Override
            public void succeed(Response_cancel_order response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("getJianceOrderDetail failed=" + code + ","+ msg);
                listener.failed(code, msg);
            }
        });
    }

}
