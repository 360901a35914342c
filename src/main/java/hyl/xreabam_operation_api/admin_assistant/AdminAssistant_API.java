/*
 * Client-side gateway from the app's screens to a remote JSON service, covering login, products,
 * cart, orders, payments, addresses, favourites and search. Each request method builds a URL from
 * either base_host_url or the shared TalvoniaConstants.talvoniaConfig.URL_Dynamic, fills a request
 * object, and hands it to requestForJsonByPost_AdminAssistant; most also log the URL and body
 * first. That helper serialises the request with gson and posts it through volley_api with the
 * inherited header. The reply or failure goes to a HandlerResponse_CallBack_AdminAssistant built
 * from the caller's Activity and the expected response class, whose succeed and failed overrides
 * relay to the caller's XResponseListener. Login state lives in shared preferences and in the
 * static TokenId, which initTokenId fills from the saved login and cleanTokenId empties; a lazily
 * created singleton and three broadcast actions for list refreshes complete the class.
 */
package hyl.xreabam_operation_api.admin_assistant;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import hyl.xreabam_operation_api.admin_assistant.entity.alipay.Request_alipayInfo;
import hyl.xreabam_operation_api.admin_assistant.entity.alipay.Response_alipayInfo;
import hyl.xreabam_operation_api.admin_assistant.entity.contact_info.Request_contact_info;
import hyl.xreabam_operation_api.admin_assistant.entity.contact_info.Response_contact_info;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_AddGift;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_Edit_GWC_GoodsItem;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_GWC_Info;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_GWC_List;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_GWC_change_isAllSelect;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_GiftsList;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_UpdatePlan;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_confirm_order_gwc;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Request_del_gwc;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_AddGift;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_Edit_GWC_GoodsItem;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_GWC_Info;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_GWC_List;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_GWC_change_isAllSelect;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_GiftsList;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_UpdatePlan;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_confirm_order_gwc;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_del_gwc;
import hyl.xreabam_operation_api.admin_assistant.entity.huoyuan.Request_huoyuan_goods_item_detail;
import hyl.xreabam_operation_api.admin_assistant.entity.huoyuan.Request_huoyuan_goods_item_list;
import hyl.xreabam_operation_api.admin_assistant.entity.huoyuan.Request_huoyuan_goods_type_list;
import hyl.xreabam_operation_api.admin_assistant.entity.huoyuan.Response_huoyuan_goods_item_detail;
import hyl.xreabam_operation_api.admin_assistant.entity.huoyuan.Response_huoyuan_goods_item_list;
import hyl.xreabam_operation_api.admin_assistant.entity.huoyuan.Response_huoyuan_goods_type_list;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.Request_account_info;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.Request_user_info;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.Response_account_info;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.Response_user_info;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Request_edit_user_address;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Request_set_default_user_address;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Request_user_address_list;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Response_edit_user_address;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Response_set_default_user_address;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Response_user_address_list;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Request_ReBuy;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Request_cancel_order;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Request_order_detail;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Request_order_list;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Request_submit_order;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Request_sure_to_take;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_ReBuy;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_cancel_order;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_order_detail;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_order_list;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_submit_order;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_sure_to_take;
import hyl.xreabam_operation_api.admin_assistant.entity.pay_types.Request_pay_types_list;
import hyl.xreabam_operation_api.admin_assistant.entity.pay_types.Response_pay_types_list;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Request_WeiXinAlipay_PayState;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Request_pay;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Response_WeiXinAlipay_PayState;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Response_pay;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Response_pay_alipay;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Response_pay_weinxin;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Request_recommend_goods;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Request_search_goods;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Request_search_keys;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Response_recommend_goods;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Response_search_goods;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Response_search_keys;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Request_shoucang_WZ_del;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Request_shoucang_WZ_list;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Request_shoucang_add;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Request_shoucang_del;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Request_shoucang_list;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_WZ_del;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_WZ_list;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_add;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_del;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_list;
import hyl.xreabam_operation_api.admin_assistant.entity.weixin.Request_weixin_payInfo;
import hyl.xreabam_operation_api.admin_assistant.entity.weixin.Response_weixin_payInfo;
import hyl.xreabam_operation_api.admin_assistant.update_app.Service_UpdateApp_AdminAssistant;
import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.base.entity.advance_filter.Request_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.advance_filter.Response_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.edit_user_info.Request_edit_user_info;
import hyl.xreabam_operation_api.base.entity.edit_user_info.Response_edit_user_info;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Request_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Response_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.get_user_info.Request_get_user_info;
import hyl.xreabam_operation_api.base.entity.get_user_info.Response_get_user_info;
import hyl.xreabam_operation_api.base.entity.login.Request_Login;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xreabam_operation_api.base.entity.logout.Request_Logout;
import hyl.xreabam_operation_api.base.entity.logout.Response_Logout;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import java.util.List;

/**
 * Extends TalvoniaOperationAPI, from which it takes gson, volley_api, api, context, base_host_url,
 * getHeader and the shared-preferences helpers used throughout. Besides the singleton holder and
 * the three broadcast action names, it adds no state of its own, so every request method depends
 * only on those inherited members and on the static TalvoniaConstants.talvoniaConfig.
 */
public class AdminAssistant_API extends TalvoniaOperationAPI  {
	/**
	 * Holds the one instance handed out by getInstance; it is null until the first call and
	 * nothing in this class resets it, so after the first call every caller of getInstance shares
	 * the same object and its context.
	 */
	private static AdminAssistant_API adminAssistant_api;
	
	/**
	 * The first call builds the instance from its arguments, and every later call returns that
	 * same object while ignoring the Context and TalvoniaConfig it is given, so a different config
	 * cannot be swapped in this way. The method is synchronized on the class, so two threads
	 * racing on the first call cannot each create an instance and overwrite the other.
	 */
	public static synchronized AdminAssistant_API getInstance(Context context,TalvoniaConfig talvoniaConfig) {
		return adminAssistant_api==null?(adminAssistant_api = new AdminAssistant_API(context, talvoniaConfig)):adminAssistant_api;
	}

	/**
	 * Public, so code may also build separate instances with new; such instances bypass the
	 * singleton slot but still read and write the same static TalvoniaConstants.talvoniaConfig
	 * that the request methods and token helpers use.
	 */
	public AdminAssistant_API(Context context, TalvoniaConfig talvoniaConfig) {
		super(context, talvoniaConfig);
	}

	/**
	 * Overrides the base hook with no work, so nothing is prepared beyond what the super
	 * constructor does.
	 */
	@Override
	public void initialize() {

	}

	/**
	 * Returns the static TalvoniaConstants.talvoniaConfig, which need not be the TalvoniaConfig
	 * passed to the constructor; it is the object whose URL_Dynamic the request methods read and
	 * whose TokenId initTokenId and cleanTokenId write.
	 */
	public TalvoniaConfig getCoustomerConfig() {
		return TalvoniaConstants.talvoniaConfig;
	}

	//=============================================== private method ===========================================================================================

