// Stand-in for the iBoxPay cash box SDK (com.iboxpay): why a cash box call failed.
package com.iboxpay.cashbox.sdk.launcher;

public class ErrorMsg {

	private final String errorMsg;

	public ErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
