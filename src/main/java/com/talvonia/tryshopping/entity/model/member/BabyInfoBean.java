/*
 * Mutable holder for a baby's place, birth date, name and sex, plus the mbId value, each a string
 * with a plain getter and setter.
 */
package com.talvonia.tryshopping.entity.model.member;

import java.io.Serializable;
import java.util.Date;

public class BabyInfoBean implements Serializable {
    private String place;
    /**
     * Birth date is kept as text, not parsed, so its format is whatever the setter receives.
     */
    private String birthDate;
    private String name;
    private String mbId;
    private String sex;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
