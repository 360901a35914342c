// Stand-in for the Tencent QQ SDK (com.tencent.tauth): no QQ app here, so every share answers cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

	private final String appId;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		// Never opens QQ: unlike the Tencent SDK, each share only reports onCancel, posted to the
		// main thread.
		cancelled(listener);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		cancelled(listener);
	}

	private static void cancelled(final IUiListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel();
			}
		});
	}
}
