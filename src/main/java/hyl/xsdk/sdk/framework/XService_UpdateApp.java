/*
 * Update-check service built on XService. init registers a receiver for an app-specific download
 * action and then calls the subclass's initialize. Each start reads the installed version code and
 * asks the subclass to fetch the server's version. A matching broadcast triggers downloadLastApp,
 * and onDestroy unregisters the receiver. It provides no binder.
 */
package hyl.xsdk.sdk.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import hyl.xsdk.sdk.api.operation.base.XConstants;

public abstract class XService_UpdateApp extends XService {
	/**
	 * Version and update fields are left for subclasses to fill: currentVersionCode here in
	 * onStartCommand, and the rest in their own methods.
	 */
	public int currentVersionCode,serviceVersionCode,updateType;
	public String updateUrl,serviceVersionName;
	
	public abstract void initialize();
	public abstract void getServiceVersion();
	public abstract void downloadLastApp();

	public BroadcastReceiver baseBroadcastReceiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action=intent.getAction();
			// The action matches only the app name plus the download constant, the same string
			// used at registration.
			if (action.equals(api.getAppName()+XConstants.Broadcast_Action_To_Download_CurrentVersion_App)) {
				downloadLastApp();
			}
		}
	};
	
	@Override
	public XService_Binder getXServiceBinder() {
		return null;
	}

	@Override
	public void init() {
		// Registration comes before initialize, so the receiver is already active when subclass
		// setup runs.
		registerBaseBroadcastReceiver();
		initialize();
	}
	
	@Override
	public void onDestroy() {
		unregisterBaseBroadcastReceiver();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Refreshed on every start command, so each check compares against the currently installed
		// build.
		currentVersionCode=api.getAppVersionCode();
		getServiceVersion();
		// START_NOT_STICKY means the system will not recreate the service after killing it unless
		// new start intents are pending.
		return START_NOT_STICKY;
	}
	
	public void registerBaseBroadcastReceiver(){
		api.registerBroadcastReceiver(this, baseBroadcastReceiver, api.getAppName()+XConstants.Broadcast_Action_To_Download_CurrentVersion_App);
	}
	
	public void unregisterBaseBroadcastReceiver(){
		api.unregisterReceiver(this,baseBroadcastReceiver);
	}
	
}
