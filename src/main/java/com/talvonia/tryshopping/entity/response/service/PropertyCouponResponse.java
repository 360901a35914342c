/*
 * Paged response carrying a list of PropertyCouponBean rows in DataLine, extending PageResponse
 * with that single field.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.PropertyCouponBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class PropertyCouponResponse extends PageResponse {
    private List<PropertyCouponBean> DataLine;

    public List<PropertyCouponBean> getDataLine() {
        return DataLine;
    }
}
