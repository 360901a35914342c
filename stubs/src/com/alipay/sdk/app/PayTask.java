// Stand-in for the Alipay SDK (com.alipay.sdk): no Alipay here, so every payment answers "user cancelled" (resultStatus 6001), unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

	static final String CANCELLED = "6001";
	static final String CANCELLED_MEMO = "用户取消";

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return "resultStatus={" + CANCELLED + "};memo={" + CANCELLED_MEMO + "};result={}";
	}

	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		return cancelled();
	}

	static Map<String, String> cancelled() {
		Map<String, String> result = new HashMap<>();
		result.put("resultStatus", CANCELLED);
		result.put("memo", CANCELLED_MEMO);
		result.put("result", "");
		return result;
	}
}
