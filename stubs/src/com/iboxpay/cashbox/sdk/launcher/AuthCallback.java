// Stand-in for the iBoxPay cash box SDK (com.iboxpay): result of signing in to the cash box.
package com.iboxpay.cashbox.sdk.launcher;

public interface AuthCallback {
	void onAuthCallback(int code, String token, ErrorMsg errorMsg);
}
