/*
 * Builds and sends server requests: the endpoint methods fill an XRequest subclass and send it as
 * a gson-serialized JSON POST through XOkHttpUtils. Most endpoints take their path from the
 * XAnnotationOperation on the request class and join it to either base_host_url or the shared
 * TalvoniaConstants.talvoniaConfig.URL_Dynamic, while a few use fixed paths. The callback path
 * relays each result or failure through a HandlerResponse_CallBack_Boss to the caller's
 * XResponseListener. The RxJava path runs a synchronous post on an io thread and sorts the parsed
 * reply by ResultInt on the main thread. State is shared through a cached instance, two
 * SharedPreferences keys for auto-login, and the static config object.
 */
package hyl.xreabam_operation_api.boss;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.base.entity.advance_filter.AdvanceFilterSearchCondition;
import hyl.xreabam_operation_api.base.entity.advance_filter.Request_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.advance_filter.Response_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.edit_user_info.Request_edit_user_info;
import hyl.xreabam_operation_api.base.entity.edit_user_info.Response_edit_user_info;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Request_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Response_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.login.Request_Login;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xreabam_operation_api.base.entity.logout.Request_Logout;
import hyl.xreabam_operation_api.base.entity.logout.Response_Logout;
import hyl.xreabam_operation_api.boss.entity.Request_sendSMS;
import hyl.xreabam_operation_api.boss.entity.Response_sendSMS;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_editSalerInfo;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_editStoreInfo;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_editStorePhone;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_manageList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_rolesList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_salerList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_storeDetail;
import hyl.xreabam_operation_api.boss.entity.dianwu.Request_dianwu_storeList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_editSalerInfo;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_editStoreInfo;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_editStorePhone;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_manageList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_rolesList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_salerList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_storeDetail;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_storeList;
import hyl.xreabam_operation_api.boss.entity.xundian.Bean_newBaoXiu_RepairStr;
import hyl.xreabam_operation_api.boss.entity.xundian.Bean_newCheck_CheckStr;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_checkList;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_newBaoXiu;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_newCheck;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_newUserStoreList;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_xundianList;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_xundian_baoxiuDetail;
import hyl.xreabam_operation_api.boss.entity.xundian.Request_xundian_checkDetail;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_checkList;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_newBaoXiu;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_newCheck;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_newUserStoreList;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_xundianList;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_xundian_baoxiuDetail;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_xundian_chcekDetail;
import hyl.xreabam_operation_api.boss.update_app.Service_UpdateApp_Boss;
import hyl.xsdk.sdk.api.android.other_api.okhttp.XOkHttpCallBack_JsonString;
import hyl.xsdk.sdk.api.android.other_api.okhttp.XOkHttpUtils;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Relies on members not declared here (context, api, gson, base_host_url); every endpoint method
 * passes its tagObj along with the request to XOkHttpUtils.
 */
public class Boss_API extends TalvoniaOperationAPI {

    /**
     * Cached instance handed out by getInstance; it is set on the first call and never cleared in
     * this class.
     */
    private static Boss_API boss_api;

