// Stand-in for the iBoxPay cash box SDK (com.iboxpay): the mini-SDK proxy type (held, never used, by the framework).
package com.iboxpay.cashbox.minisdk;

public class CashboxProxy {
}
