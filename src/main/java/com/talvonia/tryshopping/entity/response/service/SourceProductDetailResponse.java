/*
 * Detail response for one product: a flag, code, name, details, quantity and price, plus lists of
 * images, specs and tags. No setter or constructor exists, so object fields stay null and the
 * price 0.0 unless filled by reflection.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class SourceProductDetailResponse extends BaseResponse {
    /**
     * A string, not a boolean; the class fixes no allowed values and does not interpret it.
     */
    private String isAgency;
    private String itemCode;
    private String itemName;
    private String details;
    /**
     * Quantity is a string while salePrice is a double; nothing here converts saleQty to a number.
     */
    private String saleQty;
    private double salePrice;
    /**
     * Same ImageAdvertBean type BuyNeedDetailResponse uses for its image list.
     */
    private List<ImageAdvertBean> imageList;
    private List<Spec> specList;
    private List<Labels> tagList;

    public String getIsAgency() {
        return isAgency;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDetails() {
        return details;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public double getSalePrice() {
        return salePrice;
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
