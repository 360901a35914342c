// Stand-in for the JPush SDK (cn.jpush.android): no push service here; init() announces the registration id from the setting "jpush.registration.id" (a system property) to the app's receivers when one is set.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	private static String alias;

	public static void init(Context context) {
		String id = System.getProperty("jpush.registration.id");
		if (id == null || id.isEmpty()) return;
		context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID)
				.setPackage(context.getPackageName())
				.putExtra(EXTRA_REGISTRATION_ID, id));
	}

	public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
		alias = newAlias;
		if (callback != null) callback.gotResult(0, newAlias, null);
	}
}
