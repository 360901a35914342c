/*
 * Wraps the server calls and local data access of a body-check client behind one shared instance.
 * Each public network method builds a request object, copies its arguments into its fields, and
 * posts it to a URL. Login, register and store-binding calls use base_host_url; the others use the
 * URL_Dynamic of the global TalvoniaConstants.talvoniaConfig. One of three private helpers turns
 * the request into JSON with gson, posts it through volley_api and routes the raw response or
 * failure to a typed callback, which relays succeed/failed to the caller's XResponseListener.
 * Login state lives in shared preferences, and the closing section passes offline check results
 * and plans to MemberCheck_DB_API.
 */
package hyl.xreabam_operation_api.member_check;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import hyl.xgreendao_database.member_check.MemberCheck_DB_API;
import hyl.xreabam_operation_api.base.HandlerResponse_CallBack_onFilter;
import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.base.entity.advance_filter.AdvanceFilterSearchCondition;
import hyl.xreabam_operation_api.base.entity.advance_filter.Request_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.advance_filter.Response_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.get_login_user_info.Request_Get_LgoinUser_Info;
import hyl.xreabam_operation_api.base.entity.get_login_user_info.Response_Get_LoginUser_Info;
import hyl.xreabam_operation_api.base.entity.get_login_user_qr_code.Request_Get_LoginUser_QRCode;
import hyl.xreabam_operation_api.base.entity.get_login_user_qr_code.Response_Get_LoginUser_QRCode;
import hyl.xreabam_operation_api.base.entity.get_member_info.Request_Get_Member_Info;
import hyl.xreabam_operation_api.base.entity.get_member_info.Response_Get_Member_Info;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Request_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Response_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.get_user_question_type_list.Request_Get_User_Question_Type_List;
import hyl.xreabam_operation_api.base.entity.get_user_question_type_list.Response_Get_User_Question_Type_List;
import hyl.xreabam_operation_api.base.entity.login.Request_Login;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xreabam_operation_api.base.entity.register.Request_Register;
import hyl.xreabam_operation_api.base.entity.register.Response_Register;
import hyl.xreabam_operation_api.base.entity.renzhen.Request_RenZhen;
import hyl.xreabam_operation_api.base.entity.renzhen.Request_RenZhen_get_role_of_store;
import hyl.xreabam_operation_api.base.entity.renzhen.Request_RenZhen_get_store_list;
import hyl.xreabam_operation_api.base.entity.renzhen.Response_RenZhen;
import hyl.xreabam_operation_api.base.entity.renzhen.Response_RenZhen_get_role_of_store;
import hyl.xreabam_operation_api.base.entity.renzhen.Response_RenZhen_get_store_list;
import hyl.xreabam_operation_api.member_check.entity.device_info.Request_Device_Info;
import hyl.xreabam_operation_api.member_check.entity.device_info.Response_Device_Info;
import hyl.xreabam_operation_api.member_check.entity.get_check_note_list.Request_Get_Check_Note_List;
import hyl.xreabam_operation_api.member_check.entity.get_check_note_list.Response_Get_Check_Note_List;
import hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail.Request_Get_Check_Note_List_Detail;
import hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail.Response_Get_Check_Note_List_Detail;
import hyl.xreabam_operation_api.member_check.entity.get_problems.Request_Get_Problems;
import hyl.xreabam_operation_api.member_check.entity.get_problems.Response_Get_Problems;
import hyl.xreabam_operation_api.member_check.entity.logout.Request_Logout;
import hyl.xreabam_operation_api.member_check.entity.offline.Request_Get_OffLine_Plans;
import hyl.xreabam_operation_api.member_check.entity.offline.Request_Get_OffLine_Problems;
import hyl.xreabam_operation_api.member_check.entity.offline.Request_Get_OffLine_Problems_Plans_version;
import hyl.xreabam_operation_api.member_check.entity.offline.Response_Get_OffLine_Plans;
import hyl.xreabam_operation_api.member_check.entity.offline.Response_Get_OffLine_Problems;
import hyl.xreabam_operation_api.member_check.entity.offline.Response_Get_OffLine_Problems_Plans_version;
import hyl.xreabam_operation_api.member_check.entity.preview_report.Request_Preview_Report;
import hyl.xreabam_operation_api.member_check.entity.preview_report.Response_Preview_Report;
import hyl.xreabam_operation_api.member_check.entity.save_check_report.Request_Save_Check_Report;
import hyl.xreabam_operation_api.member_check.entity.save_check_report.Response_Save_Check_Report;
import hyl.xreabam_operation_api.member_check.update_app.Service_UpdateApp_MemberCheck;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.android.wifi.Wifi_API;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import java.util.List;

