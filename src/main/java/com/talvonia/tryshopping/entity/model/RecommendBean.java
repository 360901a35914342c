package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class RecommendBean implements Serializable {
    private String infoPage;

    public String getInfoPage() {
        return infoPage;
    }
}
