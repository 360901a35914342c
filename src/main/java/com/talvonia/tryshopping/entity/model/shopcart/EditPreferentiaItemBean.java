/*
 * Describes one plan entry: planId, an isCurrent string, sptypeName and a planTitle, all read
 * through getters.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class EditPreferentiaItemBean implements Serializable {
    private String planId;
    /**
     * A string marker, not a boolean.
     */
    private String isCurrent;
    private String sptypeName;
    private String planTitle;

    public String getPlanId() {
        return planId;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getSptypeName() {
        return sptypeName;
    }

    public String getPlanTitle() {
        return planTitle;
    }
}
