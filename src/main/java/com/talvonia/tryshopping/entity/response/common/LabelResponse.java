/*
 * Declares no fields and relies wholly on inherited BaseResponse members.
 */
package com.talvonia.tryshopping.entity.response.common;

public class LabelResponse extends BaseResponse {
}
