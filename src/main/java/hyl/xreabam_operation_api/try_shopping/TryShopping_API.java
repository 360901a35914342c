/*
 * A shared client for the shopping backend. Each request method fills a request bean, appends a
 * fixed path to the static URL_Dynamic base and posts the bean as JSON through
 * requestForJsonByPost_TryShopping. A per-call anonymous HandlerResponse_CallBack_TryShopping
 * parses the reply into the matching response class, then forwards success, or logs and forwards
 * failure, to the caller's XResponseListener. Separately, printMessageOfPayment builds a receipt
 * from printer command strings and writes it to a Bluetooth socket, and checkForUpdateApp starts
 * the update service. The printer and Bluetooth helpers are set only in initialize, so printing
 * needs initialize to have run.
 */
package hyl.xreabam_operation_api.try_shopping;

import android.app.Activity;
import android.content.Context;

import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaOperationAPI;
import hyl.xreabam_operation_api.try_shopping.entity.PrintMessageBean;
import hyl.xreabam_operation_api.try_shopping.entity.PrintMessage_orders_Bean;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Bean_AddGoodToGWC_ListItem;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Request_Edit_GWC_GoodsItem;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Request_GWC_Info;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Request_GWC_List;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Request_GWC_change_isAllSelect;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Request_add_good_to_gwc;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Request_change_GWC_GoodsItem;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_Edit_GWC_GoodsItem;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_GWC_Info;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_GWC_List;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_GWC_change_isAllSelect;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_add_good_to_gwc;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_change_GWC_GoodsItem;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Request_huoyuan_goods_item_detail;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Request_huoyuan_goods_item_list;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Request_huoyuan_goods_type_list;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_item_detail;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_item_list;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_type_list;
import hyl.xreabam_operation_api.try_shopping.update_app.Service_UpdateApp_TryShopping_by_DownloadManager;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.other_api.Volley_API;
import hyl.xsdk.sdk.api.android.other_api.printer.Printer_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XRequest;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import java.util.List;

/**
 * TryShopping 操作API
 */
public class TryShopping_API extends TalvoniaOperationAPI {
    private String TAG = TryShopping_API.class.getSimpleName();
    /**
     * Once getInstance creates it, this instance is kept in the static field and returned to every
     * later caller.
     */
    private static TryShopping_API tryShoppingApi;


    /**
     * Both helper fields stay null until initialize assigns them, and printMessageOfPayment uses
     * both.
     */
    private Printer_API printer_api;//打印机操作的API
    private Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;


    /**
     * Synchronized lazy creation. Only the first call's context and config build the instance;
     * later calls return it and ignore their arguments.
     */
    public static synchronized TryShopping_API getInstance(Context context, TalvoniaConfig customerCoustomer) {
        if (tryShoppingApi == null) {
            tryShoppingApi = new TryShopping_API(context, customerCoustomer);
        }
        return tryShoppingApi;
    }


    /**
     * Public, so separate instances can also be built directly; the printer and Bluetooth fields
     * are not set here but in initialize.
     */
    public TryShopping_API(Context context, TalvoniaConfig coustomerConfig) {
        super(context, coustomerConfig);
    }

    @Override
    public void initialize() {
        // Each helper comes from its own getInstance, using the context held by the superclass.
        printer_api = Printer_API.getInstance(context);
        bluetooth_bluetoothSocket_api = Bluetooth_bluetoothSocket_API.getInstance(context);
    }

    // 返回ReabamConfig
    public TalvoniaConfig getCoustomerConfig() {
        // Returns the static config in TalvoniaConstants, the same object whose URL_Dynamic every
        // request method reads.
        return TalvoniaConstants.talvoniaConfig;
    }


    /**
     * The common POST path: the request is serialized with Gson and sent with the superclass's
     * headers. A delivered reply goes through handlerResponse for parsing and code checks. A
     * transport failure skips parsing and reaches the handler's failed directly, with Volley's
     * code and message.
     */
    private void requestForJsonByPost_TryShopping(String url, XRequest request, HandlerResponse_CallBack_TryShopping listener) {
        L.sdk("class name=" + request.getClass().getSimpleName());
        String requestbody = gson.toJson(request);
        L.sdk("requestbody=" + requestbody);
        // getHeader() is called again for every request instead of being cached here.
        volley_api.request_VolleyPOST_JSON(url, getHeader(), requestbody, new Volley_API.VolleyResponseListener() {
            @Override
            public void notify(Object response) {
                listener.handlerResponse(response);
            }

            @Override
            public void failed(int code, String msg) {
                listener.failed(code, msg);
            }
        });
    }

    //检查更新app
    public void checkForUpdateApp() {
        //启用服务
        api.startService(context, Service_UpdateApp_TryShopping_by_DownloadManager.class);
    }

