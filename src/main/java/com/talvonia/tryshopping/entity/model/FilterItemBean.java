/*
 * Holds one filter option as five strings: a custom flag, min and max bounds, a name and a value.
 * It can travel as either Serializable or Parcelable. The parcel form writes and reads the five
 * strings in one fixed order, so adding or reordering fields means changing writeToParcel and the
 * Parcel constructor together. Only the name has a setter.
 */
package com.talvonia.tryshopping.entity.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class FilterItemBean implements Serializable, Parcelable {
    private String isCustom;
    private String minValue;
    private String maxValue;
    private String itemName;
    private String itemValue;

    public FilterItemBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; any mismatch silently shifts
     * values into the wrong fields.
     */
    protected FilterItemBean(Parcel in) {
        isCustom = in.readString();
        minValue = in.readString();
        maxValue = in.readString();
        itemName = in.readString();
        itemValue = in.readString();
    }

    /**
     * The static CREATOR that Android's Parcelable mechanism uses to rebuild instances from a
     * Parcel.
     */
    public static final Creator<FilterItemBean> CREATOR = new Creator<FilterItemBean>() {
        @Override
        public FilterItemBean createFromParcel(Parcel in) {
            return new FilterItemBean(in);
        }

        @Override
        public FilterItemBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable arrays require.
            return new FilterItemBean[size];
        }
    };

    public String getIsCustom() {
        return isCustom;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay isCustom, minValue, maxValue, itemName, itemValue to match the
        // reading constructor.
        dest.writeString(isCustom);
        dest.writeString(minValue);
        dest.writeString(maxValue);
        dest.writeString(itemName);
        dest.writeString(itemValue);
    }
}