    /**
     * The constructor is public, so an instance built directly exists apart from the one cached in
     * boss_api.
     */
    public Boss_API(Context context, TalvoniaConfig customerConfigBean) {
        super(context,customerConfigBean);
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; only the first
     * call's context and config are used, and the arguments of later calls are ignored.
     */
    public static synchronized Boss_API getInstance(Context context, TalvoniaConfig customerConfigBean) {
        if (boss_api == null) {
            boss_api = new Boss_API( context,customerConfigBean);
        }
        return boss_api;
    }

    @Override
    public void initialize() {
        // Passes this object's context to XOkHttpUtils.initOkHttpClient; every request in this
        // class is then sent through XOkHttpUtils.
        XOkHttpUtils.initOkHttpClient(context);
    }

    public TalvoniaConfig getCoustomerConfig() {
        // Returns the static config in TalvoniaConstants, not the customerConfigBean given to the
        // constructor; URL_Dynamic and TokenId are read from and written to this same object
        // elsewhere in the class.
        return TalvoniaConstants.talvoniaConfig;
    }

    /**
     * 版本更新
     */
    public void checkForUpdateApp() {
        // Only starts Service_UpdateApp_Boss through api and returns; nothing about the update is
        // handled in this method.
        api.startService(context, Service_UpdateApp_Boss.class);
    }

    /*保存自动登录信息到SharePreferences*/
    public void setIsAutoLogin(boolean isAutoLogin, Response_Login success_response) {
        // The whole login response is stored as one JSON string, so getAutoLoginInfo can rebuild
        // it, DataLine included.
        String login = gson.toJson(success_response);
        // Keys and values pair up by index: isAutoLogin takes the boolean and AutoLoginInfo takes
        // the JSON; the getters below read the same two key strings, so any rename has to be made
        // in both places.
        String[] keys={"isAutoLogin","AutoLoginInfo"};
        Object[] values={isAutoLogin,login};
        saveValuesBySharedPreferences(keys,values);
    }

    public boolean getIsAutoLogin() {
        // Reads the flag written by setIsAutoLogin under the same key.
        return getBooleanBySharePreferences("isAutoLogin");
    }

    public Response_Login getAutoLoginInfo() {
        String login = getStringBySharePreferences("AutoLoginInfo");
        // An empty or missing stored string gives null instead of being parsed, so a user who
        // never saved login info gets null here.
        return TextUtils.isEmpty(login) ? null : gson.fromJson(login, Response_Login.class);
    }

    /**
     * 从保存的登录信息中取出tokenId
     */
    public String initTokenId() {
        // With no saved login, tokenId stays null and the shared config's TokenId keeps whatever
        // value it already had.
        Response_Login response_Login = getAutoLoginInfo();
        String tokenId = null;
        if (response_Login != null) {
            tokenId = response_Login.DataLine.tokenId;
            // Copies the token into the shared static config, so it is held there as well as being
            // returned.
            TalvoniaConstants.talvoniaConfig.TokenId = tokenId;
        }
        return tokenId;
    }

    /**
     * 请求体日志, 登录请求不输出密码
     */
    private void logRequestBody(XRequest request, String requestbody) {
        // Request_Login carries the processed password in loginWord, so only its class name is
        // logged; every other request logs its name followed by "=" and the full JSON body.
        if (request instanceof Request_Login) {
            L.sdk(request.getClass().getSimpleName());
        } else {
            L.sdk(request.getClass().getSimpleName() + "=" + requestbody);
        }
    }

    /**
     * Shared callback path used by the annotation helpers and the fixed-path endpoints: it
     * serializes the request once, logs the URL and body, then posts the JSON and routes the two
     * outcomes to the handler.
     */
    private void requestJson(Object tagObj, String url, XRequest request, final HandlerResponse_CallBack_Boss listener_CallBack_boss) {
        L.sdk("url=" + url);
        String requestbody = gson.toJson(request);
        logRequestBody(request, requestbody);

        XOkHttpUtils.requestJson_OKHttp_POST_Async(tagObj, url, requestbody,null, new XOkHttpCallBack_JsonString() {
            @Override
            public void succeed(String json, Call call, Response response) {
                // Nothing is parsed at this point; the raw JSON string goes to the handler, which
                // was built with the response class.
                listener_CallBack_boss.handlerResponse(json);
            }

            @Override
            public void failed(int responseCode, String message, Call call) {
                // The HTTP code and message are passed on unchanged.
                listener_CallBack_boss.failed(responseCode, message);
            }
        });
    }

    /**
     * The URL is base_host_url followed directly by the url() of the XAnnotationOperation on
     * requestClas; no separator is added, so a url() of "/x/y" yields base_host_url + "/x/y". The
     * annotation is read from requestClas, not from request, which is why callers pass
     * request.getClass().
     */
    private <V1 extends XRequest, V2 extends BaseResponse_Talvonia> void request_BaseHostUrl(Activity tagObj, Class<V1> requestClas, final Class<V2> responseClass, XRequest request, final XResponseListener<V2> listener) {
        if (requestClas.isAnnotationPresent(XAnnotationOperation.class)) {
            String url = base_host_url + requestClas.getAnnotation(XAnnotationOperation.class).url();
            // The anonymous handler only relays the typed result, or the failure code and message,
            // to the caller's listener.
            requestJson(tagObj, url, request, new HandlerResponse_CallBack_Boss<V2>(tagObj, responseClass) {
                @Override
                public void succeed(V2 response) {
                    listener.succeed(response);
                }

                @Override
                public void failed(int responseCode, final String message) {
                    listener.failed(responseCode, message);
                }
            });
        } else {
            // Without the annotation nothing is sent and only a log line is written, so the
            // listener is never called for that request.
            L.sdk("没用定义XAnnotationOperation");
        }
    }

    /**
     * 动态的url
     *
     * @param <V1>
     * @param <V2>
     * @param tagObj
     * @param requestClas
     * @param responseClass
     * @param request
     * @param listener
     */
    private <V1 extends XRequest, V2 extends BaseResponse_Talvonia> void request_DynamicUrl(Activity tagObj, Class<V1> requestClas, final Class<V2> responseClass, XRequest request, final XResponseListener<V2> listener) {
        if (requestClas.isAnnotationPresent(XAnnotationOperation.class)) {
            // URL_Dynamic is read from the shared config at call time; while it is null or empty
            // the request is dropped with a log line and the listener is not called.
            if (!TextUtils.isEmpty(TalvoniaConstants.talvoniaConfig.URL_Dynamic)) {
                // Same joining as request_BaseHostUrl, except that the prefix is URL_Dynamic.
                String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + requestClas.getAnnotation(XAnnotationOperation.class).url();
                requestJson(tagObj, url, request, new HandlerResponse_CallBack_Boss<V2>(tagObj, responseClass) {
                    @Override
                    public void succeed(V2 response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int responseCode, final String message) {
                        listener.failed(responseCode, message);
                    }
                });
            } else {
                L.sdk("URL_Dynamic = null");
            }
        } else {
            L.sdk("没用定义XAnnotationOperation");
        }
    }

    //————————————————rxjava2——————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————

    /**
     * rxjava2 在子线程同步请求
     * @param tagObj
     * @param url
     * @param request
     */
    private String requestJsonSyn(Object tagObj, String url, XRequest request ) {
        // Same logging and serialization as requestJson, but it returns the body string from the
        // synchronous helper, so it runs off the main thread; its only caller invokes it inside a
        // flatMap on Schedulers.io().
        L.sdk("url=" + url);
        String requestbody = gson.toJson(request);
        logRequestBody(request, requestbody);
        return XOkHttpUtils.requestJson_OKHttp_POST_Sync(tagObj, url, requestbody,null);
    }
    /**
     * rxjava2  调用请求json接口
     * @param tagObj
     * @param isBaseHostUrl   是否是基本的域名  false表示动态的URL
     * @param requestClass
     * @param responseClass
     * @param request
     * @param listener
     * @param <V1>
     * @param <V2>
     */
    private <V1 extends XRequest, V2 extends BaseResponse_Talvonia> void request_BaseHostUrl_rxjava(final Activity tagObj,
                                                                                                  boolean isBaseHostUrl,
                                                                                                  Class<V1> requestClass,
                                                                                                  final Class<V2> responseClass,
                                                                                                  final XRequest request,
                                                                                                  final XResponseListener<V2> listener) {
        // As in the callback helpers, a request class without the annotation is only logged, and
        // the listener is not called.
        if (requestClass.isAnnotationPresent(XAnnotationOperation.class)) {
            final String requestUrl;
            // isBaseHostUrl chooses the prefix: true takes base_host_url, and false takes
            // URL_Dynamic, which returns early before anything is sent or reported when it is
            // empty.
            if (isBaseHostUrl){
                requestUrl = base_host_url + requestClass.getAnnotation(XAnnotationOperation.class).url();
            } else {
                if (TextUtils.isEmpty(TalvoniaConstants.talvoniaConfig.URL_Dynamic)){
                    L.sdk("URL_Dynamic=null,return.....");
                    return;
                }
                requestUrl=TalvoniaConstants.talvoniaConfig.URL_Dynamic+requestClass.getAnnotation(XAnnotationOperation.class).url();
            }
            // Emits the URL, runs the synchronous post on an io thread, parses the reply into
            // responseClass, then switches to the Android main thread, so the listener's methods
            // run on the UI thread.
            Flowable.just(requestUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<String, Publisher<String>>() {
                        @Override
                        public Publisher<String> apply(@NonNull String url) throws Exception {
                            // Any exception thrown by the post, including the NullPointerException
                            // that Flowable.just throws for a null body, ends the stream in
                            // onError.
                            return Flowable.just(requestJsonSyn(tagObj,url,request));
                        }
                    })
                    .map(new Function<String, V2>() {
                        @Override
                        public V2 apply(String s) throws Exception {
                            return (V2) api.jsonFilterNull(s, responseClass, true, false);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<V2>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            // Demands everything up front; the stream carries a single response,
                            // so no further backpressure handling is needed.
                            s.request(Long.MAX_VALUE);
                        }
                        @Override
                        public void onNext(V2 v2) {
                            // Dispatches on ResultInt: 0 goes to succeed; 5555, 9999, 4444 and any
                            // other code go to failed with ResultString. For example, ResultInt
                            // 4444 calls failed(4444, message) and then opens the login screen.
                            if (v2 != null) {
                                int code = v2.ResultInt;
                                String message = v2.ResultString;
                                if (code == 0) {
                                    listener.succeed(v2);
                                } else if (code == 5555) {
                                    listener.failed(code, message);
                                } else if (code == 9999 || code == 4444) {
                                    // 回到登录页
                                    listener.failed(code, message);
                                    try {
                                        // The activity is looked up by class name at run time, so
                                        // this module compiles without a reference to it. It is
                                        // started from the stored context, not from tagObj; if the
                                        // class is absent, only the exception is logged, and the
                                        // listener has already been told of the failure.
                                        Class<?> clazz = Class.forName("com.talvonia.boss.ui.LoginActivity");
                                        api.startActivityNewTaskSerializable(context,clazz);
                                    } catch (ClassNotFoundException e) {
                                        L.sdk(e);
                                    }
                                } else {
                                    listener.failed(code, message);
                                }
                            } else {
                                // A null parsed response is reported as code -1 with the message
                                // "null".
                                listener.failed(-1, "null");
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Errors from anywhere upstream, whether network or parsing, reach the
                            // listener as code -1 with the exception's toString as the message.
                            listener.failed(-1, e.toString());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            L.sdk("没用定义XAnnotationOperation");
        }
    }

    //————————————————api——————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————

    /**
     * 登出
     *
     * @param tagObj
     * @param listener
     */
    public void logout(Activity tagObj, final XResponseListener<Response_Logout> listener) {
        // Uses a fixed path on base_host_url instead of an annotation, so this endpoint is set
        // here and not on Request_Logout.
        String url = base_host_url + "/app/Common/LoginOut";
        Request_Logout request_Logout = new Request_Logout();
        // "sma" is the same loginType that both login methods send.
        request_Logout.loginType = "sma";
        requestJson(tagObj, url, request_Logout, new HandlerResponse_CallBack_Boss<Response_Logout>(tagObj, Response_Logout.class) {
            @Override
            public void succeed(Response_Logout response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int responseCode, final String message) {
                listener.failed(responseCode, message);
            }
        });
    }

    /**
     * 登录
     *
     * @param tagObj
     * @param userCode
     * @param password
     * @param listener
     */
    public void login_rxjava(Activity tagObj, final String userCode, String password, final XResponseListener<Response_Login> listener) {
        // The password goes through api.md5 before it is placed in loginWord; the raw password is
        // never put on the request, and logRequestBody keeps loginWord out of the log as well.
        String encryptedPassword = api.md5(password);
        Request_Login request = new Request_Login();
        request.mobile = userCode;
        request.loginWord = encryptedPassword;
        // The app's version name is sent with every login.
        request.appVersion = api.getAppVersionName();
        request.loginType = "sma";
        // Builds the same request as login but sends it on the RxJava path, so results are sorted
        // by the local ResultInt switch, and 9999 or 4444 also opens the login screen.
        request_BaseHostUrl_rxjava(tagObj,true, request.getClass(), Response_Login.class, request, listener);
    }
    /**
     * 登录
     *
     * @param tagObj
     * @param userCode
     * @param password
     * @param listener
     */
    public void login(Activity tagObj, final String userCode, String password, final XResponseListener<Response_Login> listener) {
        String encryptedPassword = api.md5(password);
        Request_Login request = new Request_Login();
        request.mobile = userCode;
        request.loginWord = encryptedPassword;
        request.appVersion = api.getAppVersionName();
        request.loginType = "sma";
        // Callback path: the URL comes from Request_Login's annotation on base_host_url, and
        // result handling is left to HandlerResponse_CallBack_Boss.
        request_BaseHostUrl(tagObj, request.getClass(), Response_Login.class, request, listener);
    }

    /**
     * 高级筛选
     *
     * @param tagObj
     * @param companyName  门店简称
     * @param listener
     */
    public void getAdvanceFilterList(Activity tagObj, String companyName, final XResponseListener<Response_Advance_Filter> listener) {
        // Builds the URL here from URL_Dynamic plus a fixed path, instead of reading an
        // annotation.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/sma/sysCompPatrol/AdvancedFilterList";
        Request_Advance_Filter request_Advance_Filter = new Request_Advance_Filter();
        // filterType is fixed to compPatrol; only companyName changes with the caller.
        request_Advance_Filter.filterType = "compPatrol";
        request_Advance_Filter.companyName = companyName;
        requestJson(tagObj, url, request_Advance_Filter, new HandlerResponse_CallBack_Boss<Response_Advance_Filter>(tagObj, Response_Advance_Filter.class) {
            @Override
            public void succeed(Response_Advance_Filter response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int responseCode, final String message) {
                listener.failed(responseCode, message);
            }
        });
    }

    /**
     * 修改个人资料接口
     * @param tagObj
     * @param headImage 更换的头像（图片路径）
     * @param userName 更换的昵称
     * @param sex 更换的性别
     * @param listener
     */
    public void editUserInfo(Activity tagObj,String headImage,String userName,String sex,final XResponseListener<Response_edit_user_info> listener) {
        // Fixed path on base_host_url; the three values are copied onto the request as given, with
        // no checks made here.
        String url = base_host_url + "/app/Common/UpdateUser";
        Request_edit_user_info request_Get_UpYun_Parameter = new Request_edit_user_info();
        request_Get_UpYun_Parameter.headImage = headImage;
        request_Get_UpYun_Parameter.userName = userName;
        request_Get_UpYun_Parameter.sex = sex;
        requestJson(tagObj, url, request_Get_UpYun_Parameter, new HandlerResponse_CallBack_Boss<Response_edit_user_info>(tagObj, Response_edit_user_info.class) {
            @Override
            public void succeed(Response_edit_user_info response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int responseCode, final String message) {
                listener.failed(responseCode, message);
            }
        });
    }
     /**
     * 获取upYun参数，用于上传图片
     * @param tagObj
     * @param uploadType 上传类型
     * @param listener
     */
    public void getUpYunParameter(Context tagObj,String uploadType,final XResponseListener<Response_Get_UpYun_Parameter> listener) {
        // Takes a plain Context as the tag, which requestJson accepts because its tag parameter is
        // Object; the URL is a fixed path on base_host_url.
        String url = base_host_url + "/app/Common/GetUpyunFormParams";
        Request_Get_UpYun_Parameter request_Get_UpYun_Parameter = new Request_Get_UpYun_Parameter();
        request_Get_UpYun_Parameter.uploadType = uploadType;
        requestJson(tagObj, url, request_Get_UpYun_Parameter, new HandlerResponse_CallBack_Boss<Response_Get_UpYun_Parameter>(tagObj, Response_Get_UpYun_Parameter.class) {
            @Override
            public void succeed(Response_Get_UpYun_Parameter response) {
                listener.succeed(response);
            }

            @Override
            public void failed(int responseCode, final String message) {
                listener.failed(responseCode, message);
            }
        });
    }
    //————————————————dianwu——————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————

    /**
     * 门店列表接口
     *
     * @param tagObj
     * @param pageIndex 页码
     * @param listener
     */
    public void storeList(Activity tagObj, int pageIndex, final XResponseListener<Response_dianwu_storeList> listener) {
        // This and the endpoint methods below share one pattern: fill a request, then send it
        // through request_DynamicUrl, where the path comes from the request class's annotation and
        // nothing is sent while URL_Dynamic is empty.
        Request_dianwu_storeList request_dianwu_storeList = new Request_dianwu_storeList();
        request_dianwu_storeList.pageIndex = pageIndex;
        request_DynamicUrl(tagObj, request_dianwu_storeList.getClass(), Response_dianwu_storeList.class, request_dianwu_storeList, listener);
    }

    /**
     * 门店更换绑定手机号接口
     *
     * @param tagObj
     * @param companyId      门店ID
     * @param ucode          用户名
     * @param mcode          手机号
     * @param listener
     */
    public void editStorePhone(Activity tagObj, String companyId, String ucode, String mcode, final XResponseListener<Response_dianwu_editStorePhone> listener) {
        // The three values are copied onto the request unchanged; nothing in this method checks
        // the phone number or user name.
        Request_dianwu_editStorePhone request_dianwu_editStorePhone = new Request_dianwu_editStorePhone();
        request_dianwu_editStorePhone.companyId = companyId;
        request_dianwu_editStorePhone.ucode = ucode;
        request_dianwu_editStorePhone.mcode = mcode;
        request_DynamicUrl(tagObj, request_dianwu_editStorePhone.getClass(), Response_dianwu_editStorePhone.class, request_dianwu_editStorePhone, listener);
    }
    /**
     * 门店详情接口
     *
     * @param tagObj
     * @param companyId  门店ID
     * @param listener
     */
    public void storeDetail(Activity tagObj, String companyId, final XResponseListener<Response_dianwu_storeDetail> listener) {
        // Only companyId is set; the response type Response_dianwu_storeDetail is what the
        // listener receives.
        Request_dianwu_storeDetail request_dianwu_storeDetail = new Request_dianwu_storeDetail();
        request_dianwu_storeDetail.companyId = companyId;
        request_DynamicUrl(tagObj, request_dianwu_storeDetail.getClass(), Response_dianwu_storeDetail.class, request_dianwu_storeDetail, listener);
    }
    /**
     * 门店保存信息接口
     *
     * @param tagObj
     * @param companyId      门店ID
     * @param companyImgUrl  封面图地址
     * @param companyName    门店简称
     * @param openTime       营业开始时间
     * @param closeTime      营业结束时间
     * @param address        地址信息（详细）
     * @param intro          简介说明
     * @param province       省级地址
     * @param city           市级地址
     * @param region         区级地址
     * @param userName       用户姓名
     * @param mobile         手机号码
     * @param listener
     */
    public void editStoreInfo(Activity tagObj, String companyId, String companyImgUrl, String companyName, String openTime, String closeTime, String address, String intro, String province, String city, String region, String userName, String mobile, final XResponseListener<Response_dianwu_editStoreInfo> listener) {
        // Every one of the twelve fields is set on each call, so the request always carries the
        // full set of values passed in, including any nulls.
        Request_dianwu_editStoreInfo request_dianwu_editStoreInfo = new Request_dianwu_editStoreInfo();
        request_dianwu_editStoreInfo.companyId = companyId;
        request_dianwu_editStoreInfo.companyImgUrl = companyImgUrl;
        request_dianwu_editStoreInfo.companyName = companyName;
        request_dianwu_editStoreInfo.openTime = openTime;
        request_dianwu_editStoreInfo.closeTime = closeTime;
        request_dianwu_editStoreInfo.address = address;
        request_dianwu_editStoreInfo.intro = intro;
        request_dianwu_editStoreInfo.province = province;
        request_dianwu_editStoreInfo.city = city;
        request_dianwu_editStoreInfo.region = region;
        request_dianwu_editStoreInfo.userName = userName;
        request_dianwu_editStoreInfo.mobile = mobile;
        request_DynamicUrl(tagObj, request_dianwu_editStoreInfo.getClass(), Response_dianwu_editStoreInfo.class, request_dianwu_editStoreInfo, listener);
    }

    /**
     * 门店编辑商户管理者接口
     *
     * @param tagObj
     * @param staffcompId  员工id
     * @param userType     用户角色ID
     * @param userTypeName 角色名称
     * @param status       状态
     * @param statusName   状态名称
     * @param listener
     */
    public void editSalerInfo(Activity tagObj, String staffcompId, String userType, String userTypeName, String status, String statusName, final XResponseListener<Response_dianwu_editSalerInfo> listener) {
        // Ids and their display names are sent side by side; nothing here keeps userType in step
        // with userTypeName or status in step with statusName, so the caller supplies matching
        // pairs.
        Request_dianwu_editSalerInfo request_dianwu_editSalerInfo = new Request_dianwu_editSalerInfo();
        request_dianwu_editSalerInfo.staffcompId = staffcompId;
        request_dianwu_editSalerInfo.userType = userType;
        request_dianwu_editSalerInfo.userTypeName = userTypeName;
        request_dianwu_editSalerInfo.status = status;
        request_dianwu_editSalerInfo.statusName = statusName;
        request_DynamicUrl(tagObj, request_dianwu_editSalerInfo.getClass(), Response_dianwu_editSalerInfo.class, request_dianwu_editSalerInfo, listener);
    }

    /**
     * 发送短信验证码接口
     *
     * @param tagObj
     * @param mobile      手机号码
     * @param msgType     短信类型
     * @param listener
     */
    public void sendSMS(Activity tagObj, String mobile, String msgType, final XResponseListener<Response_sendSMS> listener) {
        // Sent on the dynamic URL like the store endpoints, so it depends on URL_Dynamic being set
        // in the shared config.
        Request_sendSMS request_sendSMS = new Request_sendSMS();
        request_sendSMS.mobile = mobile;
        request_sendSMS.msgType = msgType;
        request_DynamicUrl(tagObj, request_sendSMS.getClass(), Response_sendSMS.class, request_sendSMS, listener);
    }
    /**
     * 门店员工列表接口
     *
     * @param tagObj
     * @param pageIndex    页码
     * @param companyId   门店ID
     * @param listener
     */
    public void salerList(Activity tagObj, int pageIndex, String companyId, final XResponseListener<Response_dianwu_salerList> listener) {
        // pageIndex and companyId are sent as given, with no range check in this method.
        Request_dianwu_salerList request_dianwu_salerList = new Request_dianwu_salerList();
        request_dianwu_salerList.pageIndex = pageIndex;
        request_dianwu_salerList.companyId = companyId;
        request_DynamicUrl(tagObj, request_dianwu_salerList.getClass(), Response_dianwu_salerList.class, request_dianwu_salerList, listener);
    }
    /**
     * 门店新增员工-->>获取角色列表
     *
     * @param tagObj
     * @param listener
     */
    public void rolesList(Activity tagObj, final XResponseListener<Response_dianwu_rolesList> listener) {
        // No fields are set on this request; only its class matters, because its annotation
        // supplies the path.
        Request_dianwu_rolesList request_dianwu_rolesList = new Request_dianwu_rolesList();
        request_DynamicUrl(tagObj, request_dianwu_rolesList.getClass(), Response_dianwu_rolesList.class, request_dianwu_rolesList, listener);
    }

    /**
     * 巡店列表接口
     *
     * @param listener
     */
    public void xunDianList(Activity tagObj, int page, List<AdvanceFilterSearchCondition> searchBeans,  final XResponseListener<Response_xundianList> listener) {
        Request_xundianList request_xundianList = new Request_xundianList();
        // The list is serialized inside requestJson before this method returns, so changes made to
        // it afterwards do not alter the body that was sent.
        request_xundianList.pageIndex = page;
        request_xundianList.searchBeans = searchBeans;
        request_DynamicUrl(tagObj, request_xundianList.getClass(), Response_xundianList.class, request_xundianList, listener);
    }

    /**
     * 根据门店id获取巡店类型接口
     *
     * @param listener
     */
    public void getCheckTypeList(Activity tagObj,final String companyId, final XResponseListener<Response_checkList> listener) {
        Request_checkList request_checkList = new Request_checkList();
        // companyId is the only value sent; the type list comes back in Response_checkList.
        request_checkList.companyId = companyId;
        request_DynamicUrl(tagObj, request_checkList.getClass(), Response_checkList.class, request_checkList, listener);
    }
    /**
     * 新增巡店接口
     * @param tagObj
     * @param companyId  商户id
     * @param checkStr  巡店数据
     * @param listener
     */
    public void newCheck(Activity tagObj,final String companyId,List<Bean_newCheck_CheckStr> checkStr, final XResponseListener<Response_newCheck> listener) {
        Request_newCheck request_newCheck = new Request_newCheck();
        request_newCheck.companyId = companyId;
        // checkStr is serialized by gson as part of the body within this call, so the list can be
        // reused once the method returns.
        request_newCheck.checkStr = checkStr;
        request_DynamicUrl(tagObj, request_newCheck.getClass(), Response_newCheck.class, request_newCheck, listener);
    }

    /**
     * 客户端获取巡店详情接口
     *
     * @param listener
     */
    public void getCheckDetail(Activity tagObj,final String compPatrolID, final XResponseListener<Response_xundian_chcekDetail> listener) {
        Request_xundian_checkDetail request_xundian_checkDetail = new Request_xundian_checkDetail();
        // getBaoxiuDetail sends the same kind of id, compPatrolID, through a different request
        // class, so the two calls differ only in the annotated path and the response type.
        request_xundian_checkDetail.compPatrolID = compPatrolID;
        request_DynamicUrl(tagObj, request_xundian_checkDetail.getClass(), Response_xundian_chcekDetail.class, request_xundian_checkDetail, listener);
    }
    /**
     * 客户端获取报修详情接口
     *
     * @param listener
     */
    public void getBaoxiuDetail(Activity tagObj,final String compPatrolID, final XResponseListener<Response_xundian_baoxiuDetail> listener) {
        Request_xundian_baoxiuDetail request_xundian_baoxiuDetail = new Request_xundian_baoxiuDetail();
        // Same id as getCheckDetail, routed through Request_xundian_baoxiuDetail's path.
        request_xundian_baoxiuDetail.compPatrolID = compPatrolID;
        request_DynamicUrl(tagObj, request_xundian_baoxiuDetail.getClass(), Response_xundian_baoxiuDetail.class, request_xundian_baoxiuDetail, listener);
    }

    /**
     * 创建报修--商户列表接口(检索)
     *
     * @param listener
     */
    public void getNewUserStoreList(Activity tagObj,final String companyName, final XResponseListener<Response_newUserStoreList> listener) {
        Request_newUserStoreList request_newUserStoreList = new Request_newUserStoreList();
        // companyName is the search text; an empty or null value is sent as it is, with no
        // filtering here.
        request_newUserStoreList.companyName = companyName;
        request_DynamicUrl(tagObj, request_newUserStoreList.getClass(), Response_newUserStoreList.class, request_newUserStoreList, listener);
    }
    /**
     * 新增报修接口
     * @param tagObj
     * @param companyId  商户id
     * @param repairStr  报修数据
     * @param listener
     */
    public void newBaoXiu(Activity tagObj,final String companyId,List<Bean_newBaoXiu_RepairStr> repairStr, final XResponseListener<Response_newBaoXiu> listener) {
        Request_newBaoXiu request_newBaoXiu = new Request_newBaoXiu();
        request_newBaoXiu.companyId = companyId;
        // As in newCheck, repairStr is serialized within this call, so later edits to the list do
        // not reach the server.
        request_newBaoXiu.repairStr = repairStr;
        request_DynamicUrl(tagObj, request_newBaoXiu.getClass(), Response_newBaoXiu.class, request_newBaoXiu, listener);
    }

    /**
     * 店务管理列表接口
     *
     * @param listener
     */
    public void dianWuManageList(Activity tagObj, int pageIndex, String companyId, final XResponseListener<Response_dianwu_manageList> listener) {
        Request_dianwu_manageList request_dianwu_manageList = new Request_dianwu_manageList();
        // Sends the same pageIndex and companyId pair as salerList, but through
        // Request_dianwu_manageList's annotated path.
        request_dianwu_manageList.pageIndex = pageIndex;
        request_dianwu_manageList.companyId = companyId;
        request_DynamicUrl(tagObj, request_dianwu_manageList.getClass(), Response_dianwu_manageList.class, request_dianwu_manageList, listener);
    }

}
