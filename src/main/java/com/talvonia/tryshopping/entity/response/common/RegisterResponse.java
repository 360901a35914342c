/*
 * Adds no state to BaseResponse; its body is empty.
 */
package com.talvonia.tryshopping.entity.response.common;

public class RegisterResponse extends BaseResponse {
}
