/*
 * Carries the result text and result code shared by every response type below, readable only.
 */
package com.talvonia.tryshopping.entity.response.common;

public class BaseResponse {

    private String ResultString;
    private int ResultInt;

    public String getResultString() {
        return ResultString;
    }

    public int getResultInt() {
        return ResultInt;
    }
}
