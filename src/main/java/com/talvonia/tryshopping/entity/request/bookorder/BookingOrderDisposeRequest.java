/*
 * Request tagged Business/Booking/Dispose that carries an operation type, an order id and a
 * remark. A booking date and time are added only through the five-argument constructor.
 */
package com.talvonia.tryshopping.entity.request.bookorder;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Booking/Dispose")
public class BookingOrderDisposeRequest extends BaseRequest {

    private String optType;
    private String orderId;
    private String remark;
    private String bookDate;
    private String bookTime;

    /**
     * bookDate and bookTime stay null with this form.
     */
    public BookingOrderDisposeRequest(String optType, String orderId, String remark) {
        this.optType = optType;
        this.orderId = orderId;
        this.remark = remark;
    }

    /**
     * bookDate and bookTime are both Strings taken in that order, so passing them swapped still
     * compiles.
     */
    public BookingOrderDisposeRequest(String optType, String orderId, String remark, String bookDate, String bookTime) {
        this.optType = optType;
        this.orderId = orderId;
        this.remark = remark;
        this.bookDate = bookDate;
        this.bookTime = bookTime;
    }
}
