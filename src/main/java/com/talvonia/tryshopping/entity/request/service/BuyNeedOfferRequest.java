package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/BuyNeedOfferRequest")
public class BuyNeedOfferRequest extends BaseRequest {
}