import member_check.greendao.bean.OfflineCheckResult;
import member_check.greendao.bean.OfflinePlan;

/**
 * gson, volley_api, api, context, base_host_url, getHeader and the shared-preference helpers are
 * not declared here and come from TalvoniaOperationAPI, so every method below depends on the base
 * class having set them up.
 */
public class MemberCheck_API extends TalvoniaOperationAPI {

    /**
     * Fetches the Wifi_API and MemberCheck_DB_API instances from their own getInstance methods,
     * opening the database named by talvoniaConfig.DatabaseName; the constructor is public, so
     * calling it directly creates a second instance that getInstance never returns.
     */
    public MemberCheck_API(Context context, TalvoniaConfig talvoniaConfig) {
        super(context, talvoniaConfig);
        wifi_api = Wifi_API.getInstance(context);
        db_api = MemberCheck_DB_API.getInstance(context, talvoniaConfig.DatabaseName);
    }

    private Wifi_API wifi_api;
    /**
     * The one database gateway that every method in the DB section delegates to; set once in the
     * constructor and never reassigned.
     */
    private MemberCheck_DB_API db_api;


    /**
     * Holds the instance that getInstance creates on its first call and returns on every later
     * call.
     */
    private static MemberCheck_API memberCheck_api;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances;
     * once created, the context and config of later calls are ignored, so if the first call passes
     * config A and a later call passes config B, the object still uses A's database name.
     */
    public static synchronized MemberCheck_API getInstance(Context context, TalvoniaConfig talvoniaConfig) {
        if (memberCheck_api == null) {
            memberCheck_api = new MemberCheck_API(context, talvoniaConfig);
            return memberCheck_api;
        } else {
            return memberCheck_api;
        }

    }

    /**
     * Overrides the base hook with no work; the constructor already sets up both fields, so
     * nothing else needs to happen here.
     */
    @Override
    public void initialize() {

    }

    /**
     * Returns the global config from TalvoniaConstants, not the talvoniaConfig passed to the
     * constructor; the two are the same object only when callers passed that global one in.
     */
    public TalvoniaConfig getCoustomerConfig() {
        return TalvoniaConstants.talvoniaConfig;
    }

    /**
     * Posting helper that logs the request's class name and full JSON body, then sends it with
     * request_VolleyPOST_JSON_X_5 under the given tag object and request name; in this class only
     * getUserInfo_by_NotRenZhenLogin uses it.
     */
    private void requestForJsonByPost_MemberCheck(Object tagObj, String requestName, String url, XRequest request,
                                                  final HandlerResponse_CallBack_MemberCheck listener) {
        L.sdk("class name=" + request.getClass().getSimpleName());
        // The JSON body is built once here and used for both the log line and the POST, so what is
        // logged is exactly what is sent.
        String requestbody = gson.toJson(request);
        L.sdk("requestbody=" + requestbody);



        // Headers come from getHeader on each call, so a TokenId changed by initTokenId or
        // cleanTokenId applies to the next request without rebuilding anything.
        volley_api.request_VolleyPOST_JSON_X_5(tagObj, requestName, url, getHeader(), requestbody, new Volley_API.VolleyResponseListener() {
            @Override
            public void notify(Object response) {
                // The raw Volley response goes to the callback's handlerResponse unchanged;
                // turning it into the typed object given to the callback's constructor is the
                // callback's job.
                listener.handlerResponse(response);
            }

            @Override
            public void failed(int status_code, String status_message) {
                // Network or HTTP failures reach the callback with Volley's status code and
                // message unchanged.
                listener.failed(status_code, status_message);
            }
        });
    }

