/*
 * Carries everything printed on one sales receipt as public mutable fields with no methods.
 * Callers fill it in directly and read it back when printing. Most text fields start as empty
 * strings, while orderDate, openCash, printType, printDate, exGuide, the bitmap and both lists
 * start as null until assigned.
 */
package com.talvonia.tryshopping.entity.model.utilsbean;

import android.graphics.Bitmap;

import com.talvonia.tryshopping.entity.model.PayTypeItemBean;
import com.talvonia.tryshopping.entity.model.PrintMessage_orders_Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 销售
 */
public class PrintMessageBean implements Serializable {
    public Bitmap qrCodeBitmap;
    public String cashier = "";
    public String sale_time = "";
    public String member = "";
    public String member_card = "";
    public String store_name = "";
    public String service_tel = "";
    public String orderNo = "";
    public String receiptTemplate = "";
    public double expressFee;
    public String dedicated_service = "";
    public String orderDate;
    public String groudName = "";
    public String remark = "";

    public String openCash;
    /**
     * Primitive int: it reads as 0 until it is assigned.
     */
    public int totalQuanlity;
    public double deductMoney;
    public double not_count;//优惠
    public double coupon;
    public double order_discount;
    public double member_discount;
    public int thisIntegral;
    public int remainIntegral;
    public double total_price;

    public String printType;
    public String printDate;
    public String mode_of_payment = "";
    public String exGuide;
    public double payment;

    /**
     * These payment entries are null until assigned, so code that reads them must handle a missing
     * list.
     */
    public List<PayTypeItemBean> payItemList;
    /**
     * The order lines are also null until assigned, and no empty list is created here.
     */
    public List<PrintMessage_orders_Bean> lists;
}
