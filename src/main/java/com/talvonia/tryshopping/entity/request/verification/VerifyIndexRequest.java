/*
 * Paged request for the verification activity list; it declares no fields, so it carries only what
 * PageRequest holds.
 */
package com.talvonia.tryshopping.entity.request.verification;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("verifyAct/findVerifyActivity")
public class VerifyIndexRequest extends PageRequest {

}
