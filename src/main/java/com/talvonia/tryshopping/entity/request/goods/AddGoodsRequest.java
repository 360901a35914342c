/*
 * Request tagged Product/Add that gathers a product's type code, name, company, edit type, images,
 * specs, tags, prices, remark and open flag. The two constructors differ only in whether an itemId
 * is supplied. All fields are set once at construction and the class has no setters.
 */
package com.talvonia.tryshopping.entity.request.goods;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新增商品
 */
@ApiCode("Product/Add")
public class AddGoodsRequest extends BaseRequest {

    private String itemTypeCode;
    private String itemName;
    private String companyId;
    private String editType;
    private List<ImageBean> imageList;
    private List<Spec> specList;
    private List<Labels> tags;
    private double price;
    private double costPrice;
    private String remark;
    private int isOpen;
    /**
     * Stays null when the eleven-argument constructor is used.
     */
    private String itemId;

    /**
     * Leaves itemId null. The argument after companyId is editType here.
     */
    public AddGoodsRequest(String itemTypeCode, String itemName, String companyId, String editType, List<ImageBean> imageList, List<Spec> specList, List<Labels> tags, double price, double costPrice, String remark, int isOpen) {
        this.itemTypeCode = itemTypeCode;
        this.itemName = itemName;
        this.companyId = companyId;
        this.editType = editType;
        this.imageList = imageList;
        this.specList = specList;
        this.tags = tags;
        this.price = price;
        this.costPrice = costPrice;
        this.remark = remark;
        this.isOpen = isOpen;
    }

    /**
     * Inserts itemId between companyId and editType, so the fourth argument means editType in one
     * form and itemId in the other. Both are Strings, so moving a call between forms without
     * shifting that argument still compiles. The two forms are chosen by argument count, eleven
     * against twelve.
     */
    public AddGoodsRequest(String itemTypeCode, String itemName, String companyId, String itemId, String editType, List<ImageBean> imageList, List<Spec> specList, List<Labels> tags, double price, double costPrice, String remark, int isOpen) {
        this.itemTypeCode = itemTypeCode;
        this.itemName = itemName;
        this.companyId = companyId;
        this.itemId = itemId;
        this.editType = editType;
        this.imageList = imageList;
        this.specList = specList;
        this.tags = tags;
        this.price = price;
        this.costPrice = costPrice;
        this.remark = remark;
        this.isOpen = isOpen;
    }
}
