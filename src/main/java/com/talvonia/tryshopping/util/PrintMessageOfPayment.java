/*
 * Builds receipt output for a Bluetooth printer by streaming text and command strings, one call at
 * a time, through a single socket API, padding lines against a 32-byte line width. The public
 * entry points are the daily sales summary, the per-order receipt (the method that shares the
 * class name) and the cash-drawer opener, and all of them send control output through
 * getPrintCommand. The receipt method keeps the receipt template and the current line item in
 * fields, which getPrintCommand and printCommonOrder then read, so message_bottom must be set
 * before printCommonOrder runs. The QR flag is instance state: item handling can clear it before
 * the footer reads it.
 */
package com.talvonia.tryshopping.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talvonia.tryshopping.entity.model.PrintMessage_orders_Bean;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintMessageBean;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintSaleMessageBean;

import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.other_api.printer.Printer_API;

import java.nio.charset.Charset;

/**
 * Each instance holds the Bluetooth and printer API handles plus per-receipt state, so receipts
 * printed one after another on the same instance share isQrcode and receiptTemplate.
 */
public class PrintMessageOfPayment {
    private Context context;
    private Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;
    /**
     * Current item of mPm.lists, replaced on each loop pass in the receipt method;
     * printCommonOrder reads it rather than taking a parameter.
     */
    private PrintMessage_orders_Bean message_bottom;

    /**
     * Only the constructor sets this true, so once item handling clears it, it stays false for
     * every later receipt printed by this instance.
     */
    private boolean isQrcode;//是否打印二维码
    /**
     * Null until the receipt method first runs, so before that the "typeNewLine" command writes
     * nothing, because "3".equals(null) is false.
     */
    private String receiptTemplate;//打印单据模板

    public PrintMessageOfPayment(Context context) {
        // Both API handles are fetched once here and reused by every write in the class.
        bluetooth_bluetoothSocket_api = Bluetooth_bluetoothSocket_API.getInstance(context);
        this.isQrcode = true;
        this.context = context;
        this.printer_api = Printer_API.getInstance(context);
    }

    /**
     * The column budget used by setCenter and setRight; it counts bytes, not characters, so wide
     * characters take more than one column.
     */
    private static final int LINE_BYTE_SIZE = 32;//每行最多打印的字节数
    private Printer_API printer_api;

    /**
     * 蓝牙打印固定指令
     *
     * @param type
     */
    public void getPrintCommand(String type) {
        // Checked on every command, so any print path first tries to turn Bluetooth on before
        // writing.
        if (!bluetooth_bluetoothSocket_api.isEnableBluetooth()) {
            bluetooth_bluetoothSocket_api.enableBluetooth();
        }
        if (TextUtils.isEmpty(type)) {
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
        }
        // Types with no matching case, such as "left", write nothing from this switch.
        switch (type) {
            case "init": // 初始化
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "newline": // 换行
                // Sends line feed then carriage return as two separate writes, which together end
                // the current printed line.
                bluetooth_bluetoothSocket_api.writeByOutputStream("\n");
                bluetooth_bluetoothSocket_api.writeByOutputStream("\r");
                break;
            case "typeNewLine": // 条件换行
                // Gives template "3" an extra line break where callers ask for it; every other
                // template, or a null template, skips it.
                if ("3".equals(receiptTemplate)) {
                    bluetooth_bluetoothSocket_api.writeByOutputStream("\n");
                    bluetooth_bluetoothSocket_api.writeByOutputStream("\r");
                }
                break;
            case "textSize_4": // 设置字体大小
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "textSize_0": // 设置字体大小
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "center": // 居中
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "marginLeft": // 左边距
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "relativePosition": // 横向定位
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "relativePosition1": // 横向定位
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "barCodeType": // 打印条形码指令
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "barCode": // 条型码
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "openCash": // 开钱箱
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                break;
            case "cutPage": // 切纸
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                // The cut command ends by writing a dashed rule across the paper.
                bluetooth_bluetoothSocket_api.writeByOutputStream("--------------------------------");
                break;
        }
    }

