/*
 * A single shared client for the pick-order endpoints. Each request method builds its URL from
 * base_host_url, fills a request object, and passes it with a callback to request_post_json. That
 * method turns the object into JSON with gson and posts it through volley_api. The reply then goes
 * through a handler class that maps ResultInt onto the caller's XResponseListener. Auto-login
 * keeps a flag and the whole login response as JSON in shared preferences. initTokenId copies the
 * saved token into the shared TalvoniaConstants.talvoniaConfig, and cleanTokenId clears it.
 */
package hyl.xreabam_operation_api.store_management;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.base.entity.advance_filter.Request_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.advance_filter.Response_Advance_Filter;
import hyl.xreabam_operation_api.store_management.entity.bindbarcode.Request_BindBarCode;
import hyl.xreabam_operation_api.store_management.entity.bindbarcode.Response_BindBarCode;
import hyl.xreabam_operation_api.store_management.entity.login.Request_Login;
import hyl.xreabam_operation_api.store_management.entity.login.Response_Login;
import hyl.xreabam_operation_api.store_management.entity.logout.Request_Logout;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists_ItemDetails;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists_ItemDetails_scan_goods;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists_ItemDetails_send_scan;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Response_PickerLists;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Response_PickerLists_ItemDetails;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Response_PickerLists_ItemDetails_scan_goods;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.ScanRecords;
import hyl.xreabam_operation_api.store_management.entity.taskcenter.Request_TaskCenter;
import hyl.xreabam_operation_api.store_management.entity.taskcenter.Response_TaskCenter;
import hyl.xreabam_operation_api.store_management.update_app.Service_UpdateApp_StoreManagment;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import java.util.List;

public class StoreManagement_API extends TalvoniaOperationAPI {

    /**
     * Created lazily by getInstance and reused for every later call.
     */
    private static StoreManagement_API storeManagement_api;

    private StoreManagement_API(Context context, TalvoniaConfig talvoniaConfig) {
        super(context, talvoniaConfig);
    }

    /**
     * Synchronized so two threads cannot both build an instance; only the first call's context and
     * config are used, and later arguments are ignored.
     */
    public static synchronized StoreManagement_API getInstance(Context context, TalvoniaConfig talvoniaConfig) {
        if (storeManagement_api == null) {
            storeManagement_api = new StoreManagement_API(context, talvoniaConfig);
        }
        return storeManagement_api;
    }

    @Override
    public void initialize() {
    }