    /**
     * Same flow as the helper above, but posts through request_VolleyPOST_JSON_15 and takes no tag
     * object or request name, so such a request carries no tag of its own.
     */
    private void requestForJsonByPost_MemberCheck_15(String url, XRequest request,
                                                     final HandlerResponse_CallBack_MemberCheck listener) {
        L.sdk("class name=" + request.getClass().getSimpleName());
        String requestbody = gson.toJson(request);
        L.sdk("requestbody=" + requestbody);

        volley_api.request_VolleyPOST_JSON_15(url, getHeader(), requestbody, new Volley_API.VolleyResponseListener() {
            @Override
            public void notify(Object response) {
                listener.handlerResponse(response);
            }

            @Override
            public void failed(int status_code, String status_message) {
                listener.failed(status_code, status_message);
            }
        });
    }

    /**
     * The helper most public methods use: it posts through request_VolleyPOST_JSON_X with the
     * caller's tag and request name and logs only the request's class name.
     */
    private void requestForJsonByPost_MemberCheck_X(Object tagObj, String requestName, String url, XRequest request,
                                                    final HandlerResponse_CallBack_MemberCheck listener) {
        L.sdk("class name=" + request.getClass().getSimpleName());
        // the body is not logged: login and register requests carry the password hash
        String requestbody = gson.toJson(request);

        // Success and failure are forwarded exactly as in the other two helpers, so callers see
        // the same callback contract whichever helper is used.
        volley_api.request_VolleyPOST_JSON_X(tagObj, requestName, url, getHeader(), requestbody, new Volley_API.VolleyResponseListener() {
            @Override
            public void notify(Object response) {
                listener.handlerResponse(response);
            }

            @Override
            public void failed(int status_code, String status_message) {
                listener.failed(status_code, status_message);
            }
        });
    }

    /**
     * Starts Service_UpdateApp_MemberCheck through api.startService; this method only launches the
     * service and returns at once, without waiting for any check.
     */
    public void checkForUpdateApp() {
        api.startService(context, Service_UpdateApp_MemberCheck.class);
    }

    /**
     * Stores the auto-login flag and the whole login response together, the response as a gson
     * JSON string; a null response becomes the string "null", which getAutoLoginInfo later parses
     * back to null.
     */
    public void setIsAutoLogin(boolean isAutoLogin, Response_Login success_response) {
        String login = gson.toJson(success_response);
        String[] keys = {"isAutoLogin", "AutoLoginInfo"};
        Object[] values = {isAutoLogin, login};
        // Keys and values are paired by index: "isAutoLogin" gets the boolean and "AutoLoginInfo"
        // gets the JSON string.
        saveValuesBySharedPreferences(keys, values);
    }

    public boolean getIsAutoLogin() {
        // The value for a key that was never saved depends on the base class's
        // getBooleanBySharePreferences default.
        return getBooleanBySharePreferences("isAutoLogin");
    }

    public Response_Login getAutoLoginInfo() {
        String login = getStringBySharePreferences("AutoLoginInfo");
        // An empty or missing string gives null without calling gson; anything else is parsed back
        // into a Response_Login.
        return TextUtils.isEmpty(login) ? null : gson.fromJson(login, Response_Login.class);
    }

    /**
     * Restores the session token from the saved login: it reads AutoLoginInfo and returns
     * DataLine.tokenId, returning null when nothing is saved.
     */
    public String initTokenId() {
        Response_Login response_Login = getAutoLoginInfo();

        // When a login is saved, its DataLine is read without a null check, so a saved response
        // must carry a DataLine.
        String tokenId = response_Login == null ? null : response_Login.DataLine.tokenId;
        // The global TokenId is written only when a saved login exists; with nothing saved,
        // whatever TokenId was already set stays, even though null is returned.
        if (response_Login != null) TalvoniaConstants.talvoniaConfig.TokenId = tokenId;
        return tokenId;
    }

    /**
     * Clears only the in-memory global TokenId; the AutoLoginInfo preference is kept, so a later
     * initTokenId call puts the same token back.
     */
    public void cleanTokenId() {
        TalvoniaConstants.talvoniaConfig.TokenId = null;
    }