    //打印小票（结算页面）
    public void printMessageOfPayment(PrintMessageBean printMessageBean) {
        // Each printer command is fetched once as a string and spliced into the text, so the whole
        // receipt goes out in one write at the end.
        String initializePrinter = printer_api.getPrintCommand("PrintCommand_Initialize_Printer");
        printer_api.getPrintCommand("PrintCommand_Text_Size_width_or_height", 16);
        String size_height = printer_api.getPrintCommand("PrintCommand_Text_Size_width_or_height", 1);
        String size_emphasized = printer_api.getPrintCommand("PrintCommand_Text_Emphasized", 1);

        //对齐方式
        String justification_mid = printer_api.getPrintCommand("PrintCommand_Text_Align_justification", 49);
        String justification_left = printer_api.getPrintCommand("PrintCommand_Text_Align_justification", 48);
        String justification_right = printer_api.getPrintCommand("PrintCommand_Text_Align_justification", 50);

        String newline = printer_api.getPrintCommand("PrintCommand_NewLine");
        printer_api.getPrintCommand("PrintCommand_Margin_Left", 0, 1);
        // rightSide is placed between each totals label and its value, and line_right between an
        // item's price line and its subtotal.
        String rightSide = printer_api.getPrintCommand("PrintCommand_absolute_position", 120, 0);
        String line_right = printer_api.getPrintCommand("PrintCommand_relative_position", 60, 0);
        // The separator is reused three times: after the header, before the total, and before the
        // closing line. Like every segment, it starts with initializePrinter before setting its
        // alignment, so it does not depend on settings left by the text before it.
        String pager_cut = initializePrinter +
                justification_mid +
                "-------------------------------";

        //头
        String message_welcome = "欢迎光临";
        // printMessageBean must not be null. A null string field prints as the text "null" after
        // its label.
        String message_cashier = "收银员:" + printMessageBean.cashier;
        String message_time = "销售时间:" + printMessageBean.sale_time;
        String message_member = "会员名称:" + printMessageBean.member;
        String message_memberCard = "会员卡号:" + printMessageBean.member_card;
        String message_storeName = "门店名称:" + printMessageBean.store_name;

        //尾
        String message_totalPrice = "商品总额:";
        // Each double is later concatenated as Java renders it, so a total of 30 prints as 30.0.
        double message_totalPrice_value = printMessageBean.total_price;
        String message_memberDiscount = "会员优惠:";
        double message_memberDiscount_value = printMessageBean.member_discount;
        String message_notCount = "抹零折扣:";
        double message_notCount_value = printMessageBean.not_count;
        String message_orderDiscount = "订单优惠:";
        double message_orderDiscount_value = printMessageBean.order_discount;
        String message_coupon = "优惠券:";
        double message_coupon_value = printMessageBean.coupon;
        String message_payment = "实付款:";
        double message_payment_value = printMessageBean.payment;
        String message_modeOfPayment = "支付方式:";
        String message_modeOfPayment_value = printMessageBean.mode_of_payment;
        String message_thanks = "谢谢惠顾,欢迎下次光临.";


        //头部
        String message_top = initializePrinter +
                justification_mid +
                size_height +
                message_welcome +
                newline + newline +
                initializePrinter + message_cashier +
                newline + message_time +
                newline + message_member +
                newline + message_memberCard +
                newline + message_storeName +
                newline + newline +
                pager_cut +
                newline + newline;

        //中间
        StringBuilder sb_order = new StringBuilder();
        // A null item list leaves the middle section empty, just as an empty list does.
        if (printMessageBean.lists != null) {
            // Holds the item count, which is used as the loop bound.
            int message_total_price = printMessageBean.lists.size();
            for (int i = 0; i < message_total_price; i++) {
                PrintMessage_orders_Bean message_bottom = printMessageBean.lists.get(i);
                sb_order.append(initializePrinter);
                sb_order.append(message_bottom.name);
                sb_order.append(newline);
                // Each item takes two lines. The name comes first, after initializePrinter. Then a
                // right-justified line gives price×quantity, the relative move and the subtotal.
                // For example, price 12.5 with sum 25.0 prints 12.5×quantity, the move, then
                // 小计:25.0.
                sb_order.append(initializePrinter + justification_right);
                sb_order.append(message_bottom.price + "×" + message_bottom.quantity);
                sb_order.append(line_right);
                sb_order.append("小计:" + message_bottom.sum);
                sb_order.append(newline + newline);
            }
        }

        //结尾
        String message_line_total = pager_cut + newline + newline +
                initializePrinter + justification_left +
                message_totalPrice +
                rightSide + message_totalPrice_value +
                newline;

        // A discount line is added only when its value is nonzero. With member_discount 0,
        // not_count 0, order_discount 0 and coupon 5, only the 优惠券: line with 5.0 appears. A value
        // of -0.0 also equals 0d, so it is skipped too.
        StringBuilder sb_discount = new StringBuilder();
        if (message_memberDiscount_value != 0d) {
            sb_discount.append(initializePrinter + justification_left + message_memberDiscount);
            sb_discount.append(rightSide + message_memberDiscount_value + newline);
        }
        if (message_notCount_value != 0d) {
            sb_discount.append(initializePrinter + justification_left + message_notCount);
            sb_discount.append(rightSide + message_notCount_value + newline);
        }
        if (message_orderDiscount_value != 0d) {
            sb_discount.append(initializePrinter + justification_left + message_orderDiscount);
            sb_discount.append(rightSide + message_orderDiscount_value + newline);
        }
        if (message_coupon_value != 0d) {
            sb_discount.append(initializePrinter + justification_left + message_coupon);
            sb_discount.append(rightSide + message_coupon_value + newline);
        }

        // The emphasized command is placed before both the payment label and its value. After them
        // come the payment-method line, a separator, the centered thanks line and four newlines to
        // close the receipt.
        String message_lines_total2 = initializePrinter + justification_left +
                size_emphasized + message_payment + rightSide +
                size_emphasized + message_payment_value + newline +
                initializePrinter + justification_left +
                message_modeOfPayment + rightSide +
                message_modeOfPayment_value + newline +
                newline + pager_cut + newline + newline +
                initializePrinter + justification_mid +
                size_height +
                message_thanks +
                newline + newline + newline + newline;


        //组合
        StringBuilder sb = new StringBuilder();
        // Sections are joined in print order: header, items, total, optional discounts, then
        // payment and closing.
        sb.append(message_top);
        sb.append(sb_order.toString());
        sb.append(message_line_total);
        sb.append(sb_discount.toString());
        sb.append(message_lines_total2);
        String printMessage = sb.toString();
        // The full command-and-text string is logged and then written to the Bluetooth output
        // stream in a single call.
        L.sdk("printMessage=" + printMessage);

        //打印
        bluetooth_bluetoothSocket_api.writeByOutputStream(printMessage);
    }


