/*
 * Pairs a payment type with its amount, keeping the money as text.
 */
package com.talvonia.tryshopping.entity.model;

/**
 * 结算支付
 */
public class PayTypeItemBean {
    public String type;// 支付方式
    public String money;
}