    /**
     * login
     *
     * @param UserCode 手机号
     * @param Password 登陆密码
     */
    public void login(final Activity activity, String UserCode, String Password, final XResponseListener<Response_Login> listener) {
        // Login goes to base_host_url rather than URL_Dynamic, as do register and the
        // store-binding calls further down.
        String url = base_host_url + "/app/Common/Login";
        L.sdk("url=" + url);

        // The password is hashed with api.md5 before it goes into the request; register hashes its
        // password the same way, so both calls send the same form.
        String encryptedPassword = api.md5(Password);

        Request_Login Request = new Request_Login();
        Request.mobile = UserCode;
        Request.loginWord = encryptedPassword;
        // The app's version name is sent with every login request.
        Request.appVersion = api.getAppVersionName();


        // The activity is the Volley tag and "login" the request name; the _X helper keeps the
        // body, which holds the hash, out of the log.
        requestForJsonByPost_MemberCheck_X(activity, "login", url, Request, new HandlerResponse_CallBack_MemberCheck<Response_Login>(activity, Response_Login.class) {
            @Override
            public void succeed(Response_Login response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                // Failures are logged with their status code and message, then passed unchanged to
                // the caller.
                L.sdk("login failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });

    }

    /**
     * 登出
     *
     * @param activity
     * @param listener
     */
    public void logout(final Activity activity, final XResponseListener<BaseResponse_Talvonia> listener) {
        // Logout posts to base_host_url, not URL_Dynamic.
        String url = base_host_url + "/app/Pick/User/LoginOut";
        L.sdk("url=" + url);

        // No field of Request_Logout is set here; the request is posted exactly as constructed.
        Request_Logout request = new Request_Logout();

        L.sdk("Request_Logout=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "logout", url, request, new HandlerResponse_CallBack_MemberCheck<BaseResponse_Talvonia>(activity, BaseResponse_Talvonia.class) {
            @Override
            public void succeed(BaseResponse_Talvonia response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("logout failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/System/GetUserAuthStatus
    public void getUserInfo(final Activity activity, final XResponseListener<Response_Get_LoginUser_Info> listener) {
        // Uses the /app/System path on URL_Dynamic; the variant below uses /app/Common on
        // base_host_url with the same request and response types.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/System/GetUserAuthStatus";
        L.sdk("url=" + url);

        Request_Get_LgoinUser_Info request = new Request_Get_LgoinUser_Info();

        L.sdk("Request_Get_LgoinUser_Info=" + gson.toJson(request));

        // Unlike the variant below, this goes through the _X helper, so the request body is not
        // logged by the helper.
        requestForJsonByPost_MemberCheck_X(activity, "getUserInfo", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_LoginUser_Info>(activity, Response_Get_LoginUser_Info.class) {
            @Override
            public void succeed(Response_Get_LoginUser_Info response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getUserInfo failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });

    }

    /**
     * Same request and response types as getUserInfo, but the URL is built from base_host_url and
     * the /app/Common path.
     */
    public void getUserInfo_by_NotRenZhenLogin(final Activity activity, final XResponseListener<Response_Get_LoginUser_Info> listener) {
        String url = base_host_url + "/app/Common/GetUserAuthStatus";
        L.sdk("url=" + url);

        Request_Get_LgoinUser_Info request = new Request_Get_LgoinUser_Info();

        L.sdk("Request_Get_LgoinUser_Info=" + gson.toJson(request));

        // The only caller of the body-logging helper, so this request's JSON is written to the log
        // there as well as on the line above.
        requestForJsonByPost_MemberCheck(activity, "getUserInfo_by_NotRenZhenLogin", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_LoginUser_Info>(activity, Response_Get_LoginUser_Info.class) {
            @Override
            public void succeed(Response_Get_LoginUser_Info response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getUserInfo_by_NotRenZhenLogin failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });

    }

    public void getQRCode(final Activity activity, final XResponseListener<Response_Get_LoginUser_QRCode> listener) {
        // Takes no input beyond the activity; the request is sent as constructed.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Company/GetReadMemberQrCode";
        L.sdk("url=" + url);

        Request_Get_LoginUser_QRCode request = new Request_Get_LoginUser_QRCode();

        L.sdk("Request_Get_LoginUser_QRCode=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getQRCode", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_LoginUser_QRCode>(activity, Response_Get_LoginUser_QRCode.class) {
            @Override
            public void succeed(Response_Get_LoginUser_QRCode response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getQRCode failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Looks up a member from a scanned code string.
     */
    public void getMemberInfo(final Activity activity, String qCode, final XResponseListener<Response_Get_Member_Info> listener) {
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Company/GetMemberByQrCode";
        L.sdk("url=" + url);

        Request_Get_Member_Info request = new Request_Get_Member_Info();
        // The code passed in as qCode is sent in the request's sn field.
        request.sn = qCode;

        L.sdk("Request_Get_Member_Info=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getMemberInfo", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_Member_Info>(activity, Response_Get_Member_Info.class) {
            @Override
            public void succeed(Response_Get_Member_Info response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getMemberInfo failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Fetches the question list for one question type.
     */
    public void getProblems(final Activity activity, String questionTypeId, final XResponseListener<Response_Get_Problems> listener) {
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/Question/List";
        L.sdk("url=" + url);

        Request_Get_Problems request = new Request_Get_Problems();
        // The question type id goes into the request's type field as given, with no check for null
        // or empty.
        request.type = questionTypeId;

        L.sdk("Request_Get_Problems=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getProblems", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_Problems>(activity, Response_Get_Problems.class) {
            @Override
            public void succeed(Response_Get_Problems response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getProblems failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Takes a plain Context instead of an Activity, like the other calls from here down, so it can
     * be called with any Context.
     */
    public void previewReport(final Context activity, String type, List<String> questionList, final XResponseListener<Response_Preview_Report> listener) {
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/PreCheckResult";
        L.sdk("url=" + url);

        Request_Preview_Report request = new Request_Preview_Report();
        request.type = type;
        // The list is stored by reference and only read when gson serializes the request in the
        // helper.
        request.questionList = questionList;

        L.sdk("Request_Preview_Report=" + gson.toJson(request));

        // The request name is api.getAndroid_UUID() instead of a fixed name like "previewReport";
        // getOffLinePlans does the same.
        requestForJsonByPost_MemberCheck_X(activity, api.getAndroid_UUID(), url, request, new HandlerResponse_CallBack_MemberCheck<Response_Preview_Report>(activity, Response_Preview_Report.class) {
            @Override
            public void succeed(Response_Preview_Report response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("previewReport failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Sends one finished check as a single request: member, image ids, answered questions, device
     * id, age range and sex.
     */
    public void saveCheckReport(final Context activity,
                                String memberId,
                                List<String> imgIdList,
                                List<String> questionList,
                                String equipmentId,
                                String ageScope,
                                String ageScopeCode,
                                String sex,
                                final XResponseListener<Response_Save_Check_Report> listener) {
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/SaveCheckResult";
        L.sdk("url=" + url);

        Request_Save_Check_Report request = new Request_Save_Check_Report();
        request.memberId = memberId;
        // The caller's image id list goes into the request's imgList field.
        request.imgList = imgIdList;
        request.questionList = questionList;
        request.equipmentId = equipmentId;
        request.ageScope = ageScope;
        request.ageScopeCode = ageScopeCode;
        // sex is sent as the string given; this method applies no mapping or check to it or to the
        // age fields.
        request.sex = sex;

        L.sdk("Request_Save_Check_Report=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "saveCheckReport", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Save_Check_Report>(activity, Response_Save_Check_Report.class) {
            @Override
            public void succeed(Response_Save_Check_Report response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("saveCheckReport failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Asks the server for UpYun upload parameters for the given uploadType; the returned values
     * are handed on through the listener unchanged.
     */
    public void getUpYunParameter(final Context activity, String uploadType, final XResponseListener<Response_Get_UpYun_Parameter> listener) {
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Common/GetUpyunFormParams";
        L.sdk("url=" + url);

        Request_Get_UpYun_Parameter request = new Request_Get_UpYun_Parameter();
        request.uploadType = uploadType;

        L.sdk("Request_Get_UpYun_Parameter=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getUpYunParameter", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_UpYun_Parameter>(activity, Response_Get_UpYun_Parameter.class) {
            @Override
            public void succeed(Response_Get_UpYun_Parameter response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getUpYunParameter failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Fetches one page of saved check notes, filtered by the advanced-filter conditions in
     * searchBeans.
     */
    public void getCheckNoteList(final Activity activity, int pageIndex, List<AdvanceFilterSearchCondition> searchBeans, final XResponseListener<Response_Get_Check_Note_List> listener) {
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/CheckResult/List";
        L.sdk("url=" + url);

        Request_Get_Check_Note_List request = new Request_Get_Check_Note_List();
        request.pageIndex = pageIndex;
        // Page size is fixed at 20 here; callers choose only pageIndex, which is sent as given.
        request.pageSize = 20;
        // searchBeans is sent as given, so an empty or null list means this method adds no filter
        // conditions.
        request.searchBeans = searchBeans;

        L.sdk("Request_Get_Check_Note_List=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getCheckNoteList", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_Check_Note_List>(activity, Response_Get_Check_Note_List.class) {
            @Override
            public void succeed(Response_Get_Check_Note_List response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getCheckNoteList failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    public void getCheckNoteListDetail(final Activity activity, String reportId, final XResponseListener<Response_Get_Check_Note_List_Detail> listener) {
        // Fetches the detail of one check note by its report id.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/CheckResult/Detail";
        L.sdk("url=" + url);

        Request_Get_Check_Note_List_Detail request = new Request_Get_Check_Note_List_Detail();
        request.reportId = reportId;

        L.sdk("Request_Get_Check_Note_List_Detail=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getCheckNoteListDetail", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_Check_Note_List_Detail>(activity, Response_Get_Check_Note_List_Detail.class) {
            @Override
            public void succeed(Response_Get_Check_Note_List_Detail response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getCheckNoteListDetail failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/Common/AdvancedFilterList
    public void getAdvanceFilterList(final Activity activity, final XResponseListener<Response_Advance_Filter> listener) {
        // Fetches the advanced-filter definitions shown for check notes.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Common/AdvancedFilterList";
        L.sdk("url=" + url);

        Request_Advance_Filter request = new Request_Advance_Filter();
        // The filter type is fixed to "bodycheck", so this method always asks for the body-check
        // filter set.
        request.filterType = "bodycheck";

        L.sdk("Request_Advance_Filter=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getAdvanceFilterList", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Advance_Filter>(activity, Response_Advance_Filter.class) {
            @Override
            public void succeed(Response_Advance_Filter response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getAdvanceFilterList failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/BodyCheck/QuestionType/List
    public void getUserQuestionType(Activity activity, final XResponseListener<Response_Get_User_Question_Type_List> listener) {
        // Takes no arguments besides the activity; the request is sent as constructed.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/QuestionType/List";
        L.sdk("url=" + url);

        Request_Get_User_Question_Type_List request = new Request_Get_User_Question_Type_List();

        L.sdk("Request_Get_User_Question_Type_List=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getUserQuestionType", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_User_Question_Type_List>(activity, Response_Get_User_Question_Type_List.class) {
            @Override
            public void succeed(Response_Get_User_Question_Type_List response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getUserQuestionType failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/BodyCheck/Question/List/All
    public void getOffLineProblems(final Context activity, final XResponseListener<Response_Get_OffLine_Problems> listener) {
        // Unlike getProblems, this posts to the /All path with no type, so one call fetches
        // questions of every type.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/Question/List/All";
        L.sdk("url=" + url);

        Request_Get_OffLine_Problems request = new Request_Get_OffLine_Problems();

        L.sdk("Request_Get_OffLine_Problems=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getOffLineProblems", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_OffLine_Problems>(activity, Response_Get_OffLine_Problems.class) {
            @Override
            public void succeed(Response_Get_OffLine_Problems response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getOffLineProblems failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/BodyCheck/PreCheckResult/All
    public void getOffLinePlans(final Context activity, int pageNo, final XResponseListener<Response_Get_OffLine_Plans> listener) {
        // Fetches one page of plans from the /All path; the caller moves through pages by changing
        // pageNo.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/PreCheckResult/All";
        L.sdk("url=" + url);

        Request_Get_OffLine_Plans request = new Request_Get_OffLine_Plans();
        // pageNo is sent as given; this method sets no page size, unlike getCheckNoteList.
        request.pageNo = pageNo;

        L.sdk("Request_Get_OffLine_Plans=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, api.getAndroid_UUID(), url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_OffLine_Plans>(activity, Response_Get_OffLine_Plans.class) {
            @Override
            public void succeed(Response_Get_OffLine_Plans response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getOffLinePlans failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Registration posts to base_host_url with the phone number, the md5 hash of loginWord and the
     * SMS code.
     */
    public void register(final Context activity, String phone, String loginWord, String msgCode, final XResponseListener<Response_Register> listener) {
        String url = base_host_url + "/app/Common/Register";
        L.sdk("url=" + url);

        String encryptedPassword = api.md5(loginWord);

        Request_Register request = new Request_Register();
        request.mobile = phone;
        request.loginWord = encryptedPassword;
        // msgCode is sent as given, with no check for null or empty.
        request.msgCode = msgCode;

        // Through the _X helper, so the body with the password hash is not logged.
        requestForJsonByPost_MemberCheck_X(activity, "register", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Register>(activity, Response_Register.class) {
            @Override
            public void succeed(Response_Register response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("register failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * First step of binding to a company: lists the stores for a phone number, posted to
     * base_host_url.
     */
    public void getStoreList(final Context activity, String phone, final XResponseListener<Response_RenZhen_get_store_list> listener) {
        String url = base_host_url + "/app/Common/ToBindCompany";
        L.sdk("url=" + url);

        Request_RenZhen_get_store_list request = new Request_RenZhen_get_store_list();
        request.phone = phone;

        L.sdk("Request_RenZhen_get_store_list=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getStoreList", url, request, new HandlerResponse_CallBack_MemberCheck<Response_RenZhen_get_store_list>(activity, Response_RenZhen_get_store_list.class) {
            @Override
            public void succeed(Response_RenZhen_get_store_list response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getStoreList failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    /**
     * Fetches the roles for one company; the companyId argument goes into the request's scId
     * field.
     */
    public void getRoleOfStore(final Context activity, String companyId, final XResponseListener<Response_RenZhen_get_role_of_store> listener) {
        String url = base_host_url + "/app/Common/UserIdentity";
        L.sdk("url=" + url);

        Request_RenZhen_get_role_of_store request = new Request_RenZhen_get_role_of_store();
        request.scId = companyId;

        L.sdk("Request_RenZhen_get_role_of_store=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getRoleOfStore", url, request, new HandlerResponse_CallBack_MemberCheck<Response_RenZhen_get_role_of_store>(activity, Response_RenZhen_get_role_of_store.class) {
            @Override
            public void succeed(Response_RenZhen_get_role_of_store response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getRoleOfStore failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/Common/BindCompany
    public void renzhen(final Context activity, String scId, String userType, String userTypeName, String userName, String sex, final XResponseListener<Response_RenZhen> listener) {
        // Binds the user to a company with the chosen role and the user's name and sex, posted to
        // base_host_url.
        String url = base_host_url + "/app/Common/BindCompany";
        L.sdk("url=" + url);

        Request_RenZhen request = new Request_RenZhen();
        request.scId = scId;
        request.userType = userType;
        request.userTypeName = userTypeName;
        request.userName = userName;
        request.sex = sex;

        L.sdk("Request_RenZhen=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "renzhen", url, request, new HandlerResponse_CallBack_MemberCheck<Response_RenZhen>(activity, Response_RenZhen.class) {
            @Override
            public void succeed(Response_RenZhen response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("renzhen failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/BodyCheck/DataVersion
    public void getOfflineProblemsAndPlansVersion(final Context activity, final XResponseListener<Response_Get_OffLine_Problems_Plans_version> listener) {
        // Fetches the server's data version for offline questions and plans; the request has no
        // fields set by this method.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/DataVersion";
        L.sdk("url=" + url);

        Request_Get_OffLine_Problems_Plans_version request = new Request_Get_OffLine_Problems_Plans_version();

        L.sdk("Request_Get_OffLine_Problems_Plans_version=" + gson.toJson(request));

        requestForJsonByPost_MemberCheck_X(activity, "getOfflineProblemsAndPlansVersion", url, request, new HandlerResponse_CallBack_MemberCheck<Response_Get_OffLine_Problems_Plans_version>(activity, Response_Get_OffLine_Problems_Plans_version.class) {
            @Override
            public void succeed(Response_Get_OffLine_Problems_Plans_version response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int statusCode, String message) {
                L.sdk("getOfflineProblemsAndPlansVersion failed=" + statusCode + "," + message);
                listener.failed(statusCode, message);
            }
        });
    }

    ///app/BodyCheck/Register
    public void uploadDeviceInfo(final Context activity, String equipmentId, String location, final XResponseListener<Response_Device_Info> listener) {
        // Registers this device with its equipment id and location.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/BodyCheck/Register";
        L.sdk("url=" + url);

        Request_Device_Info request = new Request_Device_Info();
        request.equipmentId = equipmentId;
        request.location = location;

        L.sdk("Request_Device_Info=" + gson.toJson(request));

        // Unlike every other call here, this uses the base class's requestForJsonByPost_noFilter
        // with a HandlerResponse_CallBack_onFilter, passing no tag object or request name.
        requestForJsonByPost_noFilter(url,
                request,
                new HandlerResponse_CallBack_onFilter<Response_Device_Info>(activity, Response_Device_Info.class) {
                    @Override
                    public void succeed(Response_Device_Info response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int statusCode, String message) {
                        L.sdk("uploadDeviceInfo failed=" + statusCode + "," + message);
                        listener.failed(statusCode, message);
                    }
                });
    }

    // ========================= DB操作 =========================

    public void addOfflineCheckResult(OfflineCheckResult offlineCheckResult) {
        // Each DB method below calls MemberCheck_DB_API straight away with no checks, so its null
        // and duplicate handling is that class's.
        db_api.add(offlineCheckResult);
    }

    public List<OfflineCheckResult> findAllOfflineCheckResult(String groupId) {
        // Returns the saved offline results for one group id, as filtered by the DB layer.
        return db_api.findAllOfflineCheckResultFilterByGroupId(groupId);
    }

    /**
     * Only "Y" and "N" are passed through as the status; any other value, such as "" or "all", is
     * replaced by null. status itself must not be null, because equals is called on it.
     */
    public List<OfflineCheckResult> findAllOfflineCheckResultFilterByCondition(String groupId, String status) {
        //status = Y:已上传  status = N:未上传
        return status.equals("Y") || status.equals("N") ? db_api.findAllOfflineCheckResultFilterByCondition(groupId, status) : db_api.findAllOfflineCheckResultFilterByCondition(groupId, null);
    }

    public void deleteOfflineCheckResult(OfflineCheckResult offlineCheckResult) {
        // Removes the given record through the DB layer.
        db_api.delete(offlineCheckResult);
    }

    public void updateOfflineCheckResult(OfflineCheckResult offlineCheckResult) {
        // Writes the given record's current fields back through the DB layer.
        db_api.update(offlineCheckResult);
    }

    public void addOfflinePlan(List<OfflinePlan> offlinePlans) {
        // Adds the whole list in one DB call rather than one call per plan.
        db_api.addAllOfflinePlan(offlinePlans);
    }

    public void deleteAllOfflinePlan() {
        // Removes all stored offline plans in one call, whatever their group or code.
        db_api.deleteAllOfflinePlan();
    }

    public OfflinePlan findOfflinePlanFilterByQCode(String qCode) {
        // Finds one stored plan by its code and returns whatever the DB layer returns, including
        // when no plan matches.
        return db_api.findOfflinePlanFilterByQCode(qCode);
    }

    /*
     * 4G 状态: Y
     * */
    public boolean isUse4G() {
        // Reads the "wifi_is4G" preference; the stored string must not be null, because
        // equalsIgnoreCase is called on it.
        String isUse4G = getStringBySharePreferences("wifi_is4G");
        // The comparison ignores case, so "Y" and "y" both give true and any other value,
        // including "", gives false.
        return isUse4G.equalsIgnoreCase("Y") ? true : false;
    }
}
