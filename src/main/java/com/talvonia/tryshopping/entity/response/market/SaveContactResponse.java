/*
 * Adds nothing to BaseResponse; its explicit no-argument constructor lets it be created empty.
 */
package com.talvonia.tryshopping.entity.response.market;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 保存回访记录的响应参数
 */
public class SaveContactResponse extends BaseResponse {

    public SaveContactResponse() {
    }
}
