package com.talvonia.tryshopping.entity.request.analysis;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PurchaseAnalysisRequest")
public class PurchaseAnalysisRequest extends BaseRequest {
}
