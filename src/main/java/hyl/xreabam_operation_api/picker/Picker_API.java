/*
 * Client for the picking service. Each public call builds a request object, picks an endpoint path
 * and posts it as JSON through request_post_json, which hands the reply to an anonymous handler
 * that parses it and forwards the result to the caller's XResponseListener. Most paths depend on
 * the config's URL tag, where 0 and 2 select different path families. The class is a process-wide
 * singleton and also keeps the auto-login state in shared preferences. initTokenId copies the
 * token from there into the static shared config, so setIsAutoLogin must have stored a login
 * before initTokenId can find one.
 */
package hyl.xreabam_operation_api.picker;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.base.entity.advance_filter.Request_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.advance_filter.Response_Advance_Filter;
import hyl.xreabam_operation_api.picker.entity.bindbarcode.Request_BindBarCode;
import hyl.xreabam_operation_api.picker.entity.bindbarcode.Response_BindBarCode;
import hyl.xreabam_operation_api.picker.entity.login.Request_Login;
import hyl.xreabam_operation_api.picker.entity.login.Response_Login;
import hyl.xreabam_operation_api.picker.entity.logout.Request_Logout;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Request_PickerLists;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Request_PickerLists_ItemDetails;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Request_PickerLists_ItemDetails_scan_goods;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Request_PickerLists_ItemDetails_scan_goods_kuwei;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Request_PickerLists_ItemDetails_send_scan;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists_ItemDetails;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists_ItemDetails_scan_goods;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists_ItemDetails_scan_goods_kuwei;
import hyl.xreabam_operation_api.picker.entity.pickerlists.ScanRecords;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Request_Scan_Order_Goods_Code;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Request_Scan_Order_Unique_Code;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Request_SendScanOrder;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Response_Scan_Order_Goods_Code;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Response_Scan_Order_Unique_Code;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Response_SendScanOrder;
import hyl.xreabam_operation_api.picker.entity.taskcenter.Request_TaskCenter;
import hyl.xreabam_operation_api.picker.entity.taskcenter.Response_TaskCenter;
import hyl.xreabam_operation_api.picker.entity.taskcenter.Response_TaskCenter2;
import hyl.xreabam_operation_api.picker.update_app.Service_UpdateApp_Picker;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import java.util.List;

/**
 * gson, volley_api, api, context, config, base_host_url, getHeader and the preference helpers used
 * below are inherited from the superclass, since none is declared here.
 */
public class Picker_API extends TalvoniaOperationAPI
{
    /**
     * Private so that instances come only from getInstance.
     */
    private Picker_API(Context context, TalvoniaConfig config)
    {
        super(context, config);
    }

    /**
     * Held for the life of the process once built; getInstance is synchronized so two threads
     * cannot each build one.
     */
    private static Picker_API picker_api = null;

    /**
     * 单例模式
     */
    public static synchronized Picker_API getInstance(Context context, TalvoniaConfig config)
    {
        // Only the first call builds the instance, and later context and config arguments are
        // ignored. Example: getInstance(a, c1) then getInstance(b, c2) both return the object
        // built from a and c1.
        if (picker_api == null)
            picker_api = new Picker_API(context, config);

        return picker_api;
    }

    /**
     * Left empty; this class needs no extra setup.
     */
    @Override
    public void initialize()
    {
    }


