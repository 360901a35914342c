/*
 * Request that submits a verification application to the endpoint named in its ApiCode annotation.
 * It carries activity and order ids, a description, a list of image strings, and an example item's
 * name and count. Every field is set once by the constructor and has no accessor in this class.
 */
package com.talvonia.tryshopping.entity.request.verification;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("verifyAct/saveVerifyApplyInfo")
public class SaveVerifyApplyRequest extends BaseRequest {
        private String actId;
        private String orderId;
        private String orderdesc;
        private List<String> imgList;
        private String exampleItemName;
        private int exampleItemCnt;

    public SaveVerifyApplyRequest(String actId, String orderId, String orderdesc, List<String> imgList, String exampleItemName, int exampleItemCnt) {
        this.actId = actId;
        this.orderId = orderId;
        this.orderdesc = orderdesc;
        this.imgList = imgList;
        this.exampleItemName = exampleItemName;
        this.exampleItemCnt = exampleItemCnt;
    }
}