    /**
     * 打印当日显示数据
     *
     * @param printSaleMessageBean
     */
    public void printSaleMessage(PrintSaleMessageBean printSaleMessageBean) {
        // Prints the daily summary as a header, then the cashier and date, the per-payment-type
        // totals, the order and money counts, and the print time, with blank lines feeding the
        // paper out at the end.
        getPrintCommand("init");
        // Pads with spaces before the shop name so that it lands mid-line; a name of 12 bytes gets
        // (32 - 12) / 2 = 10 spaces.
        setCenter(printSaleMessageBean.groudName);
        bluetooth_bluetoothSocket_api.writeByOutputStream(printSaleMessageBean.groudName);
        getPrintCommand("newline");
        getPrintCommand("init");
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream(" " + printSaleMessageBean.cashier);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.date);
        getPrintCommand("newline");
        getPrintCommand("");
        getPrintCommand("newline");
        getPrintCommand("init");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        // Pads the value toward the right edge; a total printed as "150.0" is 5 bytes, so 27
        // spaces go before it.
        setRight("" + printSaleMessageBean.cashTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.cashTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.cardTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.cardTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.wxTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.wxTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.aliTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.aliTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.marketTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.marketTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.mCardTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.mCardTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.sCardPayTotal);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.sCardPayTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.customPay1);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.customPay1);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.customPay2);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.customPay2);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        setRight("" + printSaleMessageBean.customPay3);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.customPay3);
        getPrintCommand("newline");
        getPrintCommand("");
        getPrintCommand("newline");
        getPrintCommand("init");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        // Unlike the payment totals above, these counts are written without right-alignment
        // padding.
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.orderCount);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.moneyTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.shoppingCardTotal);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.serviceCardTotal);
        getPrintCommand("newline");
        getPrintCommand("");
        getPrintCommand("newline");
        getPrintCommand("init");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + printSaleMessageBean.printTime);
        // The three trailing line breaks feed the last printed line past the tear edge.
        getPrintCommand("newline");
        getPrintCommand("newline");
        getPrintCommand("newline");
    }


    public void PrintMessageOfPayment(PrintMessageBean mPm) {
        // Stored first because getPrintCommand("typeNewLine") reads the field and not the bean.
        receiptTemplate = mPm.receiptTemplate;
        getPrintCommand("init");
        setCenter(mPm.groudName);
        bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.groudName);
        getPrintCommand("newline");

        // Delivery and exchange receipts get an extra centred subtitle line under the shop name;
        // order receipts do not.
        if ("delivery".equals(mPm.printType)) {
            setCenter("");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            getPrintCommand("newline");
        } else if ("exchange".equals(mPm.printType)) {
            setCenter("");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            getPrintCommand("newline");
        }

        getPrintCommand("init");
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.store_name);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.service_tel);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream(" " + mPm.cashier);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.dedicated_service);
        // The exGuide line is printed only for order receipts, between the dedicated-service line
        // and the order number.
        if ("order".equals(mPm.printType)) {
            getPrintCommand("newline");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.exGuide);
        }
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.orderNo);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream(" " + mPm.member);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.member_card);
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.orderDate);
        getPrintCommand("newline");
        getPrintCommand("");
        getPrintCommand("newline");
        getPrintCommand("newline");
        getPrintCommand("init");

        // sb_youhui serves as the loop's start index, and sb is concatenated into the totals line
        // further down.
        int sb_youhui = 0;
        String sb = "";
        // A null item list skips the whole item section, so isQrcode keeps its current value.
        if (mPm.lists != null) {
            int message_total_price = mPm.lists.size();
            for (int i = sb_youhui; i < message_total_price; i++) {
                // Must be set before printCommonOrder runs, because that method reads only this
                // field.
                message_bottom = mPm.lists.get(i);
                getPrintCommand("init");
                // A printType or receiptTemplate that matches no case prints nothing for the item,
                // but the loop still moves on.
                switch (mPm.printType) {
                    case "order": //订单
                        switch (mPm.receiptTemplate) {
                            case "0":
                                printCommonOrder();
                                break;
                            case "1":
                                printCommonOrder();

                                break;
                            case "2": //多打印条形码与商品条码
                                getPrintCommand("barCodeType"); //打印条形码指令
                                // Sends the barcode length as a single character whose code is the
                                // length: a length of 13 is sent as the char with code 13.
                                bluetooth_bluetoothSocket_api.writeByOutputStream("" + (char) message_bottom.barcode_length);
                                getPrintCommand("init");
                                bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.skuBarcode);
                                getPrintCommand("newline");
                                printCommonOrder();

                                break;
                            case "3": //打印商品条码
                                getPrintCommand("init");
                                bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.skuBarcode);
                                getPrintCommand("newline");
                                printCommonOrder();
                                break;
                            // Template "4" clears the QR flag after each item, so the footer skips
                            // the QR block whenever the list has at least one item.
                            case "4": //隐藏二维码
                                getPrintCommand("init");
                                printCommonOrder();
                                isQrcode = false;
                                break;
                        }
                        break;
                    case "delivery": //发货
                        //商品名
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.name);
                        getPrintCommand("newline");
                        getPrintCommand("left");
                        bluetooth_bluetoothSocket_api.writeByOutputStream("");
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.price);
                        // The member price is appended on the price line only when the item's
                        // basePrice is exactly "MemberPrice".
                        if ("MemberPrice".equals(message_bottom.basePrice)) { //显示会员价
                            bluetooth_bluetoothSocket_api.writeByOutputStream("  ");
                            bluetooth_bluetoothSocket_api.writeByOutputStream("");
                            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.memberPrice);
                        }
                        getPrintCommand("newline");
                        bluetooth_bluetoothSocket_api.writeByOutputStream("");
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.quantity);
                        bluetooth_bluetoothSocket_api.writeByOutputStream("  ");
                        bluetooth_bluetoothSocket_api.writeByOutputStream("");
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.deliveryQuantity);
                        bluetooth_bluetoothSocket_api.writeByOutputStream("  ");
                        bluetooth_bluetoothSocket_api.writeByOutputStream("");
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.pickUpQuantity);
                        getPrintCommand("newline");
                        getPrintCommand("newline");
                        // For delivery and exchange, template "2" hides the QR code, while for
                        // orders it prints barcodes instead.
                        if (mPm.receiptTemplate.equals("2")) { //隐藏二维码
                            isQrcode = false;
                        }
                        break;
                    case "exchange": //退货
                        //商品名
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.name);
                        getPrintCommand("newline");
                        getPrintCommand("left");
                        bluetooth_bluetoothSocket_api.writeByOutputStream("");

                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.price);
                        getPrintCommand("newline");

                        bluetooth_bluetoothSocket_api.writeByOutputStream("");
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.quantity);
                        bluetooth_bluetoothSocket_api.writeByOutputStream("    ");
                        bluetooth_bluetoothSocket_api.writeByOutputStream("");
                        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.refundMoney);
                        getPrintCommand("newline");
                        getPrintCommand("newline");
                        if (mPm.receiptTemplate.equals("2")) { //隐藏二维码
                            isQrcode = false;
                        }
                        break;
                }
            }
            getPrintCommand("");
        }

        // Only order receipts get the totals, discounts, payments and points block; other types
        // get blank spacer lines instead.
        if ("order".equals(mPm.printType)) {

            getPrintCommand("init");

            getPrintCommand("newline");
            getPrintCommand("left");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.total_price);
            // Padding is based on the total price and total quantity joined together, so those
            // values shift right when they are long.
            setRight(sb + mPm.total_price + sb + mPm.totalQuanlity);
            bluetooth_bluetoothSocket_api.writeByOutputStream(sb);
            bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.totalQuanlity);
            getPrintCommand("newline");
            // Each adjustment line is printed only when its amount is non-zero, so a receipt with
            // no coupon has no coupon line.
            if (mPm.member_discount != 0) {
                printDiscount(mPm.member_discount, "");
            }
            if (mPm.expressFee != 0) {
                printDiscount(mPm.expressFee, "");
            }
            if (mPm.not_count != 0) {
                printDiscount(mPm.not_count, "");
            }
            if (mPm.order_discount != 0) {
                printDiscount(mPm.order_discount, "");
            }
            if (mPm.coupon != 0) {
                printDiscount(mPm.coupon, "");
            }
            if (mPm.deductMoney != 0) {
                printDiscount(mPm.deductMoney, "");
            }
            getPrintCommand("left");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.payment + "");
            getPrintCommand("newline");
            getPrintCommand("left");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            // Each payment entry starts on a new line as "type: money", in list order; a split
            // payment of card plus cash gives two lines.
            for (int i = 0; i < mPm.payItemList.size(); i++) {
                getPrintCommand("newline");
                bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.payItemList.get(i).type);
                bluetooth_bluetoothSocket_api.writeByOutputStream(": ");
                bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.payItemList.get(i).money);
            }
            getPrintCommand("newline");
            // Points lines are printed only when a member is present, which keeps them off
            // anonymous receipts.
            if (!mPm.member.equals("")) {
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.thisIntegral + "");
                getPrintCommand("newline");
                bluetooth_bluetoothSocket_api.writeByOutputStream("");
                bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.remainIntegral + "");
                getPrintCommand("newline");

            }
        } else {
            // Non-order receipts have no totals section, so one label and a run of blank lines
            // keep the footer spacing.
            getPrintCommand("init");
            getPrintCommand("newline");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            getPrintCommand("newline");
            getPrintCommand("newline");
            getPrintCommand("newline");
            getPrintCommand("newline");
            getPrintCommand("newline");
        }
        getPrintCommand("init");
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mPm.remark);
        getPrintCommand("newline");
        getPrintCommand("newline");
        getPrintCommand("init");
        // Right-aligns the print date on its own line before the closing centred message.
        setRight(mPm.printDate);
        bluetooth_bluetoothSocket_api.writeByOutputStream(mPm.printDate);
        getPrintCommand("newline");
        getPrintCommand("");
        getPrintCommand("init");
        getPrintCommand("newline");
        setCenter("");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        getPrintCommand("newline");
        getPrintCommand("newline");

        //打印二维码
        if (isQrcode) {
            getPrintCommand("init");
            getPrintCommand("center"); //居中
            // The bitmap is scaled by compressPic to 200 by 200 and converted by draw2PxPoint
            // before it is written; a null bitmap prints nothing between the two init commands.
            if (mPm.qrCodeBitmap != null) {
                bluetooth_bluetoothSocket_api.writeByOutputStream(Printer_API.draw2PxPoint(Printer_API.compressPic(mPm.qrCodeBitmap, 200, 200)));
            }
            getPrintCommand("init");
        }
        // Two trailing line breaks run for every receipt, whether or not the QR block printed.
        getPrintCommand("newline");
        getPrintCommand("newline");

    }

    /**
     * 开钱箱
     */
    public void openCash() {
        // Delegates to the "openCash" command, so it also enables Bluetooth first when it is off.
        getPrintCommand("openCash");
    }

    /**
     * 打印折扣方法
     *
     * @param mDiscount 折扣金额
     * @param text      折扣名称
     */
    private void printDiscount(Double mDiscount, String text) {
        // Resets formatting, then writes the label followed by the amount; a discount of 5.0 is
        // written as "5.0" because Double string conversion always keeps a decimal part.
        getPrintCommand("init");
        getPrintCommand("left");
        bluetooth_bluetoothSocket_api.writeByOutputStream(text);
        bluetooth_bluetoothSocket_api.writeByOutputStream("" + mDiscount);
        getPrintCommand("newline");
    }

    /**
     * Prints one order item as a name line, a price and quantity line, an optional booking line
     * and a right-aligned total line, all taken from message_bottom.
     */
    private void printCommonOrder() {
        //商品名
        if (message_bottom.isPromotion.equals("")) {
            // When the item is in a promotion, the promotion tag follows the name, and the
            // discount display and a closing bracket are added only when the tag is empty.
            if ("".equals(message_bottom.promotionTag)) {
                bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.name + "" + message_bottom.promotionTag + "" + message_bottom.discountDisplay + ")");
            } else {
                bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.name + "" + message_bottom.promotionTag + "");
            }
        } else {
            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.name);
        }
        getPrintCommand("newline");
        bluetooth_bluetoothSocket_api.writeByOutputStream("");

        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.price);
        // Promotional items print the promotion price next to the base price, so the padding below
        // has to include both values to keep the quantity right-aligned.
        if (message_bottom.isPromotion.equals("")) {
            bluetooth_bluetoothSocket_api.writeByOutputStream("  ");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.promotionPrice);
            // Padding is computed from price, promotion price and quantity joined together, and
            // then only the quantity is written after it.
            setRight("" + message_bottom.price + "" + message_bottom.promotionPrice + "" + message_bottom.quantity);
        } else {
            setRight("" + message_bottom.price + "" + message_bottom.quantity);
        }
        bluetooth_bluetoothSocket_api.writeByOutputStream("");
        bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.quantity);


        // Only items whose docType is "Booking" get the extra line with ytNum and dtNum.
        if ("Booking".equals(message_bottom.docType)) { //打印预定信息
            getPrintCommand("newline");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.ytNum);
            bluetooth_bluetoothSocket_api.writeByOutputStream("  ");
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.dtNum);
        }

        getPrintCommand("newline");
        // The line total comes from promotionTotal for promotional items and from sum otherwise,
        // with the same promotion test as the price line so that the two lines stay consistent.
        if (message_bottom.isPromotion.equals("")) {
            setRight("" + message_bottom.promotionTotal);
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.promotionTotal);
        } else {
            setRight("" + message_bottom.sum);
            bluetooth_bluetoothSocket_api.writeByOutputStream("");
            bluetooth_bluetoothSocket_api.writeByOutputStream(message_bottom.sum);
        }
        getPrintCommand("newline");
        getPrintCommand("newline");
    }

    /**
     * 获取字符长度
     *
     * @param msg
     * @return
     */
    @SuppressLint("NewApi")
    private int getBytesLength(String msg) {
        // Logs the character count and the UTF-8 byte count, then returns the byte length in the
        // charset named on the return line; setCenter and setRight pad against that count.
        Log.e("msg.length()=", "" + msg.length());
        Log.e("msg.getBytes=", "" + msg.getBytes(Charset.forName("UTF-8")).length);
        return msg.getBytes(Charset.forName("")).length;
    }

    /**
     * 左对齐
     *
     * @param str 要打印的字符串
     */
    private void setLeft(String str) {

    }

    /**
     * 居中
     *
     * @param str 要打印的字符串
     */
    private void setCenter(String str) {
        int len = getBytesLength(str);
        // Integer division drops half a column: a 13-byte string gives (32 - 13) / 2 = 9 spaces,
        // and a string longer than 32 bytes gives a negative count, so the loop adds no padding.
        int n = (LINE_BYTE_SIZE - len) / 2;
        for (int i = 0; i < n; i++
                ) {
            bluetooth_bluetoothSocket_api.writeByOutputStream(" ");
        }
    }

    /**
     * 右对齐
     *
     * @param str 要打印的字符串
     */
    private void setRight(String str) {
        int len = getBytesLength(str);
        // Pads by the full line width minus the string's byte length, without counting text
        // already written on the line; 8 bytes give 24 spaces, and a string over 32 bytes gets
        // none.
        int n = LINE_BYTE_SIZE - len;
        for (int i = 0; i < n; i++)
            bluetooth_bluetoothSocket_api.writeByOutputStream(" ");
    }
}
