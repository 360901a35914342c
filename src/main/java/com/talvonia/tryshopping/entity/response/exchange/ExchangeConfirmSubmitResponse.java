/*
 * Empty BaseResponse subclass with no members of its own.
 */
package com.talvonia.tryshopping.entity.response.exchange;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ExchangeConfirmSubmitResponse extends BaseResponse {
}
