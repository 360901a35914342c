/*
 * Holds broadcast action strings, as the class comment says, each written as a dotted path naming
 * a screen and its receiver. The fields are public static but not final, so any code can reassign
 * one at run time, and every later reader then sees the new value; a sender and a receiver agree
 * only while both read the same field. The class implements Serializable, but static fields are
 * not serialized, so an instance carries no data.
 */
package com.talvonia.tryshopping.ui.common;

import java.io.Serializable;

/**
 * 功能: 广播
 */
public class ReceiverConstant implements Serializable {

    /**
     * 我的
     **/
    public static String MINE_RECEIVER = "com.talvonia.hd_tryshopping.ui.mine.MineFragment.MineReceiver";//点亮紫色

    /**
     * Each value is just a string; nothing here checks that the dotted path it spells exists.
     */
    public static String ORDER_INDEX_RECEIVER = "com.talvonia.hd_tryshopping.ui.mine.OrderIndexFragment.OrderIndexReceiver";

    public static String MINE_CENTER_RECEIVER = "com.talvonia.hd_tryshopping.ui.mine.MineFragment.MineBroadReceiver";//刷新头像

    /**
     * 管理
     **/
    public static String MANAGE_RECEIVER = "com.talvonia.hd_tryshopping.ui.manage.ManageFragment.ManageCenterReceiver";//刷新未到货商品

    /**
     * 行家服务
     **/
    public static String SERVICE_RECEIVER = "com.talvonia.hd_tryshopping.ui.service.ServiceFragment.ServiceReceiver";//刷新申请通知

    /**
     * 快乐时刻
     **/
    public static String Find_RECEIVER = "com.talvonia.hd_tryshopping.ui.find.FindFragment.FindBroadReceiver";//再显红点
    public static String MY_RECEIVER = "com.talvonia.hd_tryshopping.ui.receiver.MyReceiver";//显红

    /**
     * 关于业务
     **/
    public static String MY_ABOUT = "com.talvonia.hd_tryshopping.ui.mine.mydata.ManageAboutFragment.AboutBroadcastReceiver";//二维码广播

    /**
     * 开单
     **/
    public static String ORDER_PLACE = "com.talvonia.hd_tryshopping.ui.place.NewPlaceOrderActivity.PlaceReceiver";//刷新商品一条
    /**
     * ORDER_PLACE_SUB and STACK_RECEIVER_SUB pair with ORDER_PLACE and STACK_RECEIVER, and each
     * pair differs only in the screen segment of the path.
     */
    public static String ORDER_PLACE_SUB = "com.talvonia.hd_tryshopping.ui.place.PlaceOrderSubFragment.RefreshReceiver";//同款
    public static String STACK_RECEIVER = "com.talvonia.hd_tryshopping.ui.stack.StackDetailActivity.StackReceiver";//消除一条
    public static String STACK_RECEIVER_SUB = "com.talvonia.hd_tryshopping.ui.stack.StackUniFragment.StackUniReceiver";

    /**
     * 快递
     **/
    public static String DELIVERYLIST_RECEIVER = "com.talvonia.tryshopping.ui.delivery.DeliveryListFragmentReceiver";//扫描批量

    /**
     * 初始化
     **/
    public static String NAVACTIVITY_RECEIVER = "com.talvonia.tryshopping.ui.navactivityReceiver";//初始化

    /**
     * 下单--购物车
     **/
    public static String RECORD_RECEIVEFR = "com.talvonia.tryshopping.ui.place.RecordFragment.RecordReceiver";//刷新

    /**
     * DISPLAY_RECEIVER uses the tryshopping prefix, as every field from DELIVERYLIST_RECEIVER
     * onward does.
     */
    public static String DISPLAY_RECEIVER = "com.talvonia.tryshopping.ui.stock.DisplayActivity.DisplayReceiver";//进货单减库存

    /**
     * 会员
     **/
    public static String MEMBERINDEX_RECEIVER = "com.talvonia.tryshopping.ui.member.MemberIndexFragment.MemberIndexReceiver";
    /**
     * The two member actions differ only in their MemberIndex versus MemberCoupon segments.
     */
    public static String MEMBERCOUPON_RECEIVER = "com.talvonia.tryshopping.ui.member.MemberCouponFragment.MemberCouponReceiver";

    /**
     * 确认下单
     **/
    public static String NEWCONFIRM_ORDER = "com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity.RefreshReceiver";
   /**首页广播**/
public static String NAVFRAGMENT_RECEIVER ="com.talvonia.tryshopping.ui.NavFragment.NavReceiver";//跳转
}
