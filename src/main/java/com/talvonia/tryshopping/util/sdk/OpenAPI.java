/*
 * Gives the app one shared entry point that forwards device-side chores (toasts, preferences,
 * activity and fragment navigation, broadcasts, keyboard, camera, bitmaps, files) to an
 * Android_API helper and server calls to an Operations_API helper. Both helpers are obtained once
 * in the private constructor and reused through the singleton that getInstance returns. Most
 * network methods wrap the caller's HttpListener in an Operations_API.HttpResponseListener. On
 * success the response object passes straight through. On failure a message -1 is first posted to
 * a shared Handler, which shows a timeout toast, and then the error code and text go to the
 * caller. Because that Handler is built during construction, the first getInstance call must come
 * from a thread that has a Looper, such as the main thread.
 */
package com.talvonia.tryshopping.util.sdk;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talvonia.tryshopping.ui.custom_content.Bean_CustomContentPreview;
import com.talvonia.tryshopping.util.sdk.android.Android_API;
import com.talvonia.tryshopping.util.sdk.android.other.UPYUN_API;
import com.talvonia.tryshopping.util.sdk.operation.Operations_API;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Bean_Get_AdvancedFilterList_searchBeans;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_Search;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class OpenAPI {

	/**
	 * Order matters: api must exist before operationsAPI is built, because Operations_API receives it. The
	 * mHandler field initializer runs before this body, so the handler is created on the thread
	 * that first calls getInstance.
	 */
	private OpenAPI(Context context) {
		this.context = context;
		api = Android_API.getInstance(context);
		operationsAPI = Operations_API.getInstance(context,api);
	}

	/**
	 * Holds only the context given to the first getInstance call. getContext returns this stored
	 * context, not whatever context a later caller holds.
	 */
	private Context context;
	public Context getContext() {
		return context;
	}
	private Android_API api;
	private Operations_API operationsAPI;

	/**
	 * Created lazily. Because getInstance is synchronized, two threads racing on the first call
	 * still build only one OpenAPI.
	 */
	private static OpenAPI instance;
	/**
	 * Only the first call's context is used. If an activity calls getInstance(a) and another later
	 * calls getInstance(b), both get the object built with a, and b is ignored.
	 */
	public static synchronized OpenAPI getInstance(Context context) {
		if (instance == null) {
			instance = new OpenAPI(context);
		}
		return instance;
	}

	public void toast(String text) {
		api.toast(text);
	}
	/**
	 * Overload for a string resource id rather than literal text.
	 */
	public void toast(int R_String) {
		api.toast(R_String);
	}

	/**
	 * These preference and navigation methods take their own context argument instead of using the
	 * stored one, so each call works against the context the caller passes.
	 */
	public void saveStringBySharedPreferences(Context context,String saveInfoName, String... info) {
		api.saveStringBySharedPreferences(context,saveInfoName, info);
	}
	public void saveIntBySharedPreferences(Context context,String saveInfoName, int... info) {
		api.saveIntBySharedPreferences(context,saveInfoName, info);
	}
	public void saveBooleanBySharedPreferences(Context context,String saveInfoName, boolean... info) {
		api.saveBooleanBySharedPreferences(context,saveInfoName, info);
	}
	public String getStringBySharedPreferences(Context context, String saveInfoName, int index) {
		return api.getStringBySharedPreferences(context, saveInfoName, index);
	}
	public int getIntBySharedPreferences(Context context, String saveInfoName,int index) {
		return api.getIntBySharedPreferences(context, saveInfoName,index);
	}
	public boolean getBooleanBySharedPreferences(Context context, String saveInfoName,int index) {
		return api.getBooleanBySharedPreferences(context, saveInfoName,index);
	}

	public void startActivitySerializable(Context context, Class<?> activityClass, boolean isFinish,  Serializable... data) {
		api.startActivitySerializable(context, activityClass, isFinish,  data);
	}
	public void startActivityParcelable(Context context, Class<?> activityClass, boolean isFinish, Parcelable... data) {
		api.startActivityParcelable(context, activityClass, isFinish,  data);
	}
	public void startActivityNewTashParcelable (Context context, Class<?> activityClass,Parcelable... data) {
		api.startActivityNewTashParcelable(context, activityClass, data);
	}
	/**
	 * Despite its name, this forwards to startActivityNewTashSerializable, the Serializable
	 * counterpart of startActivityNewTashParcelable above.
	 */
	public void startActivityBS (Context context, Class<?> activityClass,Serializable... data) {
		api.startActivityNewTashSerializable(context, activityClass, data);
	}
	/**
	 * requestCode is handed on so the result can be matched in the caller's result callback.
	 * startActivityWithResult below takes no class or code and forwards only the context and data.
	 */
	public void startActivityForResult(Context context, Class<?> activityClass, int requestCode, Serializable... data) {
		api.startActivityForResultSerializable(context, activityClass, requestCode, data);
	}
	public void startActivityWithResult(Context context, Serializable... data) {
		api.startActivityWithResultSerializable(context, data);
	}

	public void setDataToFragment(Fragment fragment, Bundle data) {
		api.setDataToFragment(fragment, data);
	}
	public void setDataToFragment(Fragment fragment, Serializable... data) {
		api.setDataToFragment(fragment, data);
	}

	public void replaceV4Fragment(Context context, int R_id_layout, android.support.v4.app.Fragment fragment) {
		api.replaceV4Fragment(context, R_id_layout, fragment);
	}

	public void setFragment(Context context, int R_id_layout,android.support.v4.app.Fragment... fragment) {
		api.setFragment(context, R_id_layout, fragment);
	}
	public void showFragment(Context context, Fragment showfragment, Fragment hidefragment, Serializable... data) {
		api.showFragment(context, showfragment, hidefragment,  data);
	}
	public void hideFragment(Context context, Fragment fragment) {
		api.hideFragment(context, fragment);
	}

	public void sendBroadcastSerializable(Context context,String action, Serializable... data) {
		api.sendBroadcastSerializable(context, action, data);
	}

	public void sendBroadcastParcelable(Context context,String action, Parcelable... data) {
		api.sendBroadcastParcelable(context, action, data);
	}

	public void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, String... action) {
		api.registerBroadcastReceiver(context, receiver, action);
	}
	public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
		api.unregisterReceiver(context,receiver);
	}

	public void hideSoftKeyboard(Context context){
		api.hideSoftKeyboard(context);
	}

	public void hideSoftInput(Context context,View view){
		// Unlike hideSoftKeyboard, this does the work here instead of delegating. It asks the
		// input method manager to hide the keyboard attached to the view's window, with flags 0 so
		// no extra hide conditions apply.
		InputMethodManager imm = (InputMethodManager) context .getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void openCamera(Context context,Uri imgUri_output, int camera_request_code){
		api.openCamera(context,imgUri_output,camera_request_code);
	}

	public void openPhotoFile(Context context,int requestCode){
		api.openPhotoFile(context,requestCode);
	}

	public int getStatusHeight(Context context){
		return api.getStatusHeight(context);
	}

	public View getView(Context context, int R_layout){
		return api.getView(context,R_layout);
	}

	public AlertDialog createAlertDialog(Context context,View view){
		return api.createAlertDialog(context, view);
	}

	public  PopupWindow createPopupWindow(View view,int width,int height, Drawable backgroundDrawable,boolean isOutsideTouchable,boolean isFocusable){
		return  api.createPopupWindow(view, width, height, backgroundDrawable, isOutsideTouchable, isFocusable);
	}
	public  String getAppTempFilePath(){
		return  api.getAppTempFilePath();
	}
	public Uri getUriFromFile(String path,String fileName){
		return api.getUriFromFile(path, fileName);
	}

	public Bitmap compressBitmap(String pathName,int width, int height){
		return  api.compressBitmap(pathName,width,height);
	}

	public Bitmap compressBitmap(byte[] data,int width, int height){
		return  api.compressBitmap(data,width,height);
	}
	public byte[] toByteFromBitmap(Bitmap bitmap){
		// Calls a static Android_API method, so this result does not depend on the api instance
		// held here.
		return Android_API.toByteFromBitmap(bitmap);
	}

	public void saveBitmap(Bitmap bm,String path,String bitmapName ){
		api.saveBitmap(bm,path,bitmapName);
	}

	public Bitmap saveBitmap(Bitmap bm,String path,String bitmapName,int width, int height){
		return api.saveBitmap(bm, path, bitmapName, width, height);
	}
	public LruCache<String, Bitmap> getBitmapCache(){
		return api.getBitmapCache();
	}

	public  String getAndroid_UUID(){
		return api.getAndroid_UUID();
	}
	public  String getTime(){
		return api.getTime();
	}
	public  void deleteFilesInDirectory(String dir){
		api.deleteFilesInDirectory(dir);
	}

	public void delTokenDynamicUrl() {
		operationsAPI.delTokenDynamicUrl();
	}

	public void getImage_Network(String url,ImageView imageView, int maxWidth, int maxHeight, int R_drawable_defaultImage, int R_drawable_failedImage){
		operationsAPI.getImage_Network(url, imageView,maxWidth, maxHeight, R_drawable_defaultImage, R_drawable_failedImage);
	}

	/**
	 * Each network wrapper below follows the same pattern. The caller's listener is captured as
	 * final so the anonymous callback can reach it after this method has returned.
	 */
	public void getPromotionList(int pageIndex,  final HttpListener listener) {
		// Page size is fixed at 15, so callers choose only the page. pageIndex 3 asks for the page
		// of 15 items at index 3.
		int pageSize = 15;
		operationsAPI.getPromotionList(pageIndex, pageSize, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				// The timeout toast fires for every failure, whatever errorNo is. sendEmptyMessage
				// only queues the message, so when this callback already runs on the handler's
				// thread, failHttpResponse runs before the toast is shown.
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	/**
	 * The caller's own listeners are passed straight through here, so this upload gets none of the
	 * timeout toast handling that the HttpListener wrappers add.
	 */
	public void customContent_photo_upload_to_UPYUN(File file,Operations_API.HttpCodeListener httpCodeListener, UPYUN_API.MyUPYUNListener myUPYUNListeneryUPYUNListener){
		operationsAPI.customContent_photo_upload_to_UPYUN(file, httpCodeListener, myUPYUNListeneryUPYUNListener);
	}

	/**
	 * Same success and failure routing as getPromotionList, for a list of promotion content beans.
	 */
	public void getPreviewEntityData(List<Bean_CustomContent_promotion_content> beans,   final HttpListener listener) {
		operationsAPI.getPreviewEntityData(beans, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	/**
	 * Wraps the preview publish call in the shared routing: success goes straight to
	 * notifyHttpResponse, and failure queues the timeout toast and then calls failHttpResponse.
	 */
	public void publicPreview(Bean_CustomContentPreview bean, final HttpListener listener) {
		operationsAPI.publicPreview(bean, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	/**
	 * The search request object is passed unchanged to Operations_API. Results and errors come
	 * back through the shared wrapper pattern.
	 */
	public void getGoodsList_InventoryMangement(Request_InventoryManagement_Search request_InventoryManagement_search,final HttpListener listener) {
		operationsAPI.getGoodsList_InventoryMangement(request_InventoryManagement_search, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	/**
	 * Looks up by specId and routes the reply through the same wrapper as the other inventory
	 * calls.
	 */
	public void getOtherStore_list_InventoryMangement( String specId,final HttpListener listener) {
		operationsAPI.getOtherStore_list_InventoryMangement(specId,new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	/**
	 * Looks up by itemId. Failure handling matches the other wrappers: the toast is queued first,
	 * then failHttpResponse is called.
	 */
	public void getGGMX_list_InventoryMangement( String itemId,final HttpListener listener) {
		operationsAPI.getGGMX_list_InventoryMangement(itemId,new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	/**
	 * filterType and searchBeans are forwarded together, and the reply is routed the same way as
	 * in the other wrappers.
	 */
	public void getAdvancedFilterList( String filterType,List<Bean_Get_AdvancedFilterList_searchBeans> searchBeans,final HttpListener listener) {
		operationsAPI.getAdvancedFilterList(filterType, searchBeans, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}



	/**
	 * Goes to the Android_API helper, not Operations_API, even though the wrappers above issue
	 * their requests through operationsAPI.
	 */
	public  void removeAllRequest(){
		api.removeAllRequest();
	}

	/**
	 * Share requests use the same wrapper, so a failure here also shows the timeout toast before
	 * the caller hears of it.
	 */
	public void getShareUrl(String contentType, String contentId, String shareTarget, final HttpListener listener) {
		operationsAPI.getShareUrl(contentType, contentId, shareTarget, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				// The timeout toast is raised here and the failure is passed on to
				// failHttpResponse.
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}

	public void publicShareConfirm(String contentType,String contentId,String shareTarget, final HttpListener listener) {
		operationsAPI.publicShareConfirm(contentType, contentId, shareTarget, new Operations_API.HttpResponseListener() {
			@Override
			public void succeed(Object object) {
				listener.notifyHttpResponse(object);
			}

			@Override
			public void failed(int errorNo,  String strMsg) {
				// The timeout toast is raised here and the failure is passed on to
				// failHttpResponse.
				mHandler.sendEmptyMessage(-1);
				listener.failHttpResponse(errorNo, strMsg);
			}
		});
	}


	/**
	 * No listener is taken, so this class reports neither success nor failure of the share.
	 * bitmapByte can come from toByteFromBitmap above.
	 */
	public void shareWebToWeixin(String webUrl,String title,String description,byte[] bitmapByte,int scene) {
		operationsAPI.shareWebToWeixin(webUrl, title, description, bitmapByte, scene);
	}

	/**
	 * Created by a field initializer, before the constructor body runs. All wrappers share this
	 * one handler, so their timeout toasts go through the same message queue.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what == -1 does anything. Any other code falls through to default and is
			// ignored.
			switch (msg.what) {
				// 网络请求等待超时
				case -1:
					// Uses api, which the constructor has already set by the time any message can
					// arrive, since messages come only from failure callbacks issued after
					// construction.
					api.toast("网络请求超时.");
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Callback contract for the network wrappers. For each request, the wrapper calls
	 * notifyHttpResponse with the raw response object on success, or failHttpResponse with the
	 * error code and message on failure.
	 */
	public interface HttpListener {
		void notifyHttpResponse(Object object);
		void failHttpResponse(int errorNo, String strMsg);
	}
}