    /**
     * A Volley-level failure goes straight to listener.failed with Volley's code, skipping the
     * ResultInt mapping; only delivered replies pass through handlerResponse.
     */
    private void request_post_json(String url, XRequest request, final HandlerResponse_CallBack_StoreManagement listener) {
        L.sdk("class name=" + request.getClass().getSimpleName());
        String requestbody = gson.toJson(request);
        // 登录请求体含密码摘要，不写入日志
        L.sdk("requestbody=" + (request instanceof Request_Login ? "[hidden]" : requestbody));
        // getHeader() is called for each request, so any change it reflects applies to the next
        // call.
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

    public void checkForUpdateApp() {
        api.startService(context, Service_UpdateApp_StoreManagment.class);
    }

    /**
     * Writes both keys together, so the flag and the saved login stay in step; success_response is
     * stored as JSON text.
     */
    public void setIsAutoLogin(boolean isAutoLogin,Response_Login success_response) {
        String login = gson.toJson(success_response);
        String[] keys = new String[]{"isAutoLogin","AutoLoginInfo"};
        Object[] values = new Object[]{isAutoLogin,login};
        saveValuesBySharedPreferences(keys,values);
    }

    public boolean getIsAutoLogin() {
        return getBooleanBySharePreferences("isAutoLogin");
    }

    /**
     * Returns null when nothing was saved or the saved text is empty; otherwise it rebuilds the
     * Response_Login from JSON.
     */
    public Response_Login getAutoLoginInfo() {
        String login = getStringBySharePreferences("AutoLoginInfo");
        return TextUtils.isEmpty(login) ? null : gson.fromJson(login,Response_Login.class);
    }

    /**
     * Reads the token from the saved login's DataLine.tokenId and returns it.
     */
    public String initTokenId() {
        Response_Login response_Login = getAutoLoginInfo();
        String tokenId = response_Login == null ? null : response_Login.DataLine.tokenId;
        // With no saved login, the config's existing TokenId is left unchanged and null is
        // returned.
        if (response_Login != null) {
            TalvoniaConstants.talvoniaConfig.TokenId = tokenId;
        }
        return tokenId;
    }

    /**
     * Only clears the in-memory config value; the saved AutoLoginInfo in preferences is kept, so a
     * later initTokenId restores the token.
     */
    public void cleanTokenId() {
        TalvoniaConstants.talvoniaConfig.TokenId = null;
    }


    /**
     * 登录
     * 根据用户编码和密码验证用户身份
     */
    public void login(Activity activity, String userCode, String password, final XResponseListener<Response_Login>listener) {
        String url = base_host_url + "/app/Pick/User/Login";
        L.sdk("url=" + url);
        // The server receives the MD5 digest from api.md5, not the plain password.
        String encryptedPassword = api.md5(password);
        Request_Login request = new Request_Login();
        request.userCode = userCode;
        request.password = encryptedPassword;
        // Only the user code is logged, so neither the password nor its digest reaches the log.
        L.sdk("Request_Get_LoginUser_QRCode=" + request.userCode);
        // With the typed handler, succeed receives a Response_Login parsed from the reply.
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement<Response_Login>(activity,Response_Login.class) {
            @Override
            public void succeed(Response_Login response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("login failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 注销
     * 注销用户操作
     */
    public void logout(Activity activity, final XResponseListener<BaseResponse_Talvonia>listener) {
        String url = base_host_url + "/app/Pick/User/LoginOut";
        L.sdk("url=" + url);
        Request_Logout request = new Request_Logout();
        L.sdk("Request_Logout=" + gson.toJson(request));
        // This is the raw handler, so succeed takes BaseResponse_Talvonia; only ResultInt 0 counts
        // as success.
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement(activity,BaseResponse_Talvonia.class) {
            @Override
            public void succeed(BaseResponse_Talvonia response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("logout failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 绑定条形码
     */
    public void bindBarCode(Activity activity, String barcode, String pcode, final XResponseListener<Response_BindBarCode>listener) {
        // Both barcode and pcode are sent as given, with no check on the client side.
        String url = base_host_url + "/app/Pick/Barcode/Bind";
        L.sdk("url=" + url);
        Request_BindBarCode request = new Request_BindBarCode();
        request.barcode = barcode;
        request.pcode = pcode;
        L.sdk("Request_BindBarCode=" + gson.toJson(request));
        // Uses the bind-code handler, so a ResultInt of 1 also reaches succeed here.
        request_post_json(url, request, new HandlerResponse_CallBack_bindCode(activity,Response_BindBarCode.class) {
            @Override
            public void succeed(BaseResponse_Talvonia response) {
                // The cast matches the class passed to the handler, which is Response_BindBarCode.
                listener.succeed((Response_BindBarCode) response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("bindBarCode failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 更新任务中心信息
     */
    public void updateTaskCenterInfo(Activity activity, final XResponseListener<Response_TaskCenter> listener) {
        String url = base_host_url + "/app/Pick/Tasks";
        L.sdk("url=" + url);
        // Request_TaskCenter gets no fields here, so the body has only what the class fills by
        // itself.
        Request_TaskCenter request = new Request_TaskCenter();
        L.sdk("Request_TaskCenter=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement<Response_TaskCenter>(activity,Response_TaskCenter.class) {
            @Override
            public void succeed(Response_TaskCenter response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("getTaskCenterInfo failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 获取配货列表
     */
    public void pickerLists(Activity activity, Request_PickerLists request, final XResponseListener<Response_PickerLists>listener) {
        String url = base_host_url + "/app/Pick/Order/List";
        L.sdk("url=" + url);
        // The caller builds and owns the request, and it is logged as given before it is sent.
        L.sdk("Request_PickerLists=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement<Response_PickerLists>(activity, Response_PickerLists.class) {
            @Override
            public void succeed(Response_PickerLists response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("pickerLists failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 获取配货明细
     */
    public void pickerListsItemDetails(Activity activity, String orderId, final XResponseListener<Response_PickerLists_ItemDetails> listener) {
        String url = base_host_url + "/app/Pick/Order/Detail";
        L.sdk("url=" + url);
        Request_PickerLists_ItemDetails request = new Request_PickerLists_ItemDetails();
        // orderId picks the order whose item details are returned.
        request.orderId = orderId;
        L.sdk("Request_PickerLists_ItemDetails=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement<Response_PickerLists_ItemDetails>(activity, Response_PickerLists_ItemDetails.class) {
            @Override
            public void succeed(Response_PickerLists_ItemDetails response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("pickerListsItemDetails failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 扫描物品条码
     */
    public void scanGoods(Activity activity,String orderItemId,String barcode, final XResponseListener<Response_PickerLists_ItemDetails_scan_goods> listener) {
        String url = base_host_url + "/app/Pick/Order/Scan";
        L.sdk("url=" + url);
        Request_PickerLists_ItemDetails_scan_goods request = new Request_PickerLists_ItemDetails_scan_goods();
        // orderItemId ties the scanned barcode to one line of the order.
        request.orderItemId = orderItemId;
        request.barcode = barcode;
        L.sdk("Request_PickerLists_ItemDetails_scan_goods=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement<Response_PickerLists_ItemDetails_scan_goods>(activity, Response_PickerLists_ItemDetails_scan_goods.class) {
            @Override
            public void succeed(Response_PickerLists_ItemDetails_scan_goods response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("scanGoods failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 完成扫描
     * 提交扫描记录
     */
    public void sendScan(Activity activity, String orderId, List<ScanRecords> scanRecords, final XResponseListener<BaseResponse_Talvonia> listener) {
        String url = base_host_url + "/app/Pick/Order/SubmitScan";
        L.sdk("url=" + url);
        Request_PickerLists_ItemDetails_send_scan request = new Request_PickerLists_ItemDetails_send_scan();
        request.orderId = orderId;
        // The whole list of scan records goes in one submission for the order.
        request.scanRecords = scanRecords;
        L.sdk("Request_PickerLists_ItemDetails_send_scan=" + gson.toJson(request));
        // This is the raw handler, so the caller gets the base response type, with ResultInt 0 as
        // the only success.
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement(activity, BaseResponse_Talvonia.class) {
            @Override
            public void succeed(BaseResponse_Talvonia response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("sendScan failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }

    /**
     * 获取高级筛选列表
     */
    public void getAdvanceFilterList(Activity activity, final XResponseListener<Response_Advance_Filter> listener) {
        String url = base_host_url + "/app/Pick/Order/AdvancedFilterList";
        L.sdk("url=" + url);
        // Sent with no filter fields set, so the reply is the full list of filter options for the
        // current header.
        Request_Advance_Filter request = new Request_Advance_Filter();
        L.sdk("Request_Advance_Filter=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_StoreManagement<Response_Advance_Filter>(activity, Response_Advance_Filter.class) {
            @Override
            public void succeed(Response_Advance_Filter response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg) {
                L.sdk("getAdvanceFilterList failed="+code+","+msg);
                listener.failed(code, msg);
            }

        });
    }
}