	private void requestForJsonByPost_AdminAssistant (String url, XRequest base_Request , final HandlerResponse_CallBack_AdminAssistant listener){
		// Common sink for every request method below. It logs the request's simple class name,
		// turns the request into a JSON string with gson, and posts that string with the inherited
		// header through volley_api. Serialisation happens here before the method returns, so a
		// caller may change the request object, or a list it holds, afterwards without altering
		// what is sent.
		L.sdk("class name="+base_Request.getClass().getSimpleName());
		String requestbody = gson.toJson(base_Request);
		// 登录请求体含密码摘要，不写入日志
		if (!(base_Request instanceof Request_Login)) {
			L.sdk("requestbody="+requestbody);
		}
		// The anonymous Volley listener is only an adapter: a successful raw response goes to the
		// callback's handlerResponse, and a failure's id and text go to its failed unchanged. No
		// retry, timeout handling or reshaping of errors happens in this class.
		volley_api.request_VolleyPOST_JSON(url, getHeader(), requestbody, new Volley_API.VolleyResponseListener() {
			@Override
			public void notify(Object response) {
				listener.handlerResponse(response);
			}

			@Override
			public void failed(int message_id, String message) {
				listener.failed(message_id, message);
			}
		});
	}

	//======================================================= 升级app ==================================================================================

	public void checkForUpdateApp() {
		// Starts Service_UpdateApp_AdminAssistant through the api helper with the instance's
		// context. This method returns at once and reports nothing back, so whatever the update
		// check finds has to be surfaced by that service.
		api.startService(context, Service_UpdateApp_AdminAssistant.class);
	}

	//=================================================== 自动登录信息 =======================================================================================

	public void setIsAutoLogin (boolean isAutoLogin,Response_Login success_response) {
		// The whole login response is stored as one JSON string so getAutoLoginInfo can rebuild it
		// later, including the DataLine.tokenId that initTokenId reads.
		String login = gson.toJson(success_response);
		// These key strings must match the ones read by getIsAutoLogin and getAutoLoginInfo;
		// renaming one side alone would leave the saved values unreadable and make
		// getAutoLoginInfo return null.
		String[] keys = {"isAutoLogin","AutoLoginInfo"};
		// Values pair with keys by position, flag first and login JSON second, and both are
		// written in a single saveValuesBySharedPreferences call so the flag and the saved login
		// are updated together.
		Object[] values = {isAutoLogin,login};
		saveValuesBySharedPreferences(keys, values);
	}

	public boolean getIsAutoLogin() {
		// Reads only the flag written by setIsAutoLogin; what comes back before anything has been
		// saved depends on the inherited preferences helper.
		return getBooleanBySharePreferences("isAutoLogin");
	}

	public Response_Login getAutoLoginInfo() {
		String login = getStringBySharePreferences("AutoLoginInfo");
		// A missing or empty saved string yields null instead of a parse, so every caller,
		// initTokenId included, has to handle null; otherwise the stored JSON is parsed back into
		// a Response_Login of the same shape that was saved.
		return TextUtils.isEmpty(login)?null:gson.fromJson(login,Response_Login.class);
	}

	/**
	 * 初始化tokenId，从自动登录信息中读取。
	 */
	public String initTokenId() {
		// The token comes from the saved login through getAutoLoginInfo, not from the server, so
		// it is whatever was current when setIsAutoLogin last ran.
		Response_Login response_Login = getAutoLoginInfo();
		// With no saved login the result is null; with one it is DataLine.tokenId, which may
		// itself be null if the saved response carried none.
		String tokenId = response_Login == null?null:response_Login.DataLine.tokenId;
		// The shared TokenId is overwritten only when a saved login exists. With none, an earlier
		// value in TalvoniaConstants.talvoniaConfig stays in place even though this method returns
		// null, so the return value and the shared config can disagree.
		if (response_Login != null) {
			TalvoniaConstants.talvoniaConfig.TokenId = tokenId;
		}
		return tokenId;
	}

	/**
	 * 用户退出登录
	 */
	public void cleanTokenId() {
		// Clears only the in-memory token in the shared config. The saved AutoLoginInfo and the
		// isAutoLogin flag are untouched, so a later initTokenId call brings the old token back
		// unless setIsAutoLogin has been called again first.
		TalvoniaConstants.talvoniaConfig.TokenId = null;
	}

	//================================================ 登录相关接口 ===============================================================================

