// Stand-in for Umeng analytics (com.umeng.analytics): no analytics service here; every call is a no-op.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public enum EScenarioType {
		E_UM_NORMAL, E_UM_GAME, E_UM_ANALYTICS_OEM, E_UM_GAME_OEM
	}

	public static class UMAnalyticsConfig {
		public UMAnalyticsConfig(Context context, String appKey, String channelId, EScenarioType type, boolean isCrashEnable) {
		}
	}

	/**
	 * Empty body, like every method here: nothing is recorded or sent, where Umeng's agent starts
	 * its analytics session.
	 */
	public static void startWithConfigure(UMAnalyticsConfig config) {
	}

	public static void enableEncrypt(boolean enable) {
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void setCatchUncaughtExceptions(boolean enable) {
	}

	public static void reportError(Context context, String error) {
	}

	public static void reportError(Context context, Throwable e) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onKillProcess(Context context) {
	}

	public static void onProfileSignIn(String id) {
	}

	public static void onProfileSignOff() {
	}
}