    //获取货源商品分类
    public void getHYGoodsTypeList(Activity activity, final XResponseListener<Response_huoyuan_goods_type_list> listener) {
        String suburl = "/app/Product/PTypes";
        // URL_Dynamic is read from the static config on every call, so a config change applies to
        // the next request.
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        // No fields are set on this request, so only the bean's defaults are sent.
        Request_huoyuan_goods_type_list request = new Request_huoyuan_goods_type_list();
        L.sdk("Request_huoyuan_goods_type_list=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_huoyuan_goods_type_list>(activity, Response_huoyuan_goods_type_list.class) {
                    @Override
                    public void succeed(Response_huoyuan_goods_type_list response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        // Failures are logged with the method name before they are passed on, so
                        // the log shows which request failed.
                        L.sdk("getHYGoodsTypeList failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //获取货源商品列表
    public void getHYGoodsItemList(Activity activity, int pageIndex, String goodsTypeId, final XResponseListener<Response_huoyuan_goods_item_list> listener) {
        String suburl = "/app/Product/List";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_huoyuan_goods_item_list request = new Request_huoyuan_goods_item_list();
        // Page size is fixed at 20. The caller supplies pageIndex and the type code, while
        // isShopCart and ptype are the same constants on every call.
        request.pageSize = 20;
        request.pageIndex = pageIndex;
        request.itemTypeCode = goodsTypeId;
        request.isShopCart = "Y";
        request.ptype = "all";
        L.sdk("Request_huoyuan_goods_item_list=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_huoyuan_goods_item_list>(activity, Response_huoyuan_goods_item_list.class) {
                    @Override
                    public void succeed(Response_huoyuan_goods_item_list response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("getHYGoodsItemList failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //获取货源商品详情
    public void getHYGoodsItemDetail(Activity activity, String itemId, final XResponseListener<Response_huoyuan_goods_item_detail> listener) {
        String suburl = "/app/Product/GetProductDetail";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_huoyuan_goods_item_detail request = new Request_huoyuan_goods_item_detail();
        request.itemId = itemId;
        // isShopCart is always "Y" here, matching the item list request.
        request.isShopCart = "Y";
        L.sdk("Request_huoyuan_goods_item_detail=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_huoyuan_goods_item_detail>(activity, Response_huoyuan_goods_item_detail.class) {
                    @Override
                    public void succeed(Response_huoyuan_goods_item_detail response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("getHYGoodsItemDetail failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //加入购物车
    public void addGoodToGWC(Activity activity, String IsSuit, String memberId, String itemId,
                             String specId, int quantity, List<Bean_AddGoodToGWC_ListItem> listItems,
                             final XResponseListener<Response_add_good_to_gwc> listener) {
        String suburl = "/app/Business/ShopCart/Add";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_add_good_to_gwc request = new Request_add_good_to_gwc();
        request.isSuit = IsSuit;
        request.memberId = memberId;
        request.itemId = itemId;
        request.specId = specId;
        request.quantity = quantity;
        // The caller's list is assigned to the bean as is and serialized twice, once for the log
        // below and again as the body in requestForJsonByPost_TryShopping.
        request.itemList = listItems;
        L.sdk("Request_add_good_to_gwc=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_add_good_to_gwc>(activity, Response_add_good_to_gwc.class) {
                    @Override
                    public void succeed(Response_add_good_to_gwc response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("addGoodToGWC failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //获取购物车列表详情
    public void getGWCList(Activity activity, String memberId, final XResponseListener<Response_GWC_List> listener) {
        String suburl = "/app/Business/ShopCart/Detail";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_GWC_List request = new Request_GWC_List();
        // memberId is the only field set, so the cart detail request sends just that value.
        request.memberId = memberId;
        L.sdk("Request_GWC_List=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_GWC_List>(activity, Response_GWC_List.class) {
                    @Override
                    public void succeed(Response_GWC_List response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("getGWCList failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //编辑购物车商品明细
    public void editGWCGoodItem(Activity activity, String IsSuit, String itemId, String specId, int quantity, String taste,
                                String remark, final XResponseListener<Response_Edit_GWC_GoodsItem> listener) {
        // Posts to the Merge path with item, spec, quantity, taste and remark. Unlike
        // addGoodToGWC, it sets no memberId.
        String suburl = "/app/Business/ShopCart/Merge";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_Edit_GWC_GoodsItem request = new Request_Edit_GWC_GoodsItem();
        request.isSuit = IsSuit;
        request.itemId = itemId;
        request.specId = specId;
        request.quantity = quantity;
        request.taste = taste;
        request.remark = remark;
        L.sdk("Request_Edit_GWC_GoodsItem=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_Edit_GWC_GoodsItem>(activity, Response_Edit_GWC_GoodsItem.class) {
                    @Override
                    public void succeed(Response_Edit_GWC_GoodsItem response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("editGWCGoodItem failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //修改购物车商品明细数量
    public void changeGWCGoodItem(Activity activity, String shopCartId, int quantity, String isSelect,
                                  final XResponseListener<Response_change_GWC_GoodsItem> listener) {
        // Addresses a single cart line by shopCartId instead of item and spec, and sends its new
        // quantity and isSelect string together.
        String suburl = "/app/Business/ShopCart/Modify";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_change_GWC_GoodsItem request = new Request_change_GWC_GoodsItem();
        request.shopCartId = shopCartId;
        request.quantity = quantity;
        request.isSelect = isSelect;
        L.sdk("Request_change_GWC_GoodsItem=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_change_GWC_GoodsItem>(activity, Response_change_GWC_GoodsItem.class) {
                    @Override
                    public void succeed(Response_change_GWC_GoodsItem response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("changeGWCGoodItem failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //获取购物车详情
    public void getGWCInfo(Activity activity, final XResponseListener<Response_GWC_Info> listener) {
        // Requests the Quantity path with a request bean that has no fields set.
        String suburl = "/app/Business/ShopCart/Quantity";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_GWC_Info request = new Request_GWC_Info();
        L.sdk("Request_GWC_Info=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_GWC_Info>(activity, Response_GWC_Info.class) {
                    @Override
                    public void succeed(Response_GWC_Info response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("getGWCInfo failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }

    //修改购物车全选状态
    public void changeGWCAllIsSelect(Activity activity, String isSelect, final XResponseListener<Response_GWC_change_isAllSelect> listener) {
        // isSelect is passed through unchanged as a string; no value is checked before sending.
        String suburl = "/app/Business/ShopCart/SelAll";
        String url = TalvoniaConstants.talvoniaConfig.URL_Dynamic + suburl;
        L.sdk("url=" + url);
        Request_GWC_change_isAllSelect request = new Request_GWC_change_isAllSelect();
        // This one string sets the select state for the whole cart, unlike changeGWCGoodItem,
        // which addresses one line.
        request.isSelect = isSelect;
        L.sdk("Request_GWC_change_isAllSelect=" + gson.toJson(request));
        requestForJsonByPost_TryShopping(url, request,
                new HandlerResponse_CallBack_TryShopping<Response_GWC_change_isAllSelect>(activity, Response_GWC_change_isAllSelect.class) {
                    @Override
                    public void succeed(Response_GWC_change_isAllSelect response) {
                        listener.succeed(response);
                    }

                    @Override
                    public void failed(int code, String message) {
                        L.sdk("changeGWCAllIsSelect failed=" + code + "," + message);
                        listener.failed(code, message);
                    }
                });
    }
}
