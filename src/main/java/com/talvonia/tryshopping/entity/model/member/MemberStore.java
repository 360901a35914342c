/*
 * Holds one stored-value entry for a member: the sale value, the face value it grants, the owning
 * organization id and a custom flag. Each field is read and written only through its plain getter
 * and setter, with no checks and no values worked out from other fields.
 */
package com.talvonia.tryshopping.entity.model.member;

import java.io.Serializable;

public class MemberStore implements Serializable {
    private double saleValue;                              //		销售储值数额
    private double faceValue;                              //		面值
    private String coId;                                    //是	String		所属机构id
    /**
     * No values for isCustom are defined in this class, and it stays null until setIsCustom runs.
     */
    private String isCustom;

    public String getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public double getSaleValue() {
        return saleValue;
    }

    public void setSaleValue(double saleValue) {
        this.saleValue = saleValue;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }
}
