/*
 * Holds one booking order's detail: ids and number, status code and display name, member name and
 * mobile, order date, booked date and time, remark and an image list. Every value is a plain field
 * returned as stored, and the image list getter returns the list itself.
 */
package com.talvonia.tryshopping.entity.response.bookorder;

import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class BookOrderDeatilResponse extends BaseResponse {
    private String orderId;
    private String orderNo;
    /**
     * Status arrives as both a code and a display name, and nothing here keeps the two in step.
     */
    private String orderStatus;
    private String orderStatusName;
    private String memberName;
    private String mobile;
    /**
     * Dates and time are raw strings; this class does no parsing or validation.
     */
    private String orderDate;
    private String bookDate;
    private String bookTime;
    private String remark;
    private List<ImageFullBean> imageList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getBookDate() {
        return bookDate;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getRemark() {
        return remark;
    }

    public List<ImageFullBean> getImageList() {
        return imageList;
    }
}
