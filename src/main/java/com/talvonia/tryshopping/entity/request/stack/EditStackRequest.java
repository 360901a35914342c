/*
 * Builds the request that edits an existing bundle sale. It carries the same fields as the add
 * request plus the bundle id.
 */
package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.UniIdsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 修改捆绑销售
 */
@ApiCode("Business/Stack/Edit")
public class EditStackRequest extends BaseRequest {

    /**
     * Identifies which bundle the edit applies to; every other field holds the values to write
     * over it.
     */
    private String cbId;
    private String itemTypeCode;
    private String typeName;
    private String title;
    private String remark;
    private int isOpen;
    private List<ImageBean> imageList;
    private List<UniIdsBean> uniIds;

    public EditStackRequest(String cbId, String itemTypeCode, String typeName, String title, String remark, int isOpen, List<ImageBean> imageList, List<UniIdsBean> uniIds) {
        this.cbId = cbId;
        this.itemTypeCode = itemTypeCode;
        this.typeName = typeName;
        this.title = title;
        this.remark = remark;
        this.isOpen = isOpen;
        this.imageList = imageList;
        this.uniIds = uniIds;
    }
}
