// Stand-in for the iBoxPay cash box SDK (com.iboxpay): no cash box here, so sign-in answers failed and a trade answers cancelled (code 2), unpaid; answers come on the main thread.
package com.iboxpay.cashbox.sdk.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Cashbox {

	public static final int AUTH_FAILED = 0;
	public static final int TRADING_CANCELLED = 2;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private Cashbox() {
	}

	public static Cashbox regist(Context context) {
		return new Cashbox();
	}

	public boolean checkPlugInstall() {
		return true;
	}

	public void installApk() {
	}

	public void authWithAPIKey(String apiKey, final AuthCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onAuthCallback(AUTH_FAILED, null, new ErrorMsg("cash box not available"));
			}
		});
	}

	public void startTrading(String appCode, String apiKey, String outTradeNo, String extra, String orderAmount,
							 int payType, final TradingStateCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onTradingCallback(TRADING_CANCELLED, null, null, new ErrorMsg("cancelled"));
			}
		});
	}

	public void unRegist() {
	}

	public void release() {
	}
}
