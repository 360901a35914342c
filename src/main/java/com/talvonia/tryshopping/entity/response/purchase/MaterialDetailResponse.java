/*
 * Describes one material item: id, code, name, type, type code, details and supplier as strings,
 * plus sale price and quantity, and image, spec and tag lists.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MaterialDetailResponse extends BaseResponse {
    private String itemId;
    private String itemCode;
    private String itemName;
    private String itemType;
    private String itemTypeCode;
    private String details;
    private String supplier;
    /**
     * salePrice and saleQty are strings, so any arithmetic needs parsing first, and a non-numeric
     * value fails at that parse, not in this class.
     */
    private String salePrice;
    private String saleQty;
    /**
     * The three lists are independent and each may be null; tagList holds Labels objects and
     * specList holds Spec objects.
     */
    private List<ImageAdvertBean> imageList;
    private List<Spec> specList;
    private List<Labels> tagList;

    public String getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getDetails() {
        return details;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public List<ImageAdvertBean> getImageList() {
        return imageList;
    }

    public List<Spec> getSpecList() {
        return specList;
    }

    public List<Labels> getTagList() {
        return tagList;
    }
}
