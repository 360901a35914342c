/*
 * Reads an Alipay authorization result map: the status is taken as is, while the result code and
 * auth code are parsed from the &-separated key=value pairs of its result string. Any field that
 * is not found stays null.
 */
package hyl.xsdk.sdk.api.android.other_api.alipay;

import java.util.Map;

/**
 * 支付宝授权的结果（AuthTask.authV2返回的Map）；result形如 success="true"&amp;auth_code="x"&amp;result_code="200"
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 是否去掉值两边的引号或括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) return;
        // Each pair splits at its first '=', so a value may itself contain '='. Pairs without '='
        // are skipped, and a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // Strips any leading run of quotes or '{' and any trailing run of quotes or '}', so
            // "200" in quotes and {200} both become 200.
            if (removeBrackets) value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            if (key.equals("result_code")) resultCode = value;
            else if (key.equals("auth_code")) authCode = value;
        }
    }

    /**
     * 9000为成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 200为授权成功
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
