package com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion;

/**
 * One shared promotion row; shareNum is the only number.
 */
public class PromotionList_DataLineItem {
    public String srid;
    public String shareId;
    public String title;
    public String intro;
    public String typeCode;
    public String typeName;
    public int shareNum;
    public String shareDate;
    public String imageUrl;
    public String groupId;
    public String companyId;
}
