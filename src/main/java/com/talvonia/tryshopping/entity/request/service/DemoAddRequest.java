/*
 * Builds the request that adds or edits a sample case from text fields, image and unique-id lists
 * and an open flag. Only the constructor sets the fields.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.UniIdsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 样品添加
 */
@ApiCode("Business/Demo/Add")
public class DemoAddRequest extends BaseRequest {

    private String editType;
    private String caseId;
    private String typeCode;
    private String caseStyleCode;
    private String size;
    private String caseHouseCode;
    private String title;
    private String remark;
    private List<ImageBean> imageList;
    private List<UniIdsBean> uniIds;
    /**
     * A primitive int, so unlike the String and list fields it can never be null and always holds
     * a number.
     */
    private int isOpen;

    /**
     * Copies each argument into the field of the same name in declaration order. The two lists are
     * kept as the same references the caller passed in, not copies.
     */
    public DemoAddRequest(String editType, String caseId, String typeCode, String caseStyleCode, String size, String caseHouseCode, String title, String remark, List<ImageBean> imageList, List<UniIdsBean> uniIds, int isOpen) {
        this.editType = editType;
        this.caseId = caseId;
        this.typeCode = typeCode;
        this.caseStyleCode = caseStyleCode;
        this.size = size;
        this.caseHouseCode = caseHouseCode;
        this.title = title;
        this.remark = remark;
        this.imageList = imageList;
        this.uniIds = uniIds;
        this.isOpen = isOpen;
    }
}
