/*
 * Bundles a head image, its width and height, user name and sex for the Common/UpdateUser call.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 选择修改信息
 */
@ApiCode("Common/UpdateUser")
public class UpdateInfoRequest extends BaseRequest {

    private String headImage;
    /**
     * Width and height are ints taken as given; no check stops zero or negative sizes.
     */
    private int imageWidth;
    private int imageHeight;
    private String userName;
    private String sex;

    public UpdateInfoRequest(String headImage, int imageWidth, int imageHeight, String userName, String sex) {
        this.headImage = headImage;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.userName = userName;
        this.sex = sex;
    }
}
