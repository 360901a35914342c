/*
 * Paged request tagged Common/EditLabel that carries an optionName, the same shape as
 * DocTypeRequest under a different code.
 */
package com.talvonia.tryshopping.entity.request.manage;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/EditLabel")
public class EditLabelRequest extends PageRequest {

    private String optionName;

    public EditLabelRequest(String optionName) {
        this.optionName = optionName;
    }
}
