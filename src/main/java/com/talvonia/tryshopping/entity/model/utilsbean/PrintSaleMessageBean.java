/*
 * Holds a cashier's sales summary for printing. The order count is an int, while each payment
 * total is kept as a string and printed as set, with no number formatting here.
 */
package com.talvonia.tryshopping.entity.model.utilsbean;

import java.io.Serializable;

public class PrintSaleMessageBean implements Serializable {
    public String cashier = "";
    public String date = "";
    public int orderCount;
    public String groudName = "";
    public String printTime = "";
    /**
     * These fields have no initializer, so they start as null, unlike the empty-string fields
     * above.
     */
    public String moneyTotal, cardTotal, cashTotal,
            wxTotal, aliTotal, serviceCardTotal,
            rechargeTotal, shoppingCardTotal, sCardPayTotal,
            mCardTotal, marketTotal, customPay1, customPay2, customPay3;
}
