/*
 * Turns short status codes for several kinds of order, transfer, stock-check, return, service and
 * purchase-request records into display labels and text colors, and writes them into Android
 * TextViews. Static initializer blocks fill pairs of label and color maps keyed by the same codes
 * when the class loads, and all callers share them. Most info methods look up the label first and
 * leave the view untouched when the code is unknown. Otherwise they set the text and take the
 * color from a paired map, falling back to a default green. Other helpers switch visibility or
 * backgrounds, map payment types to labels, or build remaining-time text through DateTimeUtil.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 公用返回订单状态
 */
public class StatusConstant implements Serializable  {
	
	static Map<String, String> tyOrderMap = new HashMap<String, String>();
	static Map<String, String> zyOrderMap = new HashMap<String, String>();
	static Map<String, String> installMap = new HashMap<String, String>();
	static Map<String, String> deliveryMap = new HashMap<String, String>();
	/**
	 * Color map shared by tyOrderInfo, zyOrderInfo, installInfo and deliveryInfo, which is why it
	 * mixes one-letter and two-letter keys; a code missing here is drawn in the default green.
	 */
	static Map<String, Integer> orderColorMap = new HashMap<String, Integer>();
	static Map<String, String> needMap = new HashMap<String, String>();
	static Map<String, String> belongsToMap = new HashMap<String, String>();
	static Map<String, String> AllotMap = new HashMap<String, String>();
	static Map<String, Integer> AllotColorMap = new HashMap<String, Integer>();
	static Map<String, String> CheckMap = new HashMap<String, String>();
	static Map<String, Integer> CheckColorMap = new HashMap<String, Integer>();
	static Map<String, String> payMap = new HashMap<String, String>();
	static Map<String, String> serviceMap = new HashMap<String, String>();
	static Map<String, String> serviceStatusMap = new HashMap<String, String>();
	static Map<String, Integer> serviceColorMap = new HashMap<String, Integer>();
	static Map<String, String> changeMap = new HashMap<String, String>();
	static Map<String, String> changeStatus = new HashMap<String, String>();
	static Map<String, String> changeType = new HashMap<String, String>();
	static Map<String, Integer> colorMap = new HashMap<String, Integer>();
	static Map<String, Integer> payColorMap = new HashMap<String, Integer>();
	static Map<String, Integer> needColorMap = new HashMap<String, Integer>();
	static Map<String, Integer> belongsToColorMap = new HashMap<String, Integer>();

