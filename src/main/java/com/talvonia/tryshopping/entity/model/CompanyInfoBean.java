/*
 * Holds a company name and its id string, with getters only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class CompanyInfoBean implements Serializable {
    private String companyName;
    private String scId;

    public String getCompanyName() {
        return companyName;
    }

    public String getScId() {
        return scId;
    }
}
