/*
 * One row of the area table, carried between screens as a Parcelable. Its three fields are written
 * to and read from a Parcel in one fixed order.
 */
package com.talvonia.tryshopping.ui.pub;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the bundled area table: its code, the code of the area it belongs to, and its name.
 */
public class Cities implements Parcelable {
    private int code;
    private int belongCode;
    private String name;

    public Cities(int code, int belongCode, String name) {
        this.code = code;
        this.belongCode = belongCode;
        this.name = name;
    }

    protected Cities(Parcel in) {
        // Reads in the same order writeToParcel writes, code, belongCode and then name; changing
        // one order without the other scrambles the fields.
        this(in.readInt(), in.readInt(), in.readString());
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(belongCode);
        dest.writeString(name);
    }

    /**
     * Android rebuilds parcelled instances through this CREATOR, which the Parcelable contract
     * requires.
     */
    public static final Creator<Cities> CREATOR = new Creator<Cities>() {
        @Override
        public Cities createFromParcel(Parcel in) {
            return new Cities(in);
        }

        @Override
        public Cities[] newArray(int size) {
            return new Cities[size];
        }
    };
}
