/*
 * Request object tagged Business/Booking/Detail that holds just the order id given to its
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.bookorder;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Booking/Detail")
public class BookOrderDeatilRequest extends BaseRequest {

    private String orderId;

    public BookOrderDeatilRequest(String orderId) {
        this.orderId = orderId;
    }
}
