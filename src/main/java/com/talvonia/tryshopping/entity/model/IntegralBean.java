/*
 * Holds a creation date string, a memo, a type name and an int integral count, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class IntegralBean implements Serializable {
    private String createDate;
    private String memo;
    /**
     * An int that reads 0 when absent.
     */
    private int integral;
    private String typeName;

    public String getCreateDate() {
        return createDate;
    }

    public String getMemo() {
        return memo;
    }

    public int getIntegral() {
        return integral;
    }

    public String getTypeName() {
        return typeName;
    }
}
