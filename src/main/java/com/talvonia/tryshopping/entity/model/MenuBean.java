package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    private List<MenuChildBean> childrens;

    public List<MenuChildBean> getChildrens() {
        return childrens;
    }
}
