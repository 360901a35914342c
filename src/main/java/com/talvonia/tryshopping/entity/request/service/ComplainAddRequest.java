/*
 * Files a complaint under ApiCode "Property/Complain/Add" with a type code and name, remark, user
 * name, phone and images.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 投诉添加
 */
@ApiCode("Property/Complain/Add")
public class ComplainAddRequest extends BaseRequest {

    private String typeCode;
    private String typeName;
    private String remark;
    private String userName;
    private String phone;
    private List<ImageBean> imageList;

    /**
     * typeCode and typeName are passed separately and are not checked against each other; the
     * image list is kept by reference.
     */
    public ComplainAddRequest(String typeCode, String typeName, String remark, String userName, String phone, List<ImageBean> imageList) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.remark = remark;
        this.userName = userName;
        this.phone = phone;
        this.imageList = imageList;
    }
}
