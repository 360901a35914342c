package com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion;

import java.io.Serializable;
import java.util.Date;

public class PromotionList_DataLineItem implements Serializable {
    public String companyId;
    public String groupId;
    public String imageUrl;
    public String intro;
    public String shareDate;
    public String shareId;
    public String shareNum;
    public String srid;
    public String typeCode;
    public String title;
    public String typeName;

}