	static {
		// 调货订单
		tyOrderMap.put("YP", "已收银");
		tyOrderMap.put("NP", "未收银");
		tyOrderMap.put("YR", "已退款");
		tyOrderMap.put("NR", "待退款");
		tyOrderMap.put("YC", "已取消");
		tyOrderMap.put("BP", "部分收银");

		// Label map read by both payOrderInfo and payInfo; the two methods pair it with different
		// color maps, so the same code can get different colors.
		payMap.put("NA", "待受理");
		payMap.put("YR", "已拒绝");
		payMap.put("YC", "已取消");
		payMap.put("NP", "等待付款");
		payMap.put("NT", "待提货");
		payMap.put("ND", "待配送");
		payMap.put("BT", "部分提货");
		payMap.put("BD", "部分配送");
		payMap.put("YD", "已配送");
		payMap.put("YF", "已完成");
		payMap.put("YP", "已收银");
		payMap.put("BP", "部分收银");
		// Codes in payMap but not here (YD, YF, YP) fall back to the default green in
		// payOrderInfo.
		payColorMap.put("NA", Color.rgb(204, 0, 0));
		payColorMap.put("NP", Color.rgb(204, 0, 0));

		payColorMap.put("NT", Color.rgb(204, 0, 0));
		payColorMap.put("ND", Color.rgb(204, 0, 0));
		payColorMap.put("YC", Color.rgb(204, 0, 0));
		payColorMap.put("BT", Color.rgb(204, 0, 0));
		payColorMap.put("BD",Color.rgb(204, 0, 0));
		payColorMap.put("YR", Color.rgb(204, 0, 0));
		payColorMap.put("BP", Color.rgb(204, 0, 0));


		// 送货/提货
		deliveryMap.put("Y", "已配送");
		deliveryMap.put("F", "已完成");

		// For tyOrderInfo, "YP" is absent here and so shows green, while "NP", "BP", "YC", "NR"
		// and "YR" show red.
		orderColorMap.put("N", Color.rgb(204, 0, 0));
		orderColorMap.put("P", Color.rgb(204, 0, 0));
		orderColorMap.put("C", Color.rgb(153, 153, 153));
		orderColorMap.put("NP", Color.rgb(204, 0, 0));
		orderColorMap.put("BP", Color.rgb(204, 0, 0));
		orderColorMap.put("YC", Color.rgb(204, 0, 0));
		orderColorMap.put("NR", Color.rgb(204, 0, 0));
		orderColorMap.put("YR", Color.rgb(204, 0, 0));

		// 受理状态
		needMap.put("Y", "已受理");
		needMap.put("N", "未受理");
		needMap.put("C", "已拒绝");

		needColorMap.put("N", Color.rgb(204, 0, 0));
		needColorMap.put("C", Color.rgb(204, 0, 0));

		// 归属状态
		belongsToMap.put("W", "认证中");
		belongsToMap.put("N", "已禁用");
		belongsToMap.put("Y", "切换门店");

		// "Y" has no entry, so the switch-store label falls back to the default green while "W"
		// and "N" are gray.
		belongsToColorMap.put("N", Color.rgb(153, 153, 153));
		belongsToColorMap.put("W", Color.rgb(153, 153, 153));

		// 服务订单
		serviceMap.put("F", "安装");
		serviceMap.put("S", "维修");
		serviceMap.put("O", "其他");

		serviceStatusMap.put("A", "服务申请");
		serviceStatusMap.put("R", "服务登记");
		serviceStatusMap.put("C", "服务确认");
		serviceStatusMap.put("N", "已取消");

		// All three service types map to the same red, so serviceInfo never reaches the default
		// color for a known type.
		serviceColorMap.put("F", Color.rgb(204, 0, 0));
		serviceColorMap.put("S", Color.rgb(204, 0, 0));
		serviceColorMap.put("O", Color.rgb(204, 0, 0));
		// 调货单
		AllotMap.put("NA", "待受理");
		AllotMap.put("YR", "已拒绝");
		AllotMap.put("YC", "已取消");
		AllotMap.put("YI", "已收货");
		AllotMap.put("YO", "已发货");
		AllotMap.put("YA", "已受理");
		AllotMap.put("YB", "部分收货");


		// "YO" and "YA" have no color here, so they show in the default green; "YB" is orange and
		// "YI" is blue.
		AllotColorMap.put("NA", Color.rgb(204, 0, 0));
		AllotColorMap.put("YR", Color.rgb(204, 0, 0));
		AllotColorMap.put("YC", Color.rgb(102, 102, 102));
		AllotColorMap.put("YB", Color.rgb(255, 153, 0));
		AllotColorMap.put("YI", Color.rgb(8, 128, 198));
		// 盘点单
		CheckMap.put("NP", "已计划");
		CheckMap.put("YT", "已确认");
		CheckMap.put("YP", "盘点中");
		CheckMap.put("YC", "已关闭");
		CheckMap.put("YF", "已过账");
		CheckMap.put("NF", "过账失败");

		CheckColorMap.put("NP", Color.rgb(204, 0, 0));
		CheckColorMap.put("YP", Color.rgb(204, 0, 0));
		CheckColorMap.put("YC", Color.rgb(153, 153, 153));
		CheckColorMap.put("NF", Color.rgb(153, 153, 153));

        /*
		 *  退货单
		 */
		changeStatus.put("YF", "已完成");
		changeStatus.put("N", "代受理");

		changeType.put("001", "质量问题");
		changeType.put("002", "不合适");
		changeType.put("003", "其他");

		changeMap.put("A", "退货申请");
		changeMap.put("R", "退货登记");
		changeMap.put("C", "退货确认");
		changeMap.put("N", "已取消");

		// Shared by changeStatus, changeType and changeInfo, whose code sets overlap on "N"; that
		// code is red in both the status and the return-record label.
		colorMap.put("N", Color.rgb(204, 0, 0));
		colorMap.put("001", Color.rgb(204, 0, 0));
		colorMap.put("002", Color.rgb(204, 0, 0));
		colorMap.put("003", Color.rgb(204, 0, 0));

	}

	/*
	 *  调货订单
	 */
	public static void tyOrderInfo(String orderStatus, TextView textView) {
		// A null or unknown code returns null from the map, so nothing is written and the view
		// keeps whatever text and color it already had.
		if (tyOrderMap.get(orderStatus) != null) {
			textView.setText(tyOrderMap.get(orderStatus));
			// The ternary unboxes the Integer only after the null check, so a missing color cannot
			// throw here.
			textView.setTextColor(orderColorMap.get(orderStatus) == null ? getDefaultColor() : orderColorMap.get(orderStatus));
		}
	}

