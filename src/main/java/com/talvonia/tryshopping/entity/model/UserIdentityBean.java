/*
 * Read-only identity option with an image URL, a type code and its display name; the name is
 * stored separately rather than looked up.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class UserIdentityBean implements Serializable {
    private String imageUrl;
    private String userTypeName;
    private String userType;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getUserType() {
        return userType;
    }
}
