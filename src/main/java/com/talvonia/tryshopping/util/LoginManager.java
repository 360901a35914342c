/*
 * Keeps the signed-in user's profile in one static Entity, exposes it through static getters and
 * setters, and persists it as JSON through PreferenceUtil. The Entity is loaded on first use of
 * the class, so PreferenceUtil.init must already have run. Setters do not persist anything; save()
 * (also called by logout) writes the Entity back. verifyLogin turns the server's login-failure
 * code into a full sign-out plus LoginActivity. verifyLogin2Task defers a task until a local
 * "login" or "unlogin" broadcast, using two receivers that unregister each other.
 */
package com.talvonia.tryshopping.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import io.rong.imkit.RongIM;

import timber.log.Timber;

public class LoginManager {
	/**
	 * Final, so loading copies the fields into it rather than replacing it; every getter and
	 * setter works on this single instance.
	 */
	private static final Entity ENTITY = new Entity();

	static{
		Entity stored = PreferenceUtil.getLogin();
		// No saved login, or unreadable saved JSON, leaves the user signed out with id "-1" and
		// empty strings.
		if (stored == null){
			ENTITY.init();
		}else{
			// A field missing from the saved JSON arrives as null here, because Gson builds the
			// Entity without calling init.
			ENTITY.id = stored.id;
			ENTITY.sessionToken = stored.sessionToken;
			ENTITY.userName = stored.userName;
			ENTITY.userCode = stored.userCode;
			ENTITY.serverAddress = stored.serverAddress;

			ENTITY.userAudit = stored.userAudit;
			ENTITY.userType = stored.userType;

			ENTITY.companyId = stored.companyId;
			ENTITY.companyName = stored.companyName;
			ENTITY.groupName = stored.groupName;
			ENTITY.ImageUrl = stored.ImageUrl;
			ENTITY.phone = stored.phone;
			ENTITY.longitude = stored.longitude;
			ENTITY.latitude = stored.latitude;
			ENTITY.sex = stored.sex;
			// Re-registers the JPush alias from Utils.MD5_32 of the restored id, the same way
			// setId does.
			JPushInterface.setAlias(AppBridge.App(), Utils.MD5_32(ENTITY.id), null);
		}
	}

	public static class Entity{
		String id ,sessionToken,userName ,userCode,ImageUrl,phone,userType;
		String serverAddress;
		String userAudit;
		String companyId,companyName,groupName;
		double longitude,latitude;
		String sex;


		void init(){
			id   = "-1";//未登录时用 -1 作为用户ID
			userType = "";
			sessionToken = "";
			userName   = "";
			userCode   = "";
			serverAddress     = "";

			userAudit = "";
			companyId = "";
			companyName = "";
			groupName = "";
			ImageUrl = "";
			phone = "";
			longitude = 0;
			latitude = 0;
			sex = "";
		}
	}

	public static String getId() {
		return ENTITY.id;
	}

	public static void setId(String id) {
		ENTITY.id = id;
		// Every id change also moves the JPush alias, so logout, which calls setId("-1"), updates
		// it too.
		JPushInterface.setAlias(AppBridge.App(), Utils.MD5_32(ENTITY.id), null);
	}

	public static String getSessionToken() {
		return ENTITY.sessionToken;
	}

	public static void setSessionToken(String sessionToken) {
		ENTITY.sessionToken = sessionToken;
	}

	public static String getUserName() {
		return ENTITY.userName;
	}

	public static void setUserName(String userName) {
		ENTITY.userName = userName;
	}

	public static String getUserCode() {
		return ENTITY.userCode;
	}

	public static void setUserCode(String userCode) {
		ENTITY.userCode = userCode;
	}

	public static String getUserAudit() {
		return ENTITY.userAudit;
	}

	public static void setUserAudit(String UserAudit) {
		ENTITY.userAudit = UserAudit;
	}

	public static String getCompanyName() {
		return ENTITY.companyName;
	}

	public static void setCompanyName(String companyName) {
		ENTITY.companyName = companyName;
	}

	public static String getCompanyId() {
		return ENTITY.companyId;
	}

	public static void setCompanyId(String companyId) {
		ENTITY.companyId = companyId;
	}

	public static String getGroupName() {
		return ENTITY.groupName;
	}

	public static void setGroupName(String groupName) {
		ENTITY.groupName = groupName;
	}


	public static String getImageUrl() {
		return ENTITY.ImageUrl;
	}

	public static void setImageUrl(String imageUrl) {
		ENTITY.ImageUrl = imageUrl;
	}

	public static String getPhone() {
		return ENTITY.phone;
	}

	public static void setPhone(String phone) {
		ENTITY.phone = phone;
	}

	public static String getUserType() {
		return ENTITY.userType;
	}

	public static void setUserType(String userType) {
		ENTITY.userType = userType;
	}


	public static double getLongitude() {
		return ENTITY.longitude;
	}

	public static void setLongitude(double longitude) {
		ENTITY.longitude = longitude;
	}

	public static double getLatitude() {
		return ENTITY.latitude;
	}

	public static void setLatitude(double latitude) {
		ENTITY.latitude = latitude;
	}

	public static String getSex() {
		return ENTITY.sex;
	}

	public static void setSex(String sex) {
		ENTITY.sex = sex;
	}

