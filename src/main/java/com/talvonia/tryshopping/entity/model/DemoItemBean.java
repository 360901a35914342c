package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class DemoItemBean implements Serializable {
    private String caseID;

    public String getCaseID() {
        return caseID;
    }
}
