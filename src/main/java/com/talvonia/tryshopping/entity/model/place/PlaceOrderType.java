/*
 * Groups sub-type entries under a parent name; the list holds PlaceOrderTypeSub items and is null
 * until filled.
 */
package com.talvonia.tryshopping.entity.model.place;

import java.io.Serializable;
import java.util.List;

public class PlaceOrderType implements Serializable {
    private List<PlaceOrderTypeSub> typeList;
    private String parentName;

    public List<PlaceOrderTypeSub> getTypeList() {
        return typeList;
    }

    public String getParentName() {
        return parentName;
    }
}
