/*
 * Request tagged Common/StoreAttestation that gathers a full store verification form. It holds
 * company name and image, validity times, phone, legal and manager names with ID numbers, ID card,
 * licence and logo images, province, city, region and address, mall id, remark, business types,
 * store code and company id. Each of the four images is a String with an int width and height
 * beside it. Every value is fixed by the single constructor, which takes all 29 in the same order
 * as the fields.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.model.ManageTypeCodeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 店铺认证
 */
@ApiCode("Common/StoreAttestation")
public class StoreAttestationRequest extends BaseRequest {

    private String companyName;
    private String companyImage;
    /**
     * Width and height of companyImage; idCardImage, licenseImage and logoImage each have the same
     * kind of pair.
     */
    private int companyImageWidth;
    private int companyImageHeight;
    /**
     * beginTime and endTime are Strings; nothing in this class checks their format or that begin
     * precedes end.
     */
    private String beginTime;
    private String endTime;
    private String phone;
    private String legalName;
    /**
     * legalIdCard and managerIdCard are plain Strings with no format check in this class.
     */
    private String legalIdCard;
    private String managerName;
    private String managerIdCard;
    private String idCardImage;
    private int idCardImageWidth;
    private int idCardImageHeight;
    private String licenseImage;
    private int licenseImageWidth;
    private int licenseImageHeight;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    private String mallId;
    private String remark;
    /**
     * businessTypes is stored by reference, so a caller that edits its list after construction
     * changes this request as well.
     */
    private List<ManageTypeCodeBean> businessTypes;
    private String storeCode;
    private String logoImage;
    private int logoImageWidth;
    private int logoImageHeight;
    private String companyId;

    /**
     * Parameters follow field order exactly; many neighbours share a type, so swapping legalIdCard
     * and managerName, or a width and height, compiles without error but sends the wrong data.
     */
    public StoreAttestationRequest(String companyName, String companyImage, int companyImageWidth, int companyImageHeight, String beginTime, String endTime, String phone, String legalName, String legalIdCard, String managerName, String managerIdCard, String idCardImage, int idCardImageWidth, int idCardImageHeight, String licenseImage, int licenseImageWidth, int licenseImageHeight, String provinceName, String cityName, String regionName, String address, String mallId, String remark, List<ManageTypeCodeBean> businessTypes, String storeCode, String logoImage, int logoImageWidth, int logoImageHeight, String companyId) {
        this.companyName = companyName;
        this.companyImage = companyImage;
        this.companyImageWidth = companyImageWidth;
        this.companyImageHeight = companyImageHeight;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.phone = phone;
        this.legalName = legalName;
        this.legalIdCard = legalIdCard;
        this.managerName = managerName;
        this.managerIdCard = managerIdCard;
        this.idCardImage = idCardImage;
        this.idCardImageWidth = idCardImageWidth;
        this.idCardImageHeight = idCardImageHeight;
        this.licenseImage = licenseImage;
        this.licenseImageWidth = licenseImageWidth;
        this.licenseImageHeight = licenseImageHeight;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.regionName = regionName;
        this.address = address;
        this.mallId = mallId;
        this.remark = remark;
        this.businessTypes = businessTypes;
        this.storeCode = storeCode;
        this.logoImage = logoImage;
        this.logoImageWidth = logoImageWidth;
        this.logoImageHeight = logoImageHeight;
        this.companyId = companyId;
    }
}
