package com.talvonia.tryshopping.entity.request.analysis;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 库存销售分析列表(单店)
 */
@ApiCode("UserCenter/StockAnalysis")
public class StockAnalysisRequest extends BaseRequest {
}