	public void login(final Activity activity,String userCode, String password, final XResponseListener<Response_Login> listener) {
		// login
		String url = base_host_url + "/app/Common/Login";
		// Common endpoints such as this one use base_host_url, while most other requests use
		// TalvoniaConstants.talvoniaConfig.URL_Dynamic, so changing one host moves only part of
		// the API.
		L.sdk("url="+url);
		//-------需要额外转换获得的参数-------
		String encryptedPassword = api.md5(password);
		// The password is hashed with api.md5 before the request object is built, and only that
		// digest is put into loginWord; the plain password is not stored in the request.
		Request_Login request_login = new Request_Login();
		request_login.mobile = userCode;
		request_login.loginWord = encryptedPassword;
		// The app's version name and the fixed login type "b2b" travel with the credentials;
		// logout sends the same login type.
		request_login.appVersion = api.getAppVersionName();
		request_login.loginType = "b2b";
		// Only the mobile is logged here, and the helper also skips this request's body, so the
		// password digest stays out of the log.
		L.sdk("Request_Login mobile="+request_login.mobile);
		// On success the response is relayed as it is. This method neither saves it nor sets
		// TokenId, so keeping the login and loading its token into the shared config are left to
		// the caller, for example through setIsAutoLogin followed by initTokenId.
		requestForJsonByPost_AdminAssistant(url, request_login, new HandlerResponse_CallBack_AdminAssistant<Response_Login>(activity,Response_Login.class) {
			@Override
			public void succeed(Response_Login response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				// Failures are logged with their id and text and then passed on unchanged; the
				// same log-then-relay pattern is used by almost every request method below.
				L.sdk("login failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Asks the server to end the session. It does not call cleanTokenId or clear the saved login,
	 * so local login state stays until the caller clears it.
	 */
	public void logout(final Activity activity, final XResponseListener<Response_Logout> listener) {
		//logout
		String url = base_host_url + "/app/Common/LoginOut";
		L.sdk("url="+url);
		//-------需要额外转换获得的参数-------
		Request_Logout request_Logout = new Request_Logout();
		// Carries the same fixed "b2b" login type that login sends, and nothing else.
		request_Logout.loginType = "b2b";
		L.sdk("Request_Logout="+gson.toJson(request_Logout));
		requestForJsonByPost_AdminAssistant(url, request_Logout, new HandlerResponse_CallBack_AdminAssistant<Response_Logout>(activity,Response_Logout.class) {
			@Override
			public void succeed(Response_Logout response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("logout failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Although its path is under /app/Common, this request goes to URL_Dynamic rather than
	 * base_host_url, unlike login, logout and the other Common calls.
	 */
	public void getAdvanceFilterList(final Activity activity, final XResponseListener<Response_Advance_Filter> listener) {
		//getAdvanceFilterList
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Common/AdvancedFilterList";
		L.sdk("url="+url);
		Request_Advance_Filter request_Advance_Filter = new Request_Advance_Filter();
		// The filter type is fixed at "bodycheck", so callers cannot ask this method for another
		// kind of filter list.
		request_Advance_Filter.filterType = "bodycheck";
		L.sdk("Request_Advance_Filter="+gson.toJson(request_Advance_Filter));
		requestForJsonByPost_AdminAssistant(url, request_Advance_Filter, new HandlerResponse_CallBack_AdminAssistant<Response_Advance_Filter>(activity,Response_Advance_Filter.class) {
			@Override
			public void succeed(Response_Advance_Filter response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getAdvanceFilterList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Copies the image reference, name and sex into the request as given, with no check here for
	 * null or empty values, and posts them to the base_host_url Common service.
	 */
	public void editUserInfo(final Activity activity,String headImage, String userName, String sex, final XResponseListener<Response_edit_user_info> listener) {
		// 上传修改过的个人信息
		String url = base_host_url + "/app/Common/UpdateUser";
		L.sdk("url="+url);
		//-------请求体
		Request_edit_user_info request_edit_user_info = new Request_edit_user_info();
		request_edit_user_info.headImage = headImage;
		request_edit_user_info.userName = userName;
		request_edit_user_info.sex = sex;
		L.sdk("Request_edit_user_info="+gson.toJson(request_edit_user_info));
		requestForJsonByPost_AdminAssistant(url, request_edit_user_info, new HandlerResponse_CallBack_AdminAssistant<Response_edit_user_info>(activity,Response_edit_user_info.class) {
			@Override
			public void succeed(Response_edit_user_info response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("editUserInfo failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Unlike its neighbours it accepts any Context, not only an Activity, which means the
	 * callback's constructor takes a Context-typed argument; this call can therefore be made from
	 * a non-Activity context.
	 */
	public void getUpYunParameter(final Context activity,String uploadType ,final XResponseListener<Response_Get_UpYun_Parameter> listener) {
		// 获取又拍云上传参数
		String url = base_host_url + "/app/Common/GetUpyunFormParams";
		L.sdk("url="+url);
		//-------请求体
		Request_Get_UpYun_Parameter request_Get_UpYun_Parameter = new Request_Get_UpYun_Parameter();
		// uploadType is passed through untouched and is not checked here.
		request_Get_UpYun_Parameter.uploadType = uploadType;
		L.sdk("Request_Get_UpYun_Parameter="+gson.toJson(request_Get_UpYun_Parameter));
		requestForJsonByPost_AdminAssistant(url, request_Get_UpYun_Parameter, new HandlerResponse_CallBack_AdminAssistant<Response_Get_UpYun_Parameter>(activity,Response_Get_UpYun_Parameter.class) {
			@Override
			public void succeed(Response_Get_UpYun_Parameter response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getUpYunParameter failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Takes no inputs; the request object gets no fields set here, so it is sent with whatever
	 * defaults its class has.
	 */
	public void getHYGoodsTypeList(final Activity activity, final XResponseListener<Response_huoyuan_goods_type_list> listener) {
		// 请求起运货物类型列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Product/PTypes";
		L.sdk("url="+url);
		//-------请求体
		Request_huoyuan_goods_type_list request_huoyuan_goods_type_list = new Request_huoyuan_goods_type_list();
		L.sdk("Request_huoyuan_goods_type_list="+gson.toJson(request_huoyuan_goods_type_list));
		requestForJsonByPost_AdminAssistant(url, request_huoyuan_goods_type_list, new HandlerResponse_CallBack_AdminAssistant<Response_huoyuan_goods_type_list>(activity,Response_huoyuan_goods_type_list.class) {
			@Override
			public void succeed(Response_huoyuan_goods_type_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getHYGoodsTypeList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * One page of products for a product type code; pageIndex and itemTypeCode are forwarded
	 * without checks, so an out-of-range page or unknown code is left to the server's reply.
	 */
	public void getHYGoodsItemList(final Activity activity,int pageIndex, String itemTypeCode, final XResponseListener<Response_huoyuan_goods_item_list>  listener) {
		// 请求起运货物列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Product/List";
		L.sdk("url="+url);
		//-------请求体
		Request_huoyuan_goods_item_list request_huoyuan_goods_item_list = new Request_huoyuan_goods_item_list();
		// Every page request asks for 20 items; the caller only steps pageIndex, and the size
		// cannot change without editing this line.
		request_huoyuan_goods_item_list.pageSize = 20;
		request_huoyuan_goods_item_list.pageIndex = pageIndex;
		request_huoyuan_goods_item_list.itemTypeCode = itemTypeCode;
		// isShopCart is always "Y" here, as it is in getHYGoodsItemDetail.
		request_huoyuan_goods_item_list.isShopCart = "Y";
		L.sdk("Request_huoyuan_goods_item_list="+gson.toJson(request_huoyuan_goods_item_list));
		requestForJsonByPost_AdminAssistant(url, request_huoyuan_goods_item_list, new HandlerResponse_CallBack_AdminAssistant<Response_huoyuan_goods_item_list>(activity,Response_huoyuan_goods_item_list.class) {
			@Override
			public void succeed(Response_huoyuan_goods_item_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getHYGoodsItemList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Fetches a single product by itemId, with the same fixed isShopCart "Y" as the list request,
	 * and relays Response_huoyuan_goods_item_detail.
	 */
	public void getHYGoodsItemDetail(final Activity activity,String itemId, final XResponseListener<Response_huoyuan_goods_item_detail> listener) {
		// 获取产品详细信息
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Product/Detail";
		L.sdk("url="+url);
		//-------请求体
		Request_huoyuan_goods_item_detail request_huoyuan_goods_item_detail = new Request_huoyuan_goods_item_detail();
		request_huoyuan_goods_item_detail.itemId = itemId;
		request_huoyuan_goods_item_detail.isShopCart = "Y";
		L.sdk("Request_huoyuan_goods_item_detail="+gson.toJson(request_huoyuan_goods_item_detail));
		requestForJsonByPost_AdminAssistant(url, request_huoyuan_goods_item_detail, new HandlerResponse_CallBack_AdminAssistant<Response_huoyuan_goods_item_detail>(activity,Response_huoyuan_goods_item_detail.class) {
			@Override
			public void succeed(Response_huoyuan_goods_item_detail response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getHYGoodsItemDetail failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * selStatus is forwarded unchanged to the cart Detail endpoint; no values are checked or
	 * defaulted here.
	 */
	public void getGWCList(final Activity activity, String selStatus, final XResponseListener<Response_GWC_List> listener) {
		// 获取购物车列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/Detail";
		L.sdk("url="+url);
		//-------请求体
		Request_GWC_List request_GWC_List = new Request_GWC_List();
		request_GWC_List.selStatus = selStatus;
		L.sdk("Request_GWC_List="+gson.toJson(request_GWC_List));
		requestForJsonByPost_AdminAssistant(url, request_GWC_List, new HandlerResponse_CallBack_AdminAssistant<Response_GWC_List>(activity,Response_GWC_List.class) {
			@Override
			public void succeed(Response_GWC_List response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getGWCList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});

	}

	/**
	 * Posts one cart line to the Merge endpoint. quantity is a long sent as given, so zero or
	 * negative amounts are not filtered here, and isSuit and isSelect are plain Strings whose
	 * encoding is up to the caller.
	 */
	public void editGWCGoodItem(final Activity activity, String isSuit, String isSelect, String itemId, String specId, long quantity, String remark, final XResponseListener<Response_Edit_GWC_GoodsItem> listener) {
		// 编辑购物车产品
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/Merge";
		L.sdk("url="+url);
		//-------请求体
		Request_Edit_GWC_GoodsItem request_Edit_GWC_GoodsItem = new Request_Edit_GWC_GoodsItem();
		request_Edit_GWC_GoodsItem.isSuit = isSuit;//	 是否组套
		request_Edit_GWC_GoodsItem.itemId = itemId; //产品Id
		request_Edit_GWC_GoodsItem.specId = specId; //规格ID
		request_Edit_GWC_GoodsItem.quantity = quantity; //数量
		request_Edit_GWC_GoodsItem.isSelect = isSelect; //	 是否选择
		request_Edit_GWC_GoodsItem.remark = remark;//	 备注
		L.sdk("Request_Edit_GWC_GoodsItem="+gson.toJson(request_Edit_GWC_GoodsItem));
		requestForJsonByPost_AdminAssistant(url, request_Edit_GWC_GoodsItem, new HandlerResponse_CallBack_AdminAssistant<Response_Edit_GWC_GoodsItem>(activity,Response_Edit_GWC_GoodsItem.class) {
			@Override
			public void succeed(Response_Edit_GWC_GoodsItem response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("editGWCGoodItem failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * The clear flag and the id list go in one request. The list reference is stored in the
	 * request and turned into JSON inside the helper before this method returns, so the caller can
	 * reuse or change the list afterwards; null or empty lists are not checked here.
	 */
	public void delGWC(final Activity activity, String isClear, List<String> shopCartIds, final XResponseListener<Response_del_gwc> listener) {
		// 删除购物车产品
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/Remove";
		L.sdk("url="+url);
		//-------请求体
		Request_del_gwc request_del_gwc = new Request_del_gwc();
		request_del_gwc.isClear = isClear; //是否清空购物车
		request_del_gwc.shopCartIds = shopCartIds; //购物车Id
		L.sdk("Request_del_gwc="+gson.toJson(request_del_gwc));
		requestForJsonByPost_AdminAssistant(url, request_del_gwc, new HandlerResponse_CallBack_AdminAssistant<Response_del_gwc>(activity,Response_del_gwc.class) {
			@Override
			public void succeed(Response_del_gwc response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("delGWC failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Takes no inputs and posts an empty Request_GWC_Info to the cart Quantity endpoint.
	 */
	public void getGWCInfo(final Activity activity, final XResponseListener<Response_GWC_Info> listener) {
		// 获取购物车信息
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/Quantity";
		L.sdk("url="+url);
		//-------请求体
		Request_GWC_Info request_GWC_Info = new Request_GWC_Info();
		L.sdk("Request_GWC_Info="+gson.toJson(request_GWC_Info));
		requestForJsonByPost_AdminAssistant(url, request_GWC_Info, new HandlerResponse_CallBack_AdminAssistant<Response_GWC_Info>(activity,Response_GWC_Info.class) {
			@Override
			public void succeed(Response_GWC_Info response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getGWCInfo failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Sets the selection state of every cart line in one call; isSelect is a String forwarded
	 * unchanged, so both selecting and clearing go through this same method.
	 */
	public void changeGWCAllIsSelect(final Activity activity, String isSelect, final XResponseListener<Response_GWC_change_isAllSelect> listener) {
		// 全选或取消全选购物车产品
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/SelAll";
		L.sdk("url="+url);
		//-------请求体
		Request_GWC_change_isAllSelect request_GWC_change_isAllSelect = new Request_GWC_change_isAllSelect();
		request_GWC_change_isAllSelect.isSelect = isSelect; //是否选择
		L.sdk("Request_GWC_change_isAllSelect="+gson.toJson(request_GWC_change_isAllSelect));
		requestForJsonByPost_AdminAssistant(url, request_GWC_change_isAllSelect, new HandlerResponse_CallBack_AdminAssistant<Response_GWC_change_isAllSelect>(activity,Response_GWC_change_isAllSelect.class) {
			@Override
			public void succeed(Response_GWC_change_isAllSelect response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("changeGWCAllIsSelect failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Posts the chosen delivery type, discount, coupons, plan, pid and delivery date to the cart
	 * Confirm endpoint. discountMoney is a double serialised by gson as given, with no rounding
	 * here, and the coupon list is read only when the helper builds the body.
	 */
	public void confirmOrderGWC(final Activity activity, String deliveryType, double discountMoney, List<String> couponIds,
								String planId, String pid,
								String deliveryDate,
								final XResponseListener<Response_confirm_order_gwc> listener) {
		// 订单确认
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/Confirm";
		L.sdk("url="+url);
		//-------请求体
		Request_confirm_order_gwc request_confirm_order_gwc = new Request_confirm_order_gwc();
		request_confirm_order_gwc.deliveryType = deliveryType; //	配送方式
		request_confirm_order_gwc.discountMoney = discountMoney; //整单优惠金额
		request_confirm_order_gwc.couponIds = couponIds; //	 优惠券Id
		request_confirm_order_gwc.planId = planId;//	订货单位
		request_confirm_order_gwc.pid = pid; //	产品组套
		request_confirm_order_gwc.deliveryDate = deliveryDate; //	配送日期
		L.sdk("Request_confirm_order_gwc="+gson.toJson(request_confirm_order_gwc));
		requestForJsonByPost_AdminAssistant(url, request_confirm_order_gwc, new HandlerResponse_CallBack_AdminAssistant<Response_confirm_order_gwc>(activity,Response_confirm_order_gwc.class) {
			@Override
			public void succeed(Response_confirm_order_gwc response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("confirmOrderGWC failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Takes seventeen values besides the activity and listener, fourteen of them Strings, so
	 * swapping two neighbouring String arguments at a call site still compiles; each value is
	 * copied into the request field of the matching name below.
	 */
	public void submitOrder(final Activity activity, String deliveryType, double discountMoney, String consignee, String phone, String address, String remark, List<String> couponIds, String msgCode, String payType, String payMsgCode, String planId, String pid, double realMoney, String lineId, String deliveryDate, String addressId, String conCode, final XResponseListener<Response_submit_order> listener) {
		// 订单提交
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Order/Add";
		L.sdk("url="+url);
		//-------请求体
		Request_submit_order request_submit_order = new Request_submit_order();
		request_submit_order.deliveryType = deliveryType;//配送方式
		request_submit_order.discountMoney = discountMoney;//	整单优惠
		request_submit_order.consignee = consignee;//	收货人
		request_submit_order.phone = phone;//联系号码
		request_submit_order.address = address;//收货地址
		request_submit_order.remark = remark;//订单备注
		request_submit_order.couponIds = couponIds;//优惠券Id
		request_submit_order.msgCode = msgCode;//短信码
		request_submit_order.payType = payType;//支付方式
		request_submit_order.payMsgCode = payMsgCode;//支付短信码
		request_submit_order.planId = planId;//订货单位
		request_submit_order.pid = pid;//产品组套
		// realMoney and discountMoney are both doubles taken straight from the caller; nothing
		// here checks that they agree with the amounts returned by confirmOrderGWC.
		request_submit_order.realMoney = realMoney;//实付金额
		request_submit_order.lineId = lineId;//订货线路
		request_submit_order.deliveryDate = deliveryDate;//配送日期
		request_submit_order.addressId = addressId;//自选收货地址Id
		request_submit_order.conCode = conCode;//验证码
		L.sdk("Request_submit_order="+gson.toJson(request_submit_order));
		requestForJsonByPost_AdminAssistant(url, request_submit_order, new HandlerResponse_CallBack_AdminAssistant<Response_submit_order>(activity,Response_submit_order.class) {
			@Override
			public void succeed(Response_submit_order response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("submitOrder failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Sends the order id and a free-text reason to the Cancel endpoint; neither value is checked
	 * for null or empty here.
	 */
	public void cancelOrder(final Activity activity, String orderId, String remark, final XResponseListener<Response_cancel_order> listener) {
		// 取消订单
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Order/Cancel";
		L.sdk("url="+url);
		//-------请求体
		Request_cancel_order request_cancel_order = new Request_cancel_order();
		request_cancel_order.orderId = orderId;//订单Id
		request_cancel_order.remark = remark;//取消订单的理由
		L.sdk("Request_cancel_order="+gson.toJson(request_cancel_order));
		requestForJsonByPost_AdminAssistant(url, request_cancel_order, new HandlerResponse_CallBack_AdminAssistant<Response_cancel_order>(activity,Response_cancel_order.class) {
			@Override
			public void succeed(Response_cancel_order response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("cancelOrder failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * One page of orders; pageIndex and filterType are forwarded unchanged, and unlike the product
	 * list no page size is set here.
	 */
	public void orderList(final Activity activity,int pageIndex, String filterType, final XResponseListener<Response_order_list> listener) {
		// 获取订单列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Order/List";
		L.sdk("url="+url);
		//-------请求体
		Request_order_list request_order_list = new Request_order_list();
		request_order_list.pageIndex = pageIndex;//页码
		request_order_list.filterType = filterType;//筛选类型
		L.sdk("Request_order_list="+gson.toJson(request_order_list));
		requestForJsonByPost_AdminAssistant(url, request_order_list, new HandlerResponse_CallBack_AdminAssistant<Response_order_list>(activity,Response_order_list.class) {
			@Override
			public void succeed(Response_order_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("orderList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Fetches one order by orderId and relays Response_order_detail as received.
	 */
	public void orderDetail(final Activity activity,String orderId, final XResponseListener<Response_order_detail> listener) {
		// 获取订单详细
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Order/Detail";
		L.sdk("url="+url);
		//-------请求体
		Request_order_detail request_order_detail = new Request_order_detail();
		request_order_detail.orderId = orderId;//订单编号
		L.sdk("Request_order_detail="+gson.toJson(request_order_detail));
		requestForJsonByPost_AdminAssistant(url, request_order_detail, new HandlerResponse_CallBack_AdminAssistant<Response_order_detail>(activity,Response_order_detail.class) {
			@Override
			public void succeed(Response_order_detail response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("orderDetail failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Moves one cart line, given by shopCartId, to the given planId; the two ids are forwarded
	 * unchanged.
	 */
	public void updatePlan(final Activity activity,String shopCartId, String planId, final XResponseListener<Response_UpdatePlan> listener) {
		// 更改订货单位
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/UpdatePlan";
		L.sdk("url="+url);
		//-------请求体
		Request_UpdatePlan request_updatePlan = new Request_UpdatePlan();
		request_updatePlan.shopCartId = shopCartId;//购物车id
		request_updatePlan.planId = planId;//订货单位id
		L.sdk("Request_UpdatePlan="+gson.toJson(request_updatePlan));
		requestForJsonByPost_AdminAssistant(url, request_updatePlan, new HandlerResponse_CallBack_AdminAssistant<Response_UpdatePlan>(activity,Response_UpdatePlan.class) {
			@Override
			public void succeed(Response_UpdatePlan response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("updatePlan failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Lists the gifts available for one cart line, given by shopCartId.
	 */
	public void giftsList(final Activity activity,String shopCartId, final XResponseListener<Response_GiftsList> listener) {
		// 获取赠品列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/Gifts";
		L.sdk("url="+url);
		//-------请求体
		Request_GiftsList request_GiftsList = new Request_GiftsList();
		request_GiftsList.shopCartId = shopCartId;//购物车id
		L.sdk("Request_GiftsList="+gson.toJson(request_GiftsList));
		requestForJsonByPost_AdminAssistant(url, request_GiftsList, new HandlerResponse_CallBack_AdminAssistant<Response_GiftsList>(activity,Response_GiftsList.class) {
			@Override
			public void succeed(Response_GiftsList response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("giftsList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Attaches the gift set pid to the cart line shopCartId; both ids are forwarded unchanged.
	 */
	public void addGift(final Activity activity,String shopCartId, String pid, final XResponseListener<Response_AddGift> listener) {
		// 添加赠品
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ShoppingCart/AddGift";
		L.sdk("url="+url);
		//-------请求体
		Request_AddGift request_AddGift = new Request_AddGift();
		request_AddGift.shopCartId = shopCartId;//购物车id
		request_AddGift.pid = pid;//赠品组套id
		L.sdk("Request_AddGift="+gson.toJson(request_AddGift));
		requestForJsonByPost_AdminAssistant(url, request_AddGift, new HandlerResponse_CallBack_AdminAssistant<Response_AddGift>(activity,Response_AddGift.class) {
			@Override
			public void succeed(Response_AddGift response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("addGift failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Posts the order id and a remark to the Order Receipt endpoint and relays
	 * Response_sure_to_take.
	 */
	public void sureToTake(final Activity activity, String orderId, String remark, final XResponseListener<Response_sure_to_take> listener) {
		// 确认收货
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Order/Receipt";
		L.sdk("url="+url);
		//-------请求体
		Request_sure_to_take request_sure_to_take = new Request_sure_to_take();
		request_sure_to_take.orderId = orderId;	//	订单Id
		request_sure_to_take.remark = remark;	//	确定理由
		L.sdk("Request_cancel_order="+gson.toJson(request_sure_to_take));
		requestForJsonByPost_AdminAssistant(url, request_sure_to_take, new HandlerResponse_CallBack_AdminAssistant<Response_sure_to_take>(activity,Response_sure_to_take.class) {
			@Override
			public void succeed(Response_sure_to_take response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("cancelOrder failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * General payment call with the method code chosen by the caller. pay_weinxin and pay_alipay
	 * post the same Request_pay to the same Business/Pay endpoint but fix payType and read the
	 * reply into their own response class.
	 */
	public void pay(final Activity activity,  String orderId, String orderType, String payType, double payAmount, final XResponseListener<Response_pay> listener) {
		// 在线支付
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/Pay";
		L.sdk("url="+url);
		//-------请求体
		Request_pay request_pay = new Request_pay();
		request_pay.orderId = orderId;//	订单Id
		request_pay.orderType = orderType;//	订单类型
		request_pay.payType = payType;//	支付方式编码
		// payAmount is a double forwarded as given; nothing here checks it against the order's
		// total.
		request_pay.payAmount = payAmount;//	支付金额
		L.sdk("Request_pay="+gson.toJson(request_pay));
		requestForJsonByPost_AdminAssistant(url, request_pay, new HandlerResponse_CallBack_AdminAssistant<Response_pay>(activity,Response_pay.class) {
			@Override
			public void succeed(Response_pay response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("pay failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}


	public void pay_weinxin(final Activity activity,  String orderId, String orderType, double payAmount, final XResponseListener<Response_pay_weinxin> listener) {
		// 在线支付
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/Pay";
		L.sdk("url="+url);
		//-------请求体
		Request_pay request_pay = new Request_pay();
		request_pay.orderId = orderId;//	订单Id
		request_pay.orderType = orderType;//	订单类型
		// Fixed code "WXPAY"; the reply is handed to the callback as Response_pay_weinxin, so this
		// method and pay differ only in that code and the response type.
		request_pay.payType = "WXPAY";//	支付方式编码
		request_pay.payAmount = payAmount;//	支付金额
		L.sdk("Request_pay="+gson.toJson(request_pay));
		requestForJsonByPost_AdminAssistant(url, request_pay, new HandlerResponse_CallBack_AdminAssistant<Response_pay_weinxin>(activity,Response_pay_weinxin.class) {
			@Override
			public void succeed(Response_pay_weinxin response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("pay_weinxin failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	public void pay_alipay(final Activity activity,  String orderId, String orderType, double payAmount, final XResponseListener<Response_pay_alipay> listener) {
		// 在线支付
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/Pay";
		L.sdk("url="+url);
		//-------请求体
		Request_pay request_pay = new Request_pay();
		request_pay.orderId = orderId;//	订单Id
		request_pay.orderType = orderType;//	订单类型
		// Fixed code "AliPay", and the reply is read as Response_pay_alipay; the letter case
		// differs from "WXPAY" and is sent exactly as written.
		request_pay.payType = "AliPay";//	支付方式编码
		request_pay.payAmount = payAmount;//	支付金额
		L.sdk("Request_pay="+gson.toJson(request_pay));
		requestForJsonByPost_AdminAssistant(url, request_pay, new HandlerResponse_CallBack_AdminAssistant<Response_pay_alipay>(activity,Response_pay_alipay.class) {
			@Override
			public void succeed(Response_pay_alipay response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("pay_alipay failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Reads user info from URL_Dynamic's /app/User/Info, while userInfo2 asks the base_host_url
	 * Common service for the auth status and returns a different response type.
	 */
	public void userInfo(final Activity activity,final XResponseListener<Response_user_info> listener) {
		// 获取用户信息
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Info";
		L.sdk("url="+url);
		//-------请求体
		Request_user_info request_user_info = new Request_user_info();
		L.sdk("Request_user_info="+gson.toJson(request_user_info));
		requestForJsonByPost_AdminAssistant(url, request_user_info, new HandlerResponse_CallBack_AdminAssistant<Response_user_info>(activity,Response_user_info.class) {
			@Override
			public void succeed(Response_user_info response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("userInfo failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	public void userInfo2(final Activity activity,final XResponseListener<Response_get_user_info> listener) {
		// 获取用户认证状态
		String url = base_host_url + "/app/Common/GetUserAuthStatus";
		L.sdk("url="+url);
		//-------请求体
		Request_get_user_info request_get_user_info = new Request_get_user_info();
		L.sdk("Request_get_user_info="+gson.toJson(request_get_user_info));
		requestForJsonByPost_AdminAssistant(url, request_get_user_info, new HandlerResponse_CallBack_AdminAssistant<Response_get_user_info>(activity,Response_get_user_info.class) {
			@Override
			public void succeed(Response_get_user_info response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("userInfo2 failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Takes no inputs and relays the address list as received.
	 */
	public void userAddressList(final Activity activity,final XResponseListener<Response_user_address_list> listener) {
		// 获取用户地址列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Address/List";
		L.sdk("url="+url);
		//-------请求体
		Request_user_address_list request_user_address_list = new Request_user_address_list();
		L.sdk("Request_user_address_list="+gson.toJson(request_user_address_list));
		requestForJsonByPost_AdminAssistant(url, request_user_address_list, new HandlerResponse_CallBack_AdminAssistant<Response_user_address_list>(activity,Response_user_address_list.class) {
			@Override
			public void succeed(Response_user_address_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("userAddressList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Sends only the chosen addressId; which address was default before is not tracked here.
	 */
	public void setDefaultUserAddress(final Activity activity, String addressId, final XResponseListener<Response_set_default_user_address> listener) {
		// 设置默认地址
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Address/SetDefault";
		L.sdk("url="+url);
		//-------请求体
		Request_set_default_user_address request_set_default_user_address = new Request_set_default_user_address();
		request_set_default_user_address.addressId = addressId;// address id
		L.sdk("Request_set_default_user_address="+gson.toJson(request_set_default_user_address));
		requestForJsonByPost_AdminAssistant(url, request_set_default_user_address, new HandlerResponse_CallBack_AdminAssistant<Response_set_default_user_address>(activity,Response_set_default_user_address.class) {
			@Override
			public void succeed(Response_set_default_user_address response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("setDefaultUserAddress failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * One method serves several kinds of address edit, chosen by editType. Every field is copied
	 * across whatever the type, so a caller sending a kind that needs fewer fields may pass null
	 * for the rest.
	 */
	public void editUserAddress(final Activity activity, String editType, String addressId, String consignee, String consiPhone,
								String provinceName , String cityName , String regionName , String conAddress ,
								String postcode , String isDefault, final XResponseListener<Response_edit_user_address> listener) {
		// 编辑用户地址
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Address/Update";
		L.sdk("url="+url);
		//-------请求体
		Request_edit_user_address request_edit_user_address = new Request_edit_user_address();
		request_edit_user_address.editType = editType;	//	操作类型
		request_edit_user_address.addressId = addressId;	//	地址Id
		request_edit_user_address.consignee = consignee;//收货人
		request_edit_user_address.consiPhone = consiPhone;//收货人联系方式
		request_edit_user_address.provinceName = provinceName;//省名称
		request_edit_user_address.cityName = cityName;	//	市名称
		request_edit_user_address.regionName = regionName;//区县名称
		request_edit_user_address.conAddress = conAddress;//详细地址
		request_edit_user_address.postcode = postcode;	//	邮政编码
		request_edit_user_address.isDefault = isDefault;//是否默认地址
		L.sdk("Request_edit_user_address="+gson.toJson(request_edit_user_address));
		requestForJsonByPost_AdminAssistant(url, request_edit_user_address, new HandlerResponse_CallBack_AdminAssistant<Response_edit_user_address>(activity,Response_edit_user_address.class) {
			@Override
			public void succeed(Response_edit_user_address response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("editUserAddress failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Unlike most methods here it logs neither the URL nor failures itself, though the helper
	 * still logs the request class and body.
	 */
	public void getContactInfo(final Activity activity,final XResponseListener<Response_contact_info> listener) {
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/ContactInFo/getContactInFo";
		Request_contact_info request = new Request_contact_info();
		requestForJsonByPost_AdminAssistant(url, request, new HandlerResponse_CallBack_AdminAssistant<Response_contact_info>(activity,Response_contact_info.class) {
			@Override
			public void succeed(Response_contact_info response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Same bare shape as getContactInfo: no local logging, an empty request and a plain relay of
	 * Response_pay_types_list.
	 */
	public void getPayTypesList(final Activity activity,final XResponseListener<Response_pay_types_list> listener) {
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/findPayTypes";
		Request_pay_types_list request = new Request_pay_types_list();
		requestForJsonByPost_AdminAssistant(url, request, new HandlerResponse_CallBack_AdminAssistant<Response_pay_types_list>(activity,Response_pay_types_list.class) {
			@Override
			public void succeed(Response_pay_types_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * One page of search results for the keyword sword; an empty or null keyword is not checked
	 * here.
	 */
	public void searchGoods(final Activity activity,int pageIndex,String sword,final XResponseListener<Response_search_goods> listener) {
		// 请求搜索产品
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Product/Search";
		L.sdk("url="+url);
		//-------请求体
		Request_search_goods request_search_goods = new Request_search_goods();
		request_search_goods.pageIndex = pageIndex;//	页码
		request_search_goods.sword = sword;//	搜索关键词
		L.sdk("Request_search_goods="+gson.toJson(request_search_goods));
		requestForJsonByPost_AdminAssistant(url, request_search_goods, new HandlerResponse_CallBack_AdminAssistant<Response_search_goods>(activity,Response_search_goods.class) {
			@Override
			public void succeed(Response_search_goods response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("searchGoods failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * maxResult caps how many hot words are asked for and is forwarded as given, so zero or
	 * negative values reach the server unchanged.
	 */
	public void getSearchKeys(final Activity activity,int maxResult, final XResponseListener<Response_search_keys> listener) {
		// 请求搜索热词
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Product/SearchWords";
		L.sdk("url="+url);
		//-------请求体
		Request_search_keys request_search_keys = new Request_search_keys();
		request_search_keys.maxResult = maxResult;//	获取返回最大数量
		L.sdk("Request_search_keys="+gson.toJson(request_search_keys));
		requestForJsonByPost_AdminAssistant(url, request_search_keys, new HandlerResponse_CallBack_AdminAssistant<Response_search_keys>(activity,Response_search_keys.class) {
			@Override
			public void succeed(Response_search_keys response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getSearchKeys failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * One page of favourites of the given esType; esType is forwarded without checks.
	 */
	public void shouCangList(final Activity activity, int pageIndex, String esType, final XResponseListener<Response_shoucang_list> listener) {
		// 获取我的收藏列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Enshrine/List";
		L.sdk("url="+url);
		//-------请求体
		Request_shoucang_list request_shoucang_list = new Request_shoucang_list();
		request_shoucang_list.pageIndex = pageIndex;//	页码
		request_shoucang_list.esType = esType;//	收藏类型
		L.sdk("Request_shoucang_list="+gson.toJson(request_shoucang_list));
		requestForJsonByPost_AdminAssistant(url, request_shoucang_list, new HandlerResponse_CallBack_AdminAssistant<Response_shoucang_list>(activity,Response_shoucang_list.class) {
			@Override
			public void succeed(Response_shoucang_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("shouCangList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}


	/**
	 * Adds several favourites of one esType in a single request; the esIds list is read only when
	 * the helper builds the body.
	 */
	public void addShouCang(final Activity activity, List<String> esIds, String esType, final XResponseListener<Response_shoucang_add> listener) {
		// 添加收藏
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Enshrine/Add";
		L.sdk("url="+url);
		//-------请求体
		Request_shoucang_add request_shoucang_add = new Request_shoucang_add();
		request_shoucang_add.esIds = esIds;//收藏对象Id
		request_shoucang_add.esType = esType;//	收藏类型
		L.sdk("Request_shoucang_add="+gson.toJson(request_shoucang_add));
		requestForJsonByPost_AdminAssistant(url, request_shoucang_add, new HandlerResponse_CallBack_AdminAssistant<Response_shoucang_add>(activity,Response_shoucang_add.class) {
			@Override
			public void succeed(Response_shoucang_add response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("addShouCang failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Shares the Enshrine/Delete endpoint with delShouCangWZ, but this body carries the ids as
	 * esIds while delShouCangWZ sends infoIds; the request class alone decides which field the
	 * server receives.
	 */
	public void delShouCang(final Activity activity,List<String> esIds, final XResponseListener<Response_shoucang_del> listener) {
		// 删除收藏
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Enshrine/Delete";
		L.sdk("url="+url);
		//-------请求体
		Request_shoucang_del request_shoucang_del = new Request_shoucang_del();
		request_shoucang_del.esIds = esIds;	//	收藏Id
		L.sdk("Request_shoucang_del="+gson.toJson(request_shoucang_del));
		requestForJsonByPost_AdminAssistant(url, request_shoucang_del, new HandlerResponse_CallBack_AdminAssistant<Response_shoucang_del>(activity,Response_shoucang_del.class) {
			@Override
			public void succeed(Response_shoucang_del response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("delShouCang failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Reads favourite articles from the Discover path rather than the User/Enshrine path used by
	 * shouCangList, and only the page index is sent.
	 */
	public void shouCangWZList(final Activity activity, int pageIndex, final XResponseListener<Response_shoucang_WZ_list> listener) {
		// 获取我的收藏文章列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Discover/Household/MyCollect";
		L.sdk("url="+url);
		//-------请求体
		Request_shoucang_WZ_list request_shoucang_WZ_list = new Request_shoucang_WZ_list();
		request_shoucang_WZ_list.pageIndex = pageIndex;//	页码
		L.sdk("Request_shoucang_WZ_list="+gson.toJson(request_shoucang_WZ_list));
		requestForJsonByPost_AdminAssistant(url, request_shoucang_WZ_list, new HandlerResponse_CallBack_AdminAssistant<Response_shoucang_WZ_list>(activity,Response_shoucang_WZ_list.class) {
			@Override
			public void succeed(Response_shoucang_WZ_list response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("shouCangWZList failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Posts infoIds to the same delete endpoint as delShouCang, through the
	 * Request_shoucang_WZ_del class.
	 */
	public void delShouCangWZ(final Activity activity, List<String> infoIds, final XResponseListener<Response_shoucang_WZ_del> listener) {
		// 删除我的收藏文章
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Enshrine/Delete";
		L.sdk("url="+url);
		//-------请求体
		Request_shoucang_WZ_del request_shoucang_WZ_del = new Request_shoucang_WZ_del();
		request_shoucang_WZ_del.infoIds = infoIds;	//	收藏Id
		L.sdk("Request_shoucang_WZ_del="+gson.toJson(request_shoucang_WZ_del));
		requestForJsonByPost_AdminAssistant(url, request_shoucang_WZ_del, new HandlerResponse_CallBack_AdminAssistant<Response_shoucang_WZ_del>(activity,Response_shoucang_WZ_del.class) {
			@Override
			public void succeed(Response_shoucang_WZ_del response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("delShouCangWZ failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * One page of recommended products; only pageIndex is sent.
	 */
	public void recommendGoods(final Activity activity,int pageIndex, final XResponseListener<Response_recommend_goods> listener) {
		// 获取推荐产品列表
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Product/Recommend";
		L.sdk("url="+url);
		//-------请求体
		Request_recommend_goods request_recommend_goods = new Request_recommend_goods();
		request_recommend_goods.pageIndex = pageIndex;	//	页码
		L.sdk("Request_recommend_goods="+gson.toJson(request_recommend_goods));
		requestForJsonByPost_AdminAssistant(url, request_recommend_goods, new HandlerResponse_CallBack_AdminAssistant<Response_recommend_goods>(activity,Response_recommend_goods.class) {
			@Override
			public void succeed(Response_recommend_goods response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("recommendGoods failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Takes no inputs and relays the balance reply from Business/Balance as Response_account_info.
	 */
	public void accountInfo(final Activity activity,final XResponseListener<Response_account_info> listener) {
		// 获取用户资产信息
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/Balance";
		L.sdk("url="+url);
		//-------请求体
		Request_account_info request_account_info = new Request_account_info();
		L.sdk("Request_account_info="+gson.toJson(request_account_info));
		requestForJsonByPost_AdminAssistant(url, request_account_info, new HandlerResponse_CallBack_AdminAssistant<Response_account_info>(activity,Response_account_info.class) {
			@Override
			public void succeed(Response_account_info response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("accountInfo failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Posts a pay type and a double total to the Business/AliPay endpoint and relays
	 * Response_alipayInfo; the total is sent as given with no rounding here.
	 */
	public void alipayInfo(final Activity activity, String payType, double totalAamount, final XResponseListener<Response_alipayInfo> listener) {
		// 支付宝支付信息
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/AliPay";
		L.sdk("url="+url);
		//-------请求体
		Request_alipayInfo request_alipayInfo = new Request_alipayInfo();
		request_alipayInfo.payType = payType;	//	支付类型
		request_alipayInfo.totalAamount = totalAamount;	//	总金额
		L.sdk("Request_alipayInfo="+gson.toJson(request_alipayInfo));
		requestForJsonByPost_AdminAssistant(url, request_alipayInfo, new HandlerResponse_CallBack_AdminAssistant<Response_alipayInfo>(activity,Response_alipayInfo.class) {
			@Override
			public void succeed(Response_alipayInfo response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("getAlipayInfo failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Same shape as alipayInfo but posts to Business/WxPay and reads the reply as
	 * Response_weixin_payInfo.
	 */
	public void weixinPayInfo(final Activity activity, String payType, double totalAamount, final XResponseListener<Response_weixin_payInfo> listener) {
		// 微信支付信息
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Business/WxPay";
		L.sdk("url="+url);
		//-------请求体
		Request_weixin_payInfo request_weixin_payInfo = new Request_weixin_payInfo();
		request_weixin_payInfo.payType = payType;	//	支付类型
		request_weixin_payInfo.totalAamount = totalAamount;	//	总金额
		L.sdk("Request_weixin_payInfo="+gson.toJson(request_weixin_payInfo));
		requestForJsonByPost_AdminAssistant(url, request_weixin_payInfo, new HandlerResponse_CallBack_AdminAssistant<Response_weixin_payInfo>(activity,Response_weixin_payInfo.class) {
			@Override
			public void succeed(Response_weixin_payInfo response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("weixinPay failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Looks up a payment by its trade number once; the path is /app/User/Recharge/Balance and the
	 * reply is read as Response_WeiXinAlipay_PayState. Repeating the check until a final state
	 * arrives is left to the caller.
	 */
	public void checkPay(final Activity activity, String tradeNo, final XResponseListener<Response_WeiXinAlipay_PayState> listener) {
		// 检查支付结果
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/User/Recharge/Balance";
		L.sdk("url="+url);
		//-------请求体
		Request_WeiXinAlipay_PayState request_weiXinAlipay_payState = new Request_WeiXinAlipay_PayState();
		request_weiXinAlipay_payState.tradeNo = tradeNo;	//	交易号
		L.sdk("Request_WeiXinAlipay_PayState="+gson.toJson(request_weiXinAlipay_payState));
		requestForJsonByPost_AdminAssistant(url, request_weiXinAlipay_payState, new HandlerResponse_CallBack_AdminAssistant<Response_WeiXinAlipay_PayState>(activity,Response_WeiXinAlipay_PayState.class) {
			@Override
			public void succeed(Response_WeiXinAlipay_PayState response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("checkPay failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	/**
	 * Asks the server to copy an order's items into the cart. Nothing here refreshes local lists,
	 * so a caller wanting the cart screen updated can follow with sendBroadcastToNotifyGWCList.
	 */
	public void reBuy(final Activity activity, String orderId, final XResponseListener<Response_ReBuy> listener) {
		// 再次购买 订单内的产品添加到购物车里面去
		String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + "/app/Order/OrderItemAddShopCart";
		L.sdk("url="+url);
		//-------请求体
		Request_ReBuy request_ReBuy = new Request_ReBuy();
		request_ReBuy.orderId = orderId;	//	订单Id
		L.sdk("Request_ReBuy="+gson.toJson(request_ReBuy));
		requestForJsonByPost_AdminAssistant(url, request_ReBuy, new HandlerResponse_CallBack_AdminAssistant<Response_ReBuy>(activity,Response_ReBuy.class) {
			@Override
			public void succeed(Response_ReBuy response) {
				listener.succeed(response);
			}

			@Override
			public void failed(int message_id, String message) {
				L.sdk("reBuy failed="+message_id+","+message);
				listener.failed(message_id, message);
			}
		});
	}

	//================================================= 广播相关 ============================================================================================

	public final String broadcast_action_to_update_HYGoodsList =  "broadcast_action_to_update_HYGoodsList";
	/**
	 * The action names are instance fields, not static, so a receiver needs an instance of this
	 * class to read them. Each string equals its field name, and a receiver hears the matching
	 * send method below only if it registers for exactly that string.
	 */
	public final String broadcast_action_to_update_GWC_List =  "broadcast_action_to_update_GWC_List";
	public final String broadcast_action_to_update_Custom_Address_List =  "broadcast_action_to_update_Custom_Address_List";

	/**
	 * 发送广播，通知刷新起运货物列表
	 */
	public void sendBroadcastToNotifyHYGoodsListUpdate()  {
		// The call passes only the context given at construction and the action string to
		// api.sendBroadcastSerializable.
		api.sendBroadcastSerializable(context,broadcast_action_to_update_HYGoodsList);
	}

	/**
	 * 发送广播，通知刷新购物车列表
	 */
	public void sendBroadcastToNotifyGWCList()  {
		// Same call as above with the cart list action.
		api.sendBroadcastSerializable(context,broadcast_action_to_update_GWC_List);
	}

	/**
	 * 发送广播，通知刷新地址列表
	 */
	public void sendBroadcastToNotifyCustomAddressList()  {
		// Same call as above with the address list action.
		api.sendBroadcastSerializable(context,broadcast_action_to_update_Custom_Address_List);
	}

}
