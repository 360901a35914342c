/*
 * Describes a purchase item along with an optType: id, name, type code, price, supplier name,
 * remark and lists of images, specs and tags, under ApiCode "Purchase/Material/Add".
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 添加采购商品
 */
@ApiCode("Purchase/Material/Add")
public class AddMaterialRequest extends BaseRequest {

    private String optType;
    private String itemId;
    private String itemName;
    private String itemTypeCode;
    private double price;
    private String supplierName;
    private String remark;
    private List<ImageBean> imageList;
    private List<Spec> specList;
    private List<Labels> tags;

    /**
     * Ten positional arguments, six of them String, so the order must match the declaration
     * exactly; a swapped itemId and itemName still compiles.
     */
    public AddMaterialRequest(String optType, String itemId, String itemName, String itemTypeCode, double price, String supplierName, String remark, List<ImageBean> imageList, List<Spec> specList, List<Labels> tags) {
        this.optType = optType;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemTypeCode = itemTypeCode;
        this.price = price;
        this.supplierName = supplierName;
        this.remark = remark;
        // All three lists are stored as passed.
        this.imageList = imageList;
        this.specList = specList;
        this.tags = tags;
    }
}
