/*
 * Holds one function code string, with a getter only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class FunConfigsBean implements Serializable {
    private String funCode;

    public String getFunCode() {
        return funCode;
    }
}