	/*
	 * 服务订单付款状态
	 */
	public static void payOrderInfo(String orderStatus, TextView textView) {
		if (payMap.get(orderStatus) != null) {
			textView.setText(payMap.get(orderStatus));
			textView.setTextColor(payColorMap.get(orderStatus) == null ? getDefaultColor() : payColorMap.get(orderStatus));
		}
	}

	/*
	 * 调货单的状态
	 */
	public static void allotInfo(String orderStatus, TextView textView) {
		if (AllotMap.get(orderStatus) != null) {
			textView.setText(AllotMap.get(orderStatus));
			textView.setTextColor(AllotColorMap.get(orderStatus) == null ? getDefaultColor() : AllotColorMap.get(orderStatus));
		}
	}

	/*
	 * 盘点单的状态
	 */
	public static void checkInfo(String orderStatus, TextView textView) {
		if (CheckMap.get(orderStatus) != null) {
			textView.setText(CheckMap.get(orderStatus));
			textView.setTextColor(CheckColorMap.get(orderStatus) == null ? getDefaultColor() : CheckColorMap.get(orderStatus));
		}
	}

	/*
	 * 归属状态
	 */
	public static void belongsToInfo(String orderStatus, TextView textView) {
		if (belongsToMap.get(orderStatus) != null) {
			textView.setText(belongsToMap.get(orderStatus));
			// orderStatus is known non-null here because the map lookup above succeeded; every
			// code other than "Y" ("W" and "N") gets the second background.
			if(orderStatus.equals("Y")){
				textView.setBackgroundResource(R.mipmap.qiehuanmendian);
			}else{
				textView.setBackgroundResource(R.mipmap.yijinyong);
			}
			textView.setTextColor(belongsToColorMap.get(orderStatus) == null ? getDefaultColor() : belongsToColorMap.get(orderStatus));
		}
	}


	/*
	 * 自营订单
	 */
	public static void zyOrderInfo(String orderStatus, TextView textView) {
		if (zyOrderMap.get(orderStatus) != null) {
			textView.setText(zyOrderMap.get(orderStatus));
			textView.setTextColor(orderColorMap.get(orderStatus) == null ? getDefaultColor() : orderColorMap.get(orderStatus));
		}
	}

	/**
	 * Same lookup pattern as tyOrderInfo, but with installMap for labels and orderColorMap for
	 * colors.
	 */
	public static void installInfo(String orderStatus, TextView textView) {
		if (installMap.get(orderStatus) != null) {
			textView.setText(installMap.get(orderStatus));
			textView.setTextColor(orderColorMap.get(orderStatus) == null ? getDefaultColor() : orderColorMap.get(orderStatus));
		}
	}

	/*
	 *  配送状态
	 */
	public static void deliveryInfo(String orderStatus, TextView textView) {
		if (deliveryMap.get(orderStatus) != null) {
			textView.setText(deliveryMap.get(orderStatus));
			textView.setTextColor(orderColorMap.get(orderStatus) == null ? getDefaultColor() : orderColorMap.get(orderStatus));
		}
	}

	/**
	 * "N" and "C" are red from needColorMap, and "Y" has no color entry so it is drawn green.
	 */
	public static void needInfo(String needStatus, TextView textView) {
		if (needMap.get(needStatus) != null) {
			textView.setText(needMap.get(needStatus));
			textView.setTextColor(needColorMap.get(needStatus) == null ? getDefaultColor() : needColorMap.get(needStatus));
		}
	}

	public static void payInfo(String serviceStatus, TextView textView) {
		if (payMap.get(serviceStatus) != null) {
			textView.setText(payMap.get(serviceStatus));
			// Colors come from serviceColorMap, whose keys are F, S and O, while labels come from
			// payMap. With the shown entries, every pay code therefore takes the default green.
			textView.setTextColor(serviceColorMap.get(serviceStatus) == null ? getDefaultColor() : serviceColorMap.get(serviceStatus));
		}
	}

	/*
	 * 服务单类型
	 */
	public static void serviceInfo(String serviceStatus, TextView textView) {
		if (serviceMap.get(serviceStatus) != null) {
			textView.setText(serviceMap.get(serviceStatus));
			textView.setTextColor(serviceColorMap.get(serviceStatus) == null ? getDefaultColor() : serviceColorMap.get(serviceStatus));
		}
	}

