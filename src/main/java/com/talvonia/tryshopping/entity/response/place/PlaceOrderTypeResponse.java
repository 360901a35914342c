/*
 * Holds the categories as PlaceOrderType entries; the list can only be read here and is null until
 * the field is written directly.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.place.PlaceOrderType;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/**
 * 类别 response
 */

public class PlaceOrderTypeResponse extends BaseResponse {

    private List<PlaceOrderType> DataLine;

    public List<PlaceOrderType> getDataLine() {
        return DataLine;
    }
}
