/*
 * Pairs a function code with its list of child menu entries; both are read-only here and stay null
 * unless written directly.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    private List<MenuChildBean> childrens;
    private String funCode;

    public List<MenuChildBean> getChildrens() {
        return childrens;
    }

    public String getFunCode() {
        return funCode;
    }
}
