/*
 * Holds only a head image string, returned exactly as stored.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class PraiseBean implements Serializable {
    private String headImage;

    public String getHeadImage() {
        return headImage;
    }
}
