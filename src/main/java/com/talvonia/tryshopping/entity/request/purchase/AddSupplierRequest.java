/*
 * Describes a supplier for ApiCode "Purchase/Supplier/Add": optType and supplier id, name, contact
 * person and sex, phone, address split into province, city and region, remark, tags and an int
 * status.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 供应商编辑
 */
@ApiCode("Purchase/Supplier/Add")
public class AddSupplierRequest extends BaseRequest {

    private String optType;
    private String supplierId;
    private String supName;
    private String linkMan;
    private String sex;
    private String phone;
    private String address;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String remark;
    /**
     * Stored as the caller's list.
     */
    private List<Labels> tags;
    private int status;

    /**
     * Thirteen positional arguments; eleven are String, so order mistakes still compile. status is
     * the only primitive and cannot be null.
     */
    public AddSupplierRequest(String optType, String supplierId, String supName, String linkMan, String sex, String phone, String address, String provinceName, String cityName, String regionName, String remark, List<Labels> tags, int status) {
        this.optType = optType;
        this.supplierId = supplierId;
        this.supName = supName;
        this.linkMan = linkMan;
        this.sex = sex;
        this.phone = phone;
        this.address = address;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.regionName = regionName;
        this.remark = remark;
        this.tags = tags;
        this.status = status;
    }
}