	/*
	 * 服务单类型
	 */
	public static void serviceInfo(String serviceStatus, String text, TextView textView) {

		// The status argument is not read; the given text is always shown in the default red.
		textView.setText(text);
		textView.setTextColor(getDefaultColor_Red());
	}

	/*
	 * 服务订单的状态
	 */
	public static void serviceStatusInfo(String serviceStatus, TextView textView) {
		if (serviceStatusMap.get(serviceStatus) != null) {
			textView.setText(serviceStatusMap.get(serviceStatus));
			// serviceColorMap holds only F, S and O, so the A, R, C and N statuses all render in
			// the default green.
			textView.setTextColor(serviceColorMap.get(serviceStatus) == null ? getDefaultColor() : serviceColorMap.get(serviceStatus));
		}
	}

	/*
	 * 退货单的状态
	 */
	public static void changeStatus(String serviceStatus, TextView textView) {
		// "N" is red through colorMap and "YF" has no color, so it shows green.
		if (changeStatus.get(serviceStatus) != null) {
			textView.setText(changeStatus.get(serviceStatus));
			textView.setTextColor(colorMap.get(serviceStatus) == null ? getDefaultColor() : colorMap.get(serviceStatus));
		}
	}

	/*
	 * 退货单的状态
	 */
	public static void changeType(String serviceStatus, TextView textView) {
		// Labels come from changeMap (A, R, C, N), not the changeType map; only "N" has a color,
		// so it is red and the other three are green.
		if (changeMap.get(serviceStatus) != null) {
			textView.setText(changeMap.get(serviceStatus));
			textView.setTextColor(colorMap.get(serviceStatus) == null ? getDefaultColor() : colorMap.get(serviceStatus));
		}
	}

	/*
	 * 退货单类型
	 */
	public static void changeInfo(String serviceStatus, TextView textView) {
		// Uses the "001"–"003" reason codes, all of which are red in colorMap.
		if (changeType.get(serviceStatus) != null) {
			textView.setText(changeType.get(serviceStatus));
			textView.setTextColor(colorMap.get(serviceStatus) == null ? getDefaultColor() : colorMap.get(serviceStatus));
		}
	}
	/*
	 * 退货单类型
	 */
	public static void changeInfo(String serviceStatus, String text, TextView textView) {

		textView.setText(text);
		textView.setTextColor(getDefaultColor_Red());
	}




	/**
	 * Fallback for every info method whose color map lacks the code.
	 */
	private static int getDefaultColor() {
		return Color.rgb(90, 130, 26);
	}
	/**
	 * Fixed red used by the overloads that show caller-supplied text.
	 */
	private static int getDefaultColor_Red(){
		return Color.rgb(204, 0, 0);
	}

	/**
	 *  求购 状态判断
	 */

	private static Map<String, Integer> offerColorMap = new HashMap<String, Integer>();
	private static Map<String, String> offerTextMap = new HashMap<String, String>();

	static {
		// Purchase-request quote codes; "Y" doubles as the fallback entry read by getStatusColor.
		offerColorMap.put("N", Color.rgb(255, 51, 0));
		offerColorMap.put("Y", Color.rgb(1, 138, 143));
		offerColorMap.put("C", Color.rgb(255, 51, 0));
		offerColorMap.put("A", Color.rgb(204, 0, 0));
		offerColorMap.put("E", Color.rgb(204, 0, 0));
		offerTextMap.put("N", "未报价");
		offerTextMap.put("Y", "已报价");
		offerTextMap.put("C", "未采纳");
		offerTextMap.put("A", "已采纳");
		offerTextMap.put("E", "已完成");
	}



	/**
	 * 求购 - 已报价 - 报价状态判断
	 * @param textView
	 */
	public static void getStatusColor(TextView textView, String status){
		// Unlike the info methods, this always writes the view. A null or unknown status falls
		// back to the "Y" entries, so it shows 已报价 in teal.
		textView.setTextColor(offerColorMap.get(status) == null ? offerColorMap.get("Y") : offerColorMap.get(status));
		textView.setText(offerTextMap.get(status) == null ? offerTextMap.get("Y") : offerTextMap.get(status));
	}


