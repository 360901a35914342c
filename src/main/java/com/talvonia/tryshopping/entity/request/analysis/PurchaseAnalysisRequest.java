package com.talvonia.tryshopping.entity.request.analysis;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购分析列表(单店)
 */
@ApiCode("UserCenter/PurchaseAnalysis")
public class PurchaseAnalysisRequest extends BaseRequest {
}
