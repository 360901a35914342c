package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 盘点单确认、修改
 */

public class CheckVouchUpdateResponse extends BaseResponse {

}
