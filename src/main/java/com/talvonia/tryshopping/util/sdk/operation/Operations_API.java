/*
 * Wraps the app's backend calls. Each request method reloads the base URL and session token,
 * builds a request bean, serializes it with Gson and posts it as JSON through Android_API, then
 * forwards Volley's result to a caller's listener. One lazily created instance holds the
 * application context, the Android_API and the UPYUN and WeiXin helpers. Image upload takes two
 * steps: it first fetches signed form parameters from the server, then hands the file to
 * UPYUN_API. The listener-based methods pass the raw JSONObject on success without checking any
 * result code inside it.
 */
package com.talvonia.tryshopping.util.sdk.operation;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.talvonia.tryshopping.ui.custom_content.Bean_CustomContentPreview;
import com.talvonia.tryshopping.ui.custom_content.Bean_Request_CustomContentPreview_get_preview_body_data;
import com.talvonia.tryshopping.ui.custom_content.Bean_Request_CustomContentPreview_public;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.sdk.android.Android_API;
import com.talvonia.tryshopping.util.sdk.android.other.UPYUN_API;
import com.talvonia.tryshopping.util.sdk.android.other.WeiXin_API;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Bean_Get_AdvancedFilterList_searchBeans;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Request_GetUPYUNParamsFROM;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Request_Get_AdvancedFilterList;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Request_get_share_url_to_weixin;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Request_public_share_confirm;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_GGMX;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_OtherStore;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_Search;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion.PromotionListRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Operations_API {
    /**
     * Prefix for every log line this class writes.
     */
    private String TAG = Operations_API.class.getSimpleName();

    //成功时的结果码
    public static int HttpRequestSuccessCode = 0;
    //失败时的结果码
    public static int HttpRequestErrorCode = -1;


    /*tokenId及请求网址*/
    public String base_main_url = AppConstants.HOST;
    /**
     * Rebuilt from the "user_url" preference at the start of every request, so a change of login
     * takes effect on the next call. It is null after delTokenDynamicUrl until the next request
     * reloads it.
     */
    public String base_dynamic_url;
    /**
     * Taken from LoginManager's session token before each request and sent inside each JSON body,
     * not in a header.
     */
    public String tokenId;

    /**
     * The application context, taken in the constructor, so the long-lived singleton does not keep
     * the creating Activity alive.
     */
    private Context context;
    private Android_API api;

    private UPYUN_API upyun_api;        //图片上传
    private WeiXin_API weixin_api;      //微信操作，如分享网页到微信


    /**
     * The single shared instance, created by the first getInstance call.
     */
    private static Operations_API op_api;

    private Operations_API(Context context, Android_API api) {
        this.context = context.getApplicationContext();
        this.api = api;
        upyun_api = UPYUN_API.getInstance();
        weixin_api = WeiXin_API.getInstance(context);
    }

    /**
     * Only the first call's context and api are used. Later calls return the same instance and
     * ignore their arguments. synchronized keeps two threads from each creating an instance.
     */
    public synchronized static Operations_API getInstance(Context context, Android_API api) {
        if (op_api == null) {
            op_api = new Operations_API(context, api);
        }
        return op_api;
    }

    /**
     * Returns a new empty map for each request, so this class adds no headers of its own.
     */
    private Map<String, String> getHeader() {
        return new HashMap<String, String>();
    }

    /**
     * Every request method calls this first, so the URL and token it uses reflect the stored login
     * at the moment of the call, not at construction.
     */
    private void initTokenIdDynamicUrl() {
        base_dynamic_url = PreferenceUtil.getString("user_url");
        tokenId = LoginManager.getSessionToken();
    }

    /**
     * Because each request reloads both fields, clearing them only affects code that reads the
     * public fields directly between requests.
     */
    public void delTokenDynamicUrl() {
        base_dynamic_url = null;
        tokenId = null;
    }
    /**
     * 获得Promotion的列表
     */
    public void getPromotionList(int pageindex, int pageSize, final HttpResponseListener listener) {
        // Paged promotion list; the response is passed through unparsed.
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/MediaPromotion/List";
        // The constructor takes the token, then the page size, then the page index, which is the
        // reverse of this method's parameter order. For example, getPromotionList(1, 20, l) sends
        // page size 20 and page index 1.
        PromotionListRequest promotionListRequest = new PromotionListRequest(tokenId, pageSize, pageindex);
        String SearBeansJsonStr = new Gson().toJson(promotionListRequest);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), SearBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                // The listener runs before the log line, so an exception thrown in the listener
                // skips the logging.
                listener.succeed(response);
                Log.d(TAG, "getPromotionList response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                // The failure code is always HttpRequestErrorCode (-1); any HTTP status appears
                // only inside the error text.
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, "getPromotionList error=" + error.toString());
            }
        });
    }

    /**
     * 获得网络图片
     */
    public void getImage_Network(String imageUrl, ImageView imageView, int maxWidth, int maxHeight, int R_drawable_defaultImage, int R_drawable_failedImage) {
        // Pure delegation: the two drawable ids are shown while loading and on failure, and the
        // image is bounded by maxWidth by maxHeight.
        api.request_load_image(imageUrl, imageView, maxWidth, maxHeight, R_drawable_defaultImage, R_drawable_failedImage);
    }

    /**
     * 分享网页到微信
     */
    public void shareWebToWeixin(String webUrl, String title, String description, byte[] bitmapByte, int scene) {
        // Delegates to WeiXin_API; scene selects the share target as WeiXin_API interprets it, and
        // bitmapByte is the thumbnail bytes.
        weixin_api.shareWebToWeixin(webUrl, title, description, bitmapByte, scene);
    }

    //============================================================================================
    //通用：上传图片到UPYUN
    //============================================================================================

    /**
     * 1.从服务器获得需要的4个参数：
     * =========================================
     * 1)imageZone
     * 2)action
     * 3)policy
     * 4)signature
     * =========================================
     * 2.上传图片到UPYUN
     * 3.得到返回值
     *
     * @param imageFile
     * @param uploadType 上传类型
     * @param httpCodeListener
     * @param myUPYUNListeneryUPYUNListener
     */
    private void uploadPhoto_to_UPYUN(final File imageFile,String uploadType, final HttpCodeListener httpCodeListener,
                                      UPYUN_API.MyUPYUNListener myUPYUNListeneryUPYUNListener) {
        // The first step asks the backend for upload form parameters for the given uploadType. The
        // second step starts only from the success callback.
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/Common/GetUpyunFormParams";
        Request_GetUPYUNParamsFROM request_getUPYUNParamsFROM = new Request_GetUPYUNParamsFROM(tokenId,uploadType);
        String SearBeansJsonStr = new Gson().toJson(request_getUPYUNParamsFROM);
        //1.从服务器获得需要的4个参数
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), SearBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                Log.d(TAG, "HttpRequest response=" + response.toString());
                // org.json's optInt returns 0 when ResultInt is absent or not numeric, so such a
                // response takes the success branch.
                int code = response.optInt("ResultInt");
                // The code is reported before any upload starts, for both zero and non-zero
                // values. On a non-zero code nothing else happens and the UPYUN listener is never
                // called.
                httpCodeListener.notifyHttpResponseCode(code);

                if (code == 0) {
                    //2.1.请求成功，保存图片地址
                    String imageZone = response.optString("imageZone");
                    // Stored before the upload begins, so TempData.UpYun_url holds this zone even
                    // if the upload itself later fails.
                    TempData.UpYun_url = imageZone;
                    //2.2.上传图片到UPYUN
                    String action = response.optString("action");
                    String policy = response.optString("policy");
                    String signature = response.optString("signature");
                    Log.d(TAG, "UPYUN Params action=" + action + ",policy=" + policy);
                    // The upload result goes only to the UPYUN listener. The code listener has
                    // already been told about the parameter request, not about the upload.
                    upyun_api.uploadFile_to_UPYUN_FROM_for_Talvonia(imageFile,action, policy, signature, myUPYUNListeneryUPYUNListener);
                }
            }

            @Override
            public void failed(VolleyError error) {
                Log.d(TAG, "HttpRequest error=" + error.toString());
                // Network or HTTP failure of the parameter request: the code listener gets -1 and
                // no upload is attempted.
                httpCodeListener.notifyHttpResponseCode(HttpRequestErrorCode);
            }
        });
    }
    /**
     * <1>自定义图片上传到UPYUN
     */
    public void customContent_photo_upload_to_UPYUN(final File imageFile, final HttpCodeListener httpCodeListener,
                                               UPYUN_API.MyUPYUNListener myUPYUNListeneryUPYUNListener) {
        // Custom-content images use upload type "other" for the server-side parameters.
        uploadPhoto_to_UPYUN(imageFile,"other", httpCodeListener, myUPYUNListeneryUPYUNListener);
    }



    /**
     * <1>获得预览实体的数据
     */
    public void getPreviewEntityData(List<Bean_CustomContent_promotion_content> beans, final HttpResponseListener listener) {
        // Sends the content items to the server to get preview data; the beans list is serialized
        // as given.
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/MediaPromotion/Preview";
        Bean_Request_CustomContentPreview_get_preview_body_data bean_request_customContentPreview_get_preview_body_data = new Bean_Request_CustomContentPreview_get_preview_body_data(tokenId, beans);
        String SearBeansJsonStr = new Gson().toJson(bean_request_customContentPreview_get_preview_body_data);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), SearBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                listener.succeed(response);
                Log.d(TAG, "HttpRequest response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, "HttpRequest error=" + error.toString());
            }
        });
    }

    /**
     * <2>发布//创建
     */
    public void publicPreview(Bean_CustomContentPreview bean_customContentPreview, final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        // Publishes the previewed content. Title, image URL, intro and items are copied out of the
        // bean, so the bean must not be null.
        String url = base_dynamic_url + "/app/MediaPromotion/Add";
        Bean_Request_CustomContentPreview_public bean_request_customContentPreview_public = new Bean_Request_CustomContentPreview_public(tokenId,
                bean_customContentPreview.title,
                bean_customContentPreview.imageUrl,
                bean_customContentPreview.intro,
                bean_customContentPreview.items);
        String SearBeansJsonStr = new Gson().toJson(bean_request_customContentPreview_public);
        Log.d(TAG,"url="+url);
        Log.d(TAG,"requestBody="+SearBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), SearBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                listener.succeed(response);
                Log.d(TAG, "HttpRequest response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, "HttpRequest error=" + error.toString());
            }
        });
    }

    /**
     * <3>获得用来分享的链接
     */
    public void getShareUrl( String contentType,String contentId, String shareType,final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        // Asks the backend for a shareable link for the given content and share type. The link is
        // read from the response by the caller.
        String url = base_dynamic_url + "/app/Company/getShareUrl";
        Request_get_share_url_to_weixin request_get_share_url_to_weixin = new Request_get_share_url_to_weixin(tokenId,
                contentType,
                contentId,
                shareType
                );
        String SearBeansJsonStr = new Gson().toJson(request_get_share_url_to_weixin);
        Log.d(TAG,"url="+url);
        Log.d(TAG,"requestBody="+SearBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), SearBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                listener.succeed(response);
                Log.d(TAG, "HttpRequest response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, "HttpRequest error=" + error.toString());
            }
        });
    }

    /**
     * <4>分享后确认接口
     */
    public void publicShareConfirm(String contentType,String contentId,String shareTarget,final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        // Records that a share happened. It is meant to be called after the share action, with the
        // same content type and id.
        String url = base_dynamic_url + "/app/Company/ShareRecords/Add";

        Request_public_share_confirm request_public_share_confirm = new Request_public_share_confirm(tokenId,
                contentType,
                contentId,
                shareTarget);
        String SearBeansJsonStr = new Gson().toJson(request_public_share_confirm);
        Log.d(TAG,"url="+url);
        Log.d(TAG,"requestBody="+SearBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), SearBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                listener.succeed(response);
                Log.d(TAG, "HttpRequest response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, "HttpRequest error=" + error.toString());
            }
        });
    }


    //============================================================================================
    //库存管理
    //============================================================================================
    public void getGoodsList_InventoryMangement(Request_InventoryManagement_Search request_inventoryManagement_search, final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/Product/Inventory/List";
        // The caller's request object is changed in place: its tokenId is overwritten with the
        // current token before serialization, so a reused request bean always carries the latest
        // token.
        request_inventoryManagement_search.tokenId = this.tokenId ;
        String searBeansJsonStr = new Gson().toJson(request_inventoryManagement_search);
        Log.d(TAG,"url="+url);
        Log.d(TAG,""+" getGoodsList_InventoryMangement requestBody="+searBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), searBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                Log.d(TAG, ""+" getGoodsList_InventoryMangement HttpRequest response=" + response.toString());
              listener.succeed(response);
            }

            @Override
            public void failed(VolleyError error) {
                Log.d(TAG, ""+" getGoodsList_InventoryMangement HttpRequest error=" + error.toString());
                listener.failed(HttpRequestErrorCode, error.toString());
            }
        });
    }
    public void getOtherStore_list_InventoryMangement(String specID, final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/Product/Inventory/Company";
        // Asks for the stock of one spec at other companies; only the spec id and token are sent.
        Request_InventoryManagement_OtherStore request_InventoryManagement_OtherStore=new Request_InventoryManagement_OtherStore(specID);
        request_InventoryManagement_OtherStore.tokenId=this.tokenId ;
        String searBeansJsonStr = new Gson().toJson(request_InventoryManagement_OtherStore);
        Log.d(TAG,"url="+url);
        Log.d(TAG,""+" getOtherStore_list_InventoryMangement requestBody="+searBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), searBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                listener.succeed(response);
                Log.d(TAG, ""+" getOtherStore_list_InventoryMangement response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, ""+" getOtherStore_list_InventoryMangement error=" + error.toString());
            }
        });
    }
    public void getGGMX_list_InventoryMangement(String itemId, final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/Product/Inventory/ItemSpec";
        // Asks for the spec detail rows of one item; only the item id and token are sent.
        Request_InventoryManagement_GGMX request_inventoryManagement_ggmx=new Request_InventoryManagement_GGMX(itemId);
        request_inventoryManagement_ggmx.tokenId=this.tokenId ;
        String searBeansJsonStr = new Gson().toJson(request_inventoryManagement_ggmx);
        Log.d(TAG,"url="+url);
        Log.d(TAG,""+" getGGMX_list_InventoryMangement requestBody="+searBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), searBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
              listener.succeed(response);
                Log.d(TAG, ""+" getGGMX_list_InventoryMangement response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, ""+" getGGMX_list_InventoryMangement error=" + error.toString());
            }
        });
    }

    /**
     * <1>获取高级筛选项
     */
    public void getAdvancedFilterList(String filterType, List<Bean_Get_AdvancedFilterList_searchBeans> bean_get_advancedFilterList_searchBeans, final HttpResponseListener listener) {
        initTokenIdDynamicUrl();
        String url = base_dynamic_url + "/app/Common/AdvancedFilterList";
        // Built field by field rather than through a constructor. searchBeans is the caller's
        // list, and it is serialized as it is at this moment.
        Request_Get_AdvancedFilterList request_Get_AdvancedFilterList=new Request_Get_AdvancedFilterList();
        request_Get_AdvancedFilterList.tokenId=this.tokenId ;
        request_Get_AdvancedFilterList.filterType=filterType ;
        request_Get_AdvancedFilterList.searchBeans=bean_get_advancedFilterList_searchBeans;

        String searBeansJsonStr = new Gson().toJson(request_Get_AdvancedFilterList);
        Log.d(TAG,"url="+url);
        Log.d(TAG,""+" getAdvancedFilterList requestBody="+searBeansJsonStr);
        api.httpRequest_Volley_ByPOST_JSON(url, getHeader(), searBeansJsonStr, new Android_API.HttpResponseListener_Volley_JSON() {
            @Override
            public void succeed(JSONObject response) {
                listener.succeed(response);
                Log.d(TAG, ""+" getAdvancedFilterList response=" + response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                listener.failed(HttpRequestErrorCode, error.toString());
                Log.d(TAG, ""+" getAdvancedFilterList error=" + error.toString());
            }
        });
    }


    //============================================================================================
    // Interface
    //============================================================================================

	/**
	 * 请求Data接口
	 */
	public interface HttpResponseListener {
		/**
		 * Receives the JSONObject from Volley, typed as Object, so callers must cast it.
		 */
		void succeed(Object response);

		/**
		 * code is HttpRequestErrorCode for transport failures; errorMsg is the VolleyError's
		 * toString text.
		 */
		void failed(int code, String errorMsg);
	}

    /**
     * 请求Code接口
     */
    public interface HttpCodeListener {
        /**
         * Receives the server's ResultInt for the parameter request, or HttpRequestErrorCode when
         * the request itself failed.
         */
        void notifyHttpResponseCode(final int responseCode);
    }

}
