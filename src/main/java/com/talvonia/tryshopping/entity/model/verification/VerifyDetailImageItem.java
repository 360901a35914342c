/*
 * Wraps a single image URL string behind a getter.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;

public class VerifyDetailImageItem implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