    //统一请求
    private void request_post_json(String url, XRequest request, HandlerResponse_CallBack_Picker listener)
    {
        // Shared by every endpoint: the request is serialized with gson, posted with the headers
        // from getHeader, and the outcome goes to the handler. Failures come from two sources:
        // transport errors arrive through failed directly, while server replies go through
        // handlerResponse, which may itself call failed with a ResultInt or -1.
        L.sdk("class name=" + request.getClass().getSimpleName());
        String requestbody = gson.toJson(request);
        //登录请求带密码,不打印请求体
        L.sdk("requestbody=" + (request instanceof Request_Login ? "***" : requestbody));
        volley_api.request_VolleyPOST_JSON(url, getHeader(), requestbody, new Volley_API.VolleyResponseListener()
        {
            @Override
            public void notify(Object response)
            {
                // The raw reply is passed unparsed; the handler decides success from its content.
                listener.handlerResponse(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                // Transport failures skip parsing entirely, so the login redirect in the handler
                // never runs for them.
                listener.failed(code, msg);
            }
        });
    }


    //检查App更新
    public void checkForUpdateApp()
    {
        // Starts Service_UpdateApp_Picker through api; nothing else is done here.
        api.startService(context, Service_UpdateApp_Picker.class);
    }


    //设置是否自动登录并保存登录信息
    public void setIsAutoLogin(boolean isAutoLogin, Response_Login success_response)
    {
        // The flag and the whole login reply are saved together, the reply as a JSON string, under
        // the keys that getIsAutoLogin and getAutoLoginInfo read back. Gson writes a null reply as
        // the text null, which getAutoLoginInfo turns back into null.
        String login = gson.toJson(success_response);
        String[] keys = new String[]{"isAutoLogin", "AutoLoginInfo"};
        Object[] values = new Object[]{isAutoLogin, login};
        saveValuesBySharedPreferences(keys, values);
    }

    /**
     * Reads the flag stored by setIsAutoLogin under the same key.
     */
    public boolean getIsAutoLogin()
    {

        return getBooleanBySharePreferences("isAutoLogin");
    }

    public Response_Login getAutoLoginInfo()
    {
        String login = getStringBySharePreferences("AutoLoginInfo");
        // A missing or empty stored value yields null without a parse attempt; otherwise the JSON
        // saved by setIsAutoLogin is parsed back into a Response_Login.
        return TextUtils.isEmpty(login) ? null : gson.fromJson(login, Response_Login.class);
    }

    public String initTokenId()
    {
        //赋值初始化数据
        Response_Login response_Login = getAutoLoginInfo();
        String tokenId;
        // With no saved login, the method returns null and leaves the shared config's TokenId
        // unchanged, so a token set earlier stays in place.
        if (response_Login == null)
        {
            tokenId = null;
        }
        else
        {
            // The saved reply must carry a DataLine, since its tokenId is read without a null
            // check.
            tokenId = response_Login.DataLine.tokenId;
            // Copies the token into the static config object, so code reading it there sees the
            // restored session.
            TalvoniaConstants.talvoniaConfig.TokenId = tokenId;
        }
        return tokenId;
    }

    public void cleanTokenId()
    {
        // Clears only the in-memory token. The login saved in preferences is kept, so a later
        // initTokenId restores the same token.
        TalvoniaConstants.talvoniaConfig.TokenId = null;
    }


    //登录
    public void login(Activity activity, String userCode, String password, final XResponseListener<Response_Login> listener)
    {

        // Tag 0 selects the common login path and tag 2 the pick user path; any other tag leaves
        // url empty. Most methods below use the same two-way choice.
        String url = "";
        // The inherited config is cast to the concrete config type on each read. The tag is read
        // at call time, so a change applies to the next request.
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/common/Login";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            url = base_host_url + "/app/Pick/User/Login";
        }

        L.sdk("url=" + url);

        // The request carries the value from api.md5 rather than the password as typed.
        String encryptedPassword = api.md5(password);
        Request_Login request = new Request_Login();
        request.userCode = userCode;
        request.password = encryptedPassword;
        L.sdk("login userCode=" + userCode);
        // The activity is the handler's context, so a 9999 or 4444 reply to this call also opens
        // the login screen after listener.failed runs.
        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_Login>(activity, Response_Login.class)
        {
            @Override
            public void succeed(Response_Login response)
            {
                // Passes the parsed login on unchanged; saving it for auto-login is left to
                // setIsAutoLogin.
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("login failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }

    //注销
    public void logout(Activity activity, final XResponseListener<BaseResponse_Talvonia> listener)
    {

        // Same tag rule as login, with the logout paths; the request has no fields set here.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/common/LoginOut";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            url = base_host_url + "/app/Pick/User/LoginOut";
        }

        L.sdk("url=" + url);
        Request_Logout request = new Request_Logout();
        L.sdk("Request_Logout=" + gson.toJson(request));
        // Raw handler type, so T erases to its bound and succeed takes the base response type.
        request_post_json(url, request, new HandlerResponse_CallBack_Picker(activity, BaseResponse_Talvonia.class)
        {
            @Override
            public void succeed(BaseResponse_Talvonia response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("logout failed=" + code + "," + msg);
                listener.failed(code, msg);
            }
        });
    }

    //绑定条形码
    public void bindBarCode(Activity activity, String barcode, String pcode, final XResponseListener<Response_BindBarCode> listener)
    {
        // One fixed path whatever the tag. The BindCode handler is used so that ResultInt 1, as
        // well as 0, reaches listener.succeed.
        String url = base_host_url + "/app/Pick/Barcode/Bind";
        L.sdk("url=" + url);
        Request_BindBarCode request = new Request_BindBarCode();
        request.barcode = barcode;
        request.pcode = pcode;
        L.sdk("Request_BindBarCode=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_Picker_BindCode(activity, Response_BindBarCode.class)
        {
            @Override
            public void succeed(BaseResponse_Talvonia response)
            {
                // The cast matches Response_BindBarCode.class, the class given to the handler for
                // parsing.
                listener.succeed((Response_BindBarCode) response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("bindBarCode failed=" + code + "," + msg);
                listener.failed(code, msg);
            }
        });
    }
    //任务中心
    public void updateTaskCenterInfo(Activity activity, final XResponseListener<Response_TaskCenter> listener)
    {
        // Fixed path whatever the tag. No request fields are set here, and the reply is parsed
        // into Response_TaskCenter.
        String url = base_host_url + "/app/Pick/Tasks";

        L.sdk("url=" + url);

        Request_TaskCenter request = new Request_TaskCenter();
        L.sdk("Request_TaskCenter=" + gson.toJson(request));
        // Only ResultInt 0 reaches succeed; any non-zero code goes to failed.
        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_TaskCenter>(activity, Response_TaskCenter.class)
        {
            @Override
            public void succeed(Response_TaskCenter response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("getTaskCenterInfo failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }
    //任务中心
    public void updateTaskCenterInfo2(Activity activity, final XResponseListener<Response_TaskCenter2> listener)
    {
        // Tag-dependent version of the task call. Tag 2 posts to the same path as
        // updateTaskCenterInfo, but the reply is parsed into Response_TaskCenter2, so the two
        // calls differ in the response shape they expect.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/Pick/Tasks";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            url = base_host_url + "/app/Pick/Tasks";
        }

        L.sdk("url=" + url);

        Request_TaskCenter request = new Request_TaskCenter();
        L.sdk("Request_TaskCenter=" + gson.toJson(request));
        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_TaskCenter2>(activity, Response_TaskCenter2.class)
        {
            @Override
            public void succeed(Response_TaskCenter2 response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("getTaskCenterInfo failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }

    //pickerLists
    public void pickerLists(Activity activity, Request_PickerLists request, final XResponseListener<Response_PickerLists> listener)
    {
        // All request fields come from the caller; only the path depends on the tag.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            // Tag 0 uses the document list path and tag 2 the order list path; the same request
            // object is sent to either.
            url = base_host_url + "/api/Pick/Documents";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            url = base_host_url + "/app/Pick/Order/List";
        }

        L.sdk("url=" + url);

        L.sdk("Request_PickerLists=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_PickerLists>(activity, Response_PickerLists.class)
        {
            @Override
            public void succeed(Response_PickerLists response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("pickerLists failed=" + code + "," + msg);

                listener.failed(code, msg);
            }


        });
    }

    //拣货单详情
    public void pickerListsItemDetails(Activity activity, String typeCode, String orderId, final XResponseListener<Response_PickerLists_ItemDetails> listener)
    {
        // typeCode and orderId are copied into the request as given, without checks.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/Pick/Documentlines";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            url = base_host_url + "/app/Pick/Order/Detail";
        }

        L.sdk("url=" + url);

        Request_PickerLists_ItemDetails request = new Request_PickerLists_ItemDetails();
        request.typeCode = typeCode;
        request.orderId = orderId;

        L.sdk("Request_PickerLists_ItemDetails=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_PickerLists_ItemDetails>(activity, Response_PickerLists_ItemDetails.class)
        {
            @Override
            public void succeed(Response_PickerLists_ItemDetails response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("pickerListsItemDetails failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }


    //单个商品扫描
    public void scanGoods(Activity activity, String typeCode, String orderId, String orderItemId, String barcode, final XResponseListener<Response_PickerLists_ItemDetails_scan_goods> listener)
    {
        // Sends one scanned barcode together with the order, order item and type it belongs to;
        // the reply is parsed into the single-scan response type.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/Pick/ScanItem";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            url = base_host_url + "/app/Pick/Order/Scan";
        }

        L.sdk("url=" + url);
        Request_PickerLists_ItemDetails_scan_goods request = new Request_PickerLists_ItemDetails_scan_goods();
        request.typeCode = typeCode;
        request.orderItemId = orderItemId;
        request.orderId = orderId;
        request.barcode = barcode;
        L.sdk("Request_PickerLists_ItemDetails_scan_goods=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_PickerLists_ItemDetails_scan_goods>(activity, Response_PickerLists_ItemDetails_scan_goods.class)
        {
            @Override
            public void succeed(Response_PickerLists_ItemDetails_scan_goods response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("scanGoods failed=" + code + "," + msg);
                listener.failed(code, msg);
            }
        });
    }
    //扫描库位号
    public void scanGoods_kuwei(Activity activity, String locId, final XResponseListener<Response_PickerLists_ItemDetails_scan_goods_kuwei> listener)
    {
        // Only tag 0 sets a path here. With tag 2, or any other value, url stays empty, and that
        // empty url is still passed to request_post_json.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/Pick/ScanLoc";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
        }

        L.sdk("url=" + url);

        Request_PickerLists_ItemDetails_scan_goods_kuwei request = new Request_PickerLists_ItemDetails_scan_goods_kuwei();
        request.locId = locId;

        L.sdk("Request_PickerLists_ItemDetails_scan_goods_kuwei=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_PickerLists_ItemDetails_scan_goods_kuwei>(activity, Response_PickerLists_ItemDetails_scan_goods_kuwei.class)
        {
            @Override
            public void succeed(Response_PickerLists_ItemDetails_scan_goods_kuwei response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("scanGoods_kuwei failed=" + code + "," + msg);
                listener.failed(code, msg);
            }
        });
    }


    //提交拣货单
    public void sendScan(Activity activity, String typeCode, String orderId, List<ScanRecords> scanRecords, final XResponseListener<BaseResponse_Talvonia> listener)
    {
        // Submits the scan records for one order; the list object is placed in the request as
        // passed and serialized with it by gson.
        String url = "";
        if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 0)
        {
            url = base_host_url + "/api/Pick/SubmitScan";
        }
        else if (((TalvoniaConfig) config).Tag_API_Url_of_SAP_or_TryShopping == 2)
        {
            // Tag 0 and tag 2 reach different submit paths but send the same request body.
            url = base_host_url + "/app/Pick/Order/SubmitScan";
        }

        L.sdk("url=" + url);

        Request_PickerLists_ItemDetails_send_scan request = new Request_PickerLists_ItemDetails_send_scan();
        request.orderId = orderId;
        request.typeCode = typeCode;
        request.scanRecords = scanRecords;
        L.sdk("Request_PickerLists_ItemDetails_send_scan=" + gson.toJson(request));

        // Raw handler type, so succeed receives the base response type; only ResultInt 0 reaches
        // listener.succeed.
        request_post_json(url, request, new HandlerResponse_CallBack_Picker(activity, BaseResponse_Talvonia.class)
        {
            @Override
            public void succeed(BaseResponse_Talvonia response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("sendScan failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }

    ///////////////整箱出库相关//////////
    //获取高级筛选列表
    public void getAdvanceFilterList(Activity activity, final XResponseListener<Response_Advance_Filter> listener)
    {
        // From here on the paths are fixed and ignore the tag. The request has no fields set here.
        String url = base_host_url + "/app/Pick/Order/AdvancedFilterList";

        L.sdk("url=" + url);

        Request_Advance_Filter request = new Request_Advance_Filter();
        L.sdk("Request_Advance_Filter=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_Advance_Filter>(activity, Response_Advance_Filter.class)
        {
            @Override
            public void succeed(Response_Advance_Filter response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("getAdvanceFilterList failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }
    //扫描整托货物条码接口
    public void scanChuKuOrderGoodCode(Activity activity, String orderId,String skuBarcode,final XResponseListener<Response_Scan_Order_Goods_Code> listener)
    {
        // Sends the order id together with the scanned SKU barcode.
        String url = base_host_url + "/app/Pick/Order/wholeScan";
        L.sdk("url=" + url);
        Request_Scan_Order_Goods_Code request = new Request_Scan_Order_Goods_Code();
        request.orderId = orderId;
        request.skuBarcode = skuBarcode;
        L.sdk("Request_Scan_Order_Goods_Code=" + gson.toJson(request));

        // Parsed by the generic handler, so a 9999 or 4444 reply here also opens the login screen.
        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_Scan_Order_Goods_Code>(activity, Response_Scan_Order_Goods_Code.class)
        {
            @Override
            public void succeed(Response_Scan_Order_Goods_Code response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("scanOrderGoodCode failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }
    //整箱出库扫描订单码接口
    public void scanChuKuOrderUniqueCode(Activity activity, String barcode,final XResponseListener<Response_Scan_Order_Unique_Code> listener)
    {
        // Only the scanned barcode is sent; unlike the goods-code call, no order id is included.
        String url = base_host_url + "/app/Pick/Order/wholeBarcodeo";
        L.sdk("url=" + url);
        Request_Scan_Order_Unique_Code request = new Request_Scan_Order_Unique_Code();
        request.barcode = barcode;
        L.sdk("Request_Scan_Order_Unique_Code=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_Scan_Order_Unique_Code>(activity, Response_Scan_Order_Unique_Code.class)
        {
            @Override
            public void succeed(Response_Scan_Order_Unique_Code response)
            {
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("scanOrderUniqueCode failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }
    //提交整箱出库扫描单据
    public void sendChuKuScanOrder(Activity activity, String orderId, List<ScanRecords> scanRecords, final XResponseListener<Response_SendScanOrder> listener)
    {
        // Unlike sendScan, no typeCode is sent, and the reply is parsed into its own response type
        // instead of the base one.
        String url = base_host_url + "/app/Pick/Order/wholeSubmitScan";

        L.sdk("url=" + url);

        Request_SendScanOrder request = new Request_SendScanOrder();
        request.orderId = orderId;
        request.scanRecords = scanRecords;

        L.sdk("Request_Scan_Order_Unique_Code=" + gson.toJson(request));

        request_post_json(url, request, new HandlerResponse_CallBack_Picker<Response_SendScanOrder>(activity, Response_SendScanOrder.class)
        {
            @Override
            public void succeed(Response_SendScanOrder response)
            {
                // The reply arrives typed as Response_SendScanOrder through the generic handler,
                // so no cast is needed.
                listener.succeed(response);
            }

            @Override
            public void failed(int code, String msg)
            {
                L.sdk("sendScanOrder failed=" + code + "," + msg);

                listener.failed(code, msg);
            }
        });
    }
}
