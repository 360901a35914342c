/*
 * Request tagged Discover/Repair/Add that carries a type code and name, a remark, a user name, a
 * phone and ImageBean images, all set once by the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 泊房报修添加
 */
@ApiCode("Discover/Repair/Add")
public class RepairAddRequest extends BaseRequest {

    private String typeCode;
    private String typeName;
    private String remark;
    private String userName;
    private String phone;
    private List<ImageBean> imageList;

    /**
     * The first five parameters are all Strings, so their order is checked only by position.
     * imageList is kept by reference, not copied.
     */
    public RepairAddRequest(String typeCode, String typeName, String remark, String userName, String phone, List<ImageBean> imageList) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.remark = remark;
        this.userName = userName;
        this.phone = phone;
        this.imageList = imageList;
    }
}
