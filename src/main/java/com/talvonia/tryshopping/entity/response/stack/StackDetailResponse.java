/*
 * Detail response for one entry: title, detail text, a type name with its code, and an
 * ImageFullBean list. No setter or constructor exists, so each field is null unless filled by
 * reflection, and getters return the stored references.
 */
package com.talvonia.tryshopping.entity.response.stack;

import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class StackDetailResponse extends BaseResponse {
    private String title;
    private String detail;
    /**
     * Display name and code come as a pair, like the name-and-code fields of DemoDetailResponse.
     */
    private String typeName;
    private String typeCode;
    private List<ImageFullBean> imageList;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public List<ImageFullBean> getImageList() {
        return imageList;
    }
}
