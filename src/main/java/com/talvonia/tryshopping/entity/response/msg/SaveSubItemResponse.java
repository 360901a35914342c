package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/*
{
    "status": 0,
    "errorMsg": "调用成功",
    "data": {"releaseResult": "SUCCESS"}
}*/
public class SaveSubItemResponse extends BaseResponse {

}
