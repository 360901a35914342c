/*
 * Holds one warehouse that restocking can draw from: its id, its name and two string flags for
 * default and in-use state.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

//补货仓库
public class PurchaseStockBean implements Serializable {
    private String id;                                  //是	String		仓库ID
    private String whsName;                             //是	String		仓库名称
    /**
     * isDefault and isCurrent are separate fields, so setting one does not change the other, and a
     * warehouse can be the default yet not in use. Compare both as text, such as "1".
     */
    private String isDefault;                           //  是否是默认仓库：0否，1是
    private String isCurrent;                           //使用标识：0：不使用 1：使用(默认)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWhsName() {
        return whsName;
    }

    public void setWhsName(String whsName) {
        this.whsName = whsName;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }
}
