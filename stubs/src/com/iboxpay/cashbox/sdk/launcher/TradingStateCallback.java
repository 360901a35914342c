// Stand-in for the iBoxPay cash box SDK (com.iboxpay): result of a trade.
package com.iboxpay.cashbox.sdk.launcher;

import android.os.Parcelable;

import org.json.JSONObject;

public interface TradingStateCallback {
	void onTradingCallback(int code, JSONObject result, Parcelable data, ErrorMsg errorMsg);
}
