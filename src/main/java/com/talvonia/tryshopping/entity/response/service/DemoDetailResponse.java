/*
 * Detail response for one demo entry: title and detail text, several labelled attributes, an open
 * flag and an image list. Three attributes come in pairs of a display string and a code string;
 * caseArea stands alone with no code. No setter or constructor exists, so fields keep their
 * defaults (null, or 0 for isOpen) unless filled by reflection.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class DemoDetailResponse extends BaseResponse {
    private String title;
    private String detail;
    private String type;
    /**
     * Paired with type above; caseStyle/caseStyleCode and caseHouse/caseHouseCode follow the same
     * display-plus-code pattern.
     */
    private String typeCode;
    private String caseStyle;
    private String caseStyleCode;
    private String caseArea;
    private String caseHouse;
    private String caseHouseCode;
    /**
     * An int rather than a boolean; the class fixes no range, and an absent value reads as 0.
     */
    private int isOpen;
    private List<ImageFullBean> imageList;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getCaseStyle() {
        return caseStyle;
    }

    public String getCaseStyleCode() {
        return caseStyleCode;
    }

    public String getCaseArea() {
        return caseArea;
    }

    public String getCaseHouse() {
        return caseHouse;
    }

    public String getCaseHouseCode() {
        return caseHouseCode;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public List<ImageFullBean> getImageList() {
        return imageList;
    }
}
