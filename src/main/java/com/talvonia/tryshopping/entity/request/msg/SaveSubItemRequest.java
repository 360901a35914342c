/*
 * Sends the full list of sub item types under one parent type code to saveSubItemTypeList.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.model.msg.SubItemTypeIndexItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/***
 * 保存修改类型明细
 */
@ApiCode("work/saveSubItemTypeList")
public class SaveSubItemRequest extends BaseRequest {

    //父类型code
    private String itemTypeCode;

    /**
     * Kept by reference, so edits the caller makes to the list afterward are visible through this
     * request.
     */
    private List<SubItemTypeIndexItemBean> subItemTypes;


    public SaveSubItemRequest(String itemTypeCode, List<SubItemTypeIndexItemBean> subItemTypes) {
        this.itemTypeCode = itemTypeCode;
        this.subItemTypes = subItemTypes;
    }



}
