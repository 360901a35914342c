/*
 * Holds a title, a full image URL and a case id string, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class DemoItemBean implements Serializable {
    private String title;
    private String imageUrlFull;

    private String caseID;

    public String getCaseID() {
        return caseID;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }
}
