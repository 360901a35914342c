/*
 * Carries a TrunGiftItemBean list in DataLine over BaseResponse; the getter returns the field
 * itself, not a copy.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.TrunGiftItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class TrunGiftResponse extends BaseResponse {
    private List<TrunGiftItemBean> DataLine;

    public List<TrunGiftItemBean> getDataLine() {
        return DataLine;
    }
}
