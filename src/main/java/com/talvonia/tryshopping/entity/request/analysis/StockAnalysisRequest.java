package com.talvonia.tryshopping.entity.request.analysis;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/StockAnalysisRequest")
public class StockAnalysisRequest extends BaseRequest {
}
