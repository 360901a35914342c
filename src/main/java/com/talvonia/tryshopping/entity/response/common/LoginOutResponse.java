/*
 * Empty body, so only BaseResponse members carry any data.
 */
package com.talvonia.tryshopping.entity.response.common;

public class LoginOutResponse extends BaseResponse {
}
