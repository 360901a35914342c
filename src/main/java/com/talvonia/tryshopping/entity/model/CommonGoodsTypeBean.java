/*
 * Holds a single type name string, with a getter only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class CommonGoodsTypeBean implements Serializable {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
