/*
 * Holds one node of a type tree: a code and a name, with child nodes of the same class, so nesting
 * can go to any depth.
 */
package com.talvonia.tryshopping.entity.model.managetype;

import java.io.Serializable;
import java.util.List;

public class ManageTypeBean implements Serializable {
    private String typeCode;
    private String typeName;
    /**
     * Null on a new instance until something fills it, so walk the tree with a null check.
     */
    private List<ManageTypeBean> childrens;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<ManageTypeBean> getChildrens() {
        return childrens;
    }
}
