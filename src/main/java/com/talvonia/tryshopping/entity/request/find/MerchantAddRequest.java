/*
 * Request tagged Discover/Merchant/Add that carries a type code and name, a remark, an address and
 * a list of ImageBean, all fixed by the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 入驻添加
 */
@ApiCode("Discover/Merchant/Add")
public class MerchantAddRequest extends BaseRequest {

    private String typeCode;
    private String typeName;
    private String remark;
    private String address;
    private List<ImageBean> imageList;

    /**
     * imageList is stored as the very list object the caller passes, with no copy made.
     */
    public MerchantAddRequest(String typeCode, String typeName, String remark, String address, List<ImageBean> imageList) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.remark = remark;
        this.address = address;
        this.imageList = imageList;
    }
}
