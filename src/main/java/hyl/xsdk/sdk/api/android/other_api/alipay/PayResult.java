/*
 * Copies the status, result and memo strings out of the map returned by an Alipay payment call. A
 * null map leaves all three null, and toString joins them with each value in braces for logging.
 */
package hyl.xsdk.sdk.api.android.other_api.alipay;

import java.util.Map;

/**
 * 支付宝支付的结果（PayTask.payV2返回的Map）
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * 9000为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
