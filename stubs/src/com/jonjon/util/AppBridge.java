// Stand-in for the maker's private com.jonjon.util module: app context and local broadcasts (LocalBroadcastManager).
package com.jonjon.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class AppBridge {

	private static Application app;

	public static void init(Application application) {
		app = application;
	}

	public static Application App() {
		if (app == null) {
			try {
				app = (Application) Class.forName("android.app.ActivityThread")
						.getMethod("currentApplication").invoke(null);
			} catch (Exception e) {
				throw new IllegalStateException("AppBridge not initialised", e);
			}
		}
		return app;
	}

	public static Context AppContext() {
		return App().getApplicationContext();
	}

	public static Object AppSystemService(String name) {
		return App().getSystemService(name);
	}

	private static LocalBroadcastManager manager() {
		return LocalBroadcastManager.getInstance(AppContext());
	}

	public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		manager().registerReceiver(receiver, filter);
	}

	public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
		manager().unregisterReceiver(receiver);
	}

	public static boolean sendLocalBroadcast(Intent intent) {
		return manager().sendBroadcast(intent);
	}

	public static void sendLocalBroadcastSync(Intent intent) {
		manager().sendBroadcastSync(intent);
	}
}
