/*
 * Holds an id, a status, an amount and a time as strings, plus a nested member record and a list
 * of image records, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class BuyNeedItemBean implements Serializable {
    private String reqId;
    private String status;
    /**
     * The amount is a string, so callers must parse it before doing arithmetic.
     */
    private String amt;
    private MemberItemBean memberInfo;
    private String time;
    private String type;
    /**
     * Null when the source leaves it out; no empty list is supplied here.
     */
    private List<ImageBean> imageList;

    public String getReqId() {
        return reqId;
    }

    public String getStatus() {
        return status;
    }

    public String getAmt() {
        return amt;
    }

    public MemberItemBean getMemberInfo() {
        return memberInfo;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }
}
