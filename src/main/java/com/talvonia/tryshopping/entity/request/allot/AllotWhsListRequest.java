/*
 * Paged warehouse-list request whose only own field is the transfer type passed in, which the note
 * above ties to which warehouses are wanted.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 仓库列表
 * AllotType，入库的类型
 * 出库仓库AllotType传6
 * 出库仓库AllotType传1-5
 */
@ApiCode("Allot/Whs/List")
public class AllotWhsListRequest extends PageRequest {
    private String allotType;    // 入库的类型

    public AllotWhsListRequest(String allotType) {
        this.allotType = allotType;
    }
}
