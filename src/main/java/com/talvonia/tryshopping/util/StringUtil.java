/*
 * String helpers for emptiness checks and for taking the last regex-split segment.
 */
package com.talvonia.tryshopping.util;

import android.widget.TextView;

public class StringUtil {
	public static boolean isNotEmpty(String text) {
		// The strings "null", "Null" and "NULL" count as empty, so they return false just like
		// null and "".
		if (text != null && "null".equals(text) || "Null".equals(text) || "NULL".equals(text)) {
			text = "";
			return text != null && !"".equals(text);
		}
		return text != null && !"".equals(text);
	}
	public static boolean isNotEmpty(TextView tv) {
		String text=tv.getText().toString();
		return !text.equals("");
	}

	/**
	 * 获取字符串按分隔符拆分后的最后一段
	 * @param str 原字符串
	 * @param symbol 分隔符（正则表达式）
	 */
	public static String substringAfterLast(String str,String symbol){
		String[]parts=str.split(symbol);
		return parts[parts.length-1].toString();
	}
}
