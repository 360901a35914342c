package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class SerialNumberBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
