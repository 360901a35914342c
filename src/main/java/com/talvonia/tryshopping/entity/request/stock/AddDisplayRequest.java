/*
 * Builds the request that puts items on a shelf: shelf type, warehouse id, remark and the list of
 * stock item beans, with the list kept by reference.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 添加到货架
 */
@ApiCode("Business/Shelf/Add")
public class AddDisplayRequest extends BaseRequest {

    private String shelfType;
    private String whsId;
    private String remark;
    private List<StockUpBean> itemList;

    public AddDisplayRequest(String shelfType, String whsId, String remark, List<StockUpBean> itemList) {
        this.shelfType = shelfType;
        this.whsId = whsId;
        this.remark = remark;
        this.itemList = itemList;
    }
}