	/**
	 * Writes the whole Entity as one JSON string; values set through the setters are lost when the
	 * process ends unless this runs.
	 */
	public static void save(){
		PreferenceUtil.setLogin(ENTITY);
	}


	/**
	 * Login is judged only by the session token: an id set without a token still reads as signed
	 * out.
	 */
	public static boolean isLogin(){
		return !TextUtils.isEmpty(ENTITY.sessionToken);
	}

	/**
	 * 错误码 9999 表示登录失效：退出登录并跳转到登录页
	 * @return 登录有效返回 true
	 */
	public static boolean verifyLogin(int code){
		boolean isFailLogin = false;
		if(AppConstants.FAIL_LOGIN == code) {
			isFailLogin = true;
		}

		// logout() saves the cleared Entity first. Then the stored IM token is removed, since
		// putting null deletes the key, and the RongIM session ends before LoginActivity opens.
		if(isFailLogin){
			logout();
			Application app = AppBridge.App();
			PreferenceUtil.setString("IM_TOKEN", null);
			RongIM.getInstance().logout();

			// FLAG_ACTIVITY_NEW_TASK is needed because the Application, not an Activity, starts
			// this screen.
			app.startActivity(new Intent(app.getApplicationContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

		}
		return !isFailLogin;
	}


	/**
	 * Clears the session fields and saves, so after a restart the static block also loads a
	 * signed-out user.
	 */
	public static void logout(){
		setId("-1");//未登录时用 -1 作为用户ID
		LoginManager.ENTITY.sessionToken = "";
		LoginManager.ENTITY.userName = "";
		LoginManager.ENTITY.userCode = "";
		LoginManager.ENTITY.serverAddress = "";

		LoginManager.ENTITY.userAudit = "";
		LoginManager.ENTITY.userType = "";
		LoginManager.ENTITY.companyId = "";

		LoginManager.ENTITY.groupName = "";

		LoginManager.ENTITY.longitude = 0;
		LoginManager.ENTITY.latitude = 0;

		save();
	}


	/**
	 * 已登录则直接执行任务；未登录则跳转登录页，登录成功后再执行任务
	 * @param task 要执行的任务
	 * @return 调用时是否已登录
	 */
	public static boolean verifyLogin2Task(Runnable task){
		// The return value reports only the state at call time; when it is false the task may
		// still run later, after a "login" broadcast.
		boolean isLogin = isLogin();
		if (isLogin){
			task.run();
		}else{
			Application app = AppBridge.App();
			// The task is kept in HistoryTaskManager under task.hashCode(), and the receivers
			// carry only this int.
			int taskId = task.hashCode();
			LoginBroadcastReceiver loginReceiver = new LoginBroadcastReceiver(taskId);
			UnLoginBroadcastReceiver unLoginReceiver = new UnLoginBroadcastReceiver(taskId);

			// Each receiver is given the other, so whichever broadcast arrives first unregisters
			// both and the pair is used only once.
			loginReceiver.setUnLoginReceiver(unLoginReceiver);
			unLoginReceiver.setUnLoginReceiver(loginReceiver);

			HistoryTaskManager.setHistoryTask(taskId, task);
			AppBridge.registerLocalReceiver(loginReceiver, new IntentFilter("login"));
			AppBridge.registerLocalReceiver(unLoginReceiver, new IntentFilter("unlogin"));

			Intent intent = LoginActivity.createIntent(app);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			app.startActivity(intent);
		}
		return isLogin;
	}

	private static class LoginBroadcastReceiver extends BroadcastReceiver{
		private int taskId;
		private BroadcastReceiver unLoginReceiver;
		private LoginBroadcastReceiver(int taskId){
			this.taskId = taskId;
		}
		public void setUnLoginReceiver(BroadcastReceiver unLoginReceiver){
			this.unLoginReceiver = unLoginReceiver;
		}
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each unregister sits in its own try, so a failure is only logged and the saved task
			// is still handled.
			try {
				AppBridge.unregisterLocalReceiver(this);
			}catch (Exception e){
				Timber.e(e, "");
			}
			try {
				if (unLoginReceiver!=null){
					AppBridge.unregisterLocalReceiver(unLoginReceiver);
				}
			}catch (Exception e){
				Timber.e(e, "");
			}
			//登录成功，执行之前保存的任务
			HistoryTaskManager.doTask(taskId);
		}
	}

	/**
	 * Reacts to "unlogin" the same way as the login receiver, but drops the saved task instead of
	 * running it.
	 */
	private static class UnLoginBroadcastReceiver extends BroadcastReceiver{
		private int taskId;
		private BroadcastReceiver loginReceiver;
		private UnLoginBroadcastReceiver(int taskId){
			this.taskId = taskId;
		}
		/**
		 * Despite its name, this stores the partner receiver that listens for "login".
		 */
		public void setUnLoginReceiver(BroadcastReceiver loginReceiver){
			this.loginReceiver = loginReceiver;
		}
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				AppBridge.unregisterLocalReceiver(this);
			}catch (Exception e){
				Timber.e(e, "");
			}
			try {
				if (loginReceiver!=null){
					AppBridge.unregisterLocalReceiver(loginReceiver);
				}
			}catch (Exception e){
				Timber.e(e, "");
			}
			//未登录，丢弃之前保存的任务
			HistoryTaskManager.removeTask(taskId);
		}
	}
}
