/*
 * Holds only a type name string, returned as stored and null when absent.
 */
package com.talvonia.tryshopping.entity.model.goods;

import java.io.Serializable;

public class GoodsTypeBean implements Serializable {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
