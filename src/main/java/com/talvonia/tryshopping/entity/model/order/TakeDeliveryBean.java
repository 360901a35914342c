/*
 * Describes one delivery taken in against a purchase: the logistics id, the courier company name,
 * a creation date and the list of delivered item rows. All fields are set and read through plain
 * accessors.
 */
package com.talvonia.tryshopping.entity.model.order;

import java.io.Serializable;
import java.util.List;

public class TakeDeliveryBean implements Serializable {
    private String createDate;                      //		人工生成
    /**
     * items is stored and returned by reference and is null until setItems is called, so loops
     * over it should check for null first.
     */
    private List<TakeDeliveryItemsBean> items;      //	是	List		进货单商品
    private String companyName;                     //		快递公司
    private String deliveryId;                      //		物流单ID


    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<TakeDeliveryItemsBean> getItems() {
        return items;
    }

    public void setItems(List<TakeDeliveryItemsBean> items) {
        this.items = items;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
