/*
 * Paged request tagged Common/DocType that adds an optionName string to the paging fields it
 * inherits from PageRequest.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/DocType")
public class DocTypeRequest extends PageRequest {

    private String optionName;

    public DocTypeRequest(String optionName) {
        this.optionName = optionName;
    }
}
