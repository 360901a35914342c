/*
 * hasIboxPay is an int, not a boolean, and reads 0 when unset.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class IBoxBoolResponse extends BaseResponse {
    private int hasIboxPay;

    public int getHasIboxPay() {
        return hasIboxPay;
    }
}
