/*
 * Handles push broadcasts. It stores the registration ID whenever one is present, then reacts to
 * two actions. On a notification tap it parses the extra JSON into JPushBean and opens the detail
 * screen matching taskType for that orderId. On a pass-through message it parses the message JSON
 * and sends a local broadcast chosen by mtype. Errors from parsing and dispatch are logged inside
 * the receiver.
 */
package com.talvonia.tryshopping.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.ui.allot.AllotOrderDetailActivity;
import com.talvonia.tryshopping.ui.bookorder.BookOrderDetailActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.goodsIn.GoodsInOrderDetailActivity;
import com.talvonia.tryshopping.ui.need.NeedDetailActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.stock.CheckDetailActivity;
import com.talvonia.tryshopping.util.PreferenceUtil;

public class CustomReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        String action = intent.getAction();

        // Runs on every broadcast. When the intent carries no registration ID this reads null, and
        // the stored ID is kept.
        String ID = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        Log.i("MASK_TAG", ID + "极光Id在这里");

        if (ID != null) {
            PreferenceUtil.setString("EXTRA_REGISTRATION_ID", ID);
        }

        JPushBean jb;
        // The two action checks cannot both match, because one action string equals at most one
        // constant.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) { // 简单通知回调
            String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.i("MASK_TAG", "----------->" + json);
            try {
                // Gson throws on malformed JSON. It returns null for null or empty input, which
                // the null check skips.
                jb = new Gson().fromJson(json, JPushBean.class);
                if (jb != null) {
                    Log.i("MASK_TAG","----------->"+jb.getTaskType());
                    // A missing taskType makes this switch on a null String throw
                    // NullPointerException. The catch logs it, and neither a screen nor the
                    // hasNewMsg broadcast follows.
                    switch (jb.getTaskType()) {
                        // Example: taskType "DOrder_ND" with orderId "A1" opens
                        // OrderDetailActivity for A1. A type that matches no case opens nothing.
                        case "DOrder_NA":
                        case "DOrder_ND":
                        Log.i("MASK_TAG","----------->进入");
                            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                            // receiver's non-Activity context. setFlags replaces any flags
                            // createIntent had set.
                            context.startActivity(OrderDetailActivity.createIntent(context,
                                    jb.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "DBookingOrder_NA":
                            context.startActivity(BookOrderDetailActivity.
                                    createIntent(context, jb.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "DNeedOrder_Results":
                            context.startActivity(NeedDetailActivity.
                                    createIntent(context, jb.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "DAllotOrder_Results":
                        case "DAllotOrder_NA":
                        case "DAllotOrder_YO":
                            context.startActivity(AllotOrderDetailActivity
                                    .cereateIntent(context, jb.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "DGoodsInOrder_YO":
                            context.startActivity(GoodsInOrderDetailActivity
                                    .cereateIntent(context, jb.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "DCheckVouch_NP":
                            context.startActivity(CheckDetailActivity
                                    .createIntent(context, jb.getOrderId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                    }
                    // Sent for every parsed notification, including types no case matched, so
                    // listeners learn of a new message even when no screen opens.
                    AppBridge.sendLocalBroadcast(new Intent("hasNewMsg"));
                }
            } catch (Exception e) {
                Log.e("MASK_TAG", "notification handling failed", e);
            }
        }

        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) { // 穿透消息回调
            String json = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            try {
                jb = new Gson().fromJson(json, JPushBean.class);
                if (jb != null) {
                    // equalsIgnoreCase also matches "mcircle". A null mtype matches none of the
                    // three branches, so nothing is sent.
                    if ("MCIRCLE".equalsIgnoreCase(jb.getMtype())) {
                        // Needs the data object. A MCIRCLE payload without data throws here, and
                        // the catch logs it.
                        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.Find_RECEIVER).putExtra("url", jb.getData().getHeadImage()));
                    } else if ("MBREQ".equalsIgnoreCase(jb.getMtype())) {
                        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MANAGE_RECEIVER));
                    } else if ("HASNEW".equalsIgnoreCase(jb.getMtype())) {
                        AppBridge.sendLocalBroadcast(new Intent("hasNewMsg"));
                    }
                }
            } catch (Exception e) {
                Log.e("MASK_TAG", "message handling failed", e);
            }
        }
    }

    /**
     * Gson fills these fields from the payload keys of the same names. The tap path reads taskType
     * and orderId; the message path reads mtype and data.
     */
    public class JPushBean {
        private String mtype;
        private DataBean data;
        private String orderId;
        private String taskType;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getMtype() {
            return mtype;
        }

        public void setMtype(String mtype) {
            this.mtype = mtype;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }

    /**
     * headImage is the value the MCIRCLE broadcast passes on as its url extra.
     */
    public class DataBean {
        private String userName;
        private String headImage;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
