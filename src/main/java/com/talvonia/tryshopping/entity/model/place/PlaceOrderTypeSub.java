/*
 * Describes one sub-type by a name, a typeID and a typeCode, all strings; the class has getters
 * only.
 */
package com.talvonia.tryshopping.entity.model.place;

import java.io.Serializable;

public class PlaceOrderTypeSub implements Serializable {
    private String typeName;

    private String typeID;
    private String typeCode;

    public String getTypeID() {
        return typeID;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
