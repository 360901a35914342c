/*
 * Holds three strings, action, policy and signature, for an image upload; each is returned as
 * stored, with no checking or decoding here.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class UpLoadImageResponse extends BaseResponse {
    private String action;
    private String policy;
    private String signature;

    public String getAction() {
        return action;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }
}
