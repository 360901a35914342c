/*
 * Holds the search word for ApiCode Product/Search and extends PageRequest. sword is the only
 * field declared here.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Product/Search")
public class ProductSearchRequest extends PageRequest {

    private String sword;

    public ProductSearchRequest(String sword) {
        this.sword = sword;
    }

}
