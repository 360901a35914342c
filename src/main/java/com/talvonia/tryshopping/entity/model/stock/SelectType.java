/*
 * Key and value pair, set once in the constructor and read by getters.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class SelectType implements Serializable {
    private String value;
    private String key;

    /**
     * The argument order is key first, then value, the reverse of the field order.
     */
    public SelectType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
