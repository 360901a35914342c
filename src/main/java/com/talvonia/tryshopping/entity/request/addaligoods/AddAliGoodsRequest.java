package com.talvonia.tryshopping.entity.request.addaligoods;

import com.talvonia.tryshopping.entity.model.AddGoodsScanUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 *
 添加商品列表
 *
 BarCode/InsertMItems
 Type : 1,上架 0,多个多个以逗号分割
 BarCode : 多个多个以逗号分割
 MItemId : 多个多个以逗号分割
 CompanyId : 非必填
 CustomerId : 非必填

 */
@ApiCode("BarCode/InsertMItems")
public class AddAliGoodsRequest extends BaseRequest {

    private List<AddGoodsScanUpBean> x5orAppMItem;
    /**
     * The list is stored by reference, not copied, so changes the caller makes afterwards show up
     * in the request.
     */
    public AddAliGoodsRequest(List<AddGoodsScanUpBean> x5orAppMItem) {
        this.x5orAppMItem = x5orAppMItem;
    }
}