	public static void getBuyNeedStatus(TextView textView, TextView isFinish, String status){
		// status must be non-null. "N" shows textView and hides isFinish; the four other known
		// codes hide textView and show isFinish with a fixed label and color. Any other code
		// leaves both views unchanged.
		if(status.equals("N")){
			isFinish.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
		}else if(status.equals("Y")){
			isFinish.setVisibility(View.VISIBLE);
			isFinish.setText("已报价");
			textView.setVisibility(View.GONE);
			isFinish.setTextColor(Color.rgb(2, 148, 153));
		}else if(status.equals("C")){
			isFinish.setVisibility(View.VISIBLE);
			isFinish.setText("已关闭");
			isFinish.setTextColor(Color.rgb(204, 204, 204));
			textView.setVisibility(View.GONE);
		}else if(status.equals("A")){
			isFinish.setVisibility(View.VISIBLE);
			isFinish.setText("已采纳");
			isFinish.setTextColor(Color.rgb(2, 148, 153));
			textView.setVisibility(View.GONE);
		}else if(status.equals("E")){
			isFinish.setVisibility(View.VISIBLE);
			isFinish.setText("已完成");
			isFinish.setTextColor(Color.rgb(204, 204, 204));
			textView.setVisibility(View.GONE);
		}
	}

	public static String getPayString(String payType){
		// Matches exact, case-sensitive names; for example "AliPay" yields 支付宝支付. An unknown name,
		// or one that StringUtil.isNotEmpty rejects, yields an empty string.
		return StringUtil.isNotEmpty(payType)?(payType.equals("CashPay")?"现金支付":(payType.equals("IboxPay")?"盒子支付":(payType.equals("AliPay")?"支付宝支付":(payType.equals("wx_pay")?"微信支付":"")))):"";
	}

	/**
	 *  计算时间天数
	 * @param time
	 * @param lastFont last 字体颜色大小
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 */
	public static void computeTime(String type, TextView time, TextView lastFont, Activity activity, String beginTime, String endTime){

		// type must be non-null. "F" counts down to beginTime, "G" counts down to endTime, and "E"
		// shows the endTime date. Any other type leaves both views unchanged.
		if(type.equals("F")){
			// Day and hour counts come from DateTimeUtil measured against the current time, and
			// Html.fromHtml renders them gray through the inline font tags.
			time.setText(Html.fromHtml
							("剩<font color='#666666'>"+DateTimeUtil.getStarDate(DateTimeUtil.getCurrentTimeFormat(),beginTime)+"</font>"+"天"+
									"<font color='#666666'>"+ DateTimeUtil.getStarHour(DateTimeUtil.getCurrentTimeFormat(),beginTime)+"</font>"+"时"));

			lastFont.setText("开始");
			lastFont.setTextColor(activity.getResources().getColor(R.color.buy_price));

		}else if(type.equals("G")){
			time.setText(Html.fromHtml
							("剩<font color='#666666'>"+DateTimeUtil.getStarDate(DateTimeUtil.getCurrentTimeFormat(),endTime)+"</font>"+"天"+
									"<font color='#666666'>"+ DateTimeUtil.getStarHour(DateTimeUtil.getCurrentTimeFormat(),endTime)+"</font>"+"时"));

			lastFont.setText("结束");
			lastFont.setTextColor(activity.getResources().getColor(R.color.buy_price));
		}
		else if(type.equals("E")){

			// No countdown here, only the formatted end date, with the suffix label in a different
			// color resource.
			time.setText(DateTimeUtil.getYYYYMMDD(endTime));
			lastFont.setText("到期");
			lastFont.setTextColor(activity.getResources().getColor(R.color.text_2));
		}
	}

	/**
	 * 角标颜色选择
	 * @param status
	 */
	public static int selectColor(String status){
		// Returns a color resource id, not a color value, so callers must resolve it. "Y" gives
		// primary_color; any other value, empty included, gives buy_price.
		return (StringUtil.isNotEmpty(status))?(status.equals("Y")?R.color.primary_color:R.color.buy_price):R.color.buy_price;
	}

	/**
	 * 配送状态文字颜色区别
	 * @param text
	 * @param status
	 */
	public static void deliveryTxtColor(View text, String status){

		// Views that are not TextViews are ignored. Inside, a null status makes the switch throw
		// NullPointerException, and codes outside Y/B/N in either case leave the color unchanged.
		if(text instanceof TextView){
			switch (status){
				case "Y":
				case "B":
				case "y":
				case "b":
					((TextView)text).setTextColor(Color.rgb(2, 73, 153));
					break;
				case "N":
				case "n":
					((TextView)text).setTextColor(Color.rgb(255, 51, 0));
					break;
			}
		}

	}
}
