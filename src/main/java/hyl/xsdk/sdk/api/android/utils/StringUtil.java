/*
 * Converts byte arrays to lowercase hex and strings to GBK-encoded bytes, falling back to the
 * platform charset if GBK is unsupported.
 */
package hyl.xsdk.sdk.api.android.utils;

import java.io.UnsupportedEncodingException;

/**
 * 字符串、字节的转换
 */
public class StringUtil {

    /**
     * 字节数组转成小写的十六进制字符串，null时返回""
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes == null) return "";
        // Masking with 0xff makes each byte unsigned and %02x pads it to two digits, so -1 gives
        // "ff" and 10 gives "0a".
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /**
     * 以GBK编码（打印机使用）转成字节数组
     */
    public static byte[] stringToBytesGBK(String str) {
        try {
            return str.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            L.sdk(e);
            return str.getBytes();
        }
    }
}
