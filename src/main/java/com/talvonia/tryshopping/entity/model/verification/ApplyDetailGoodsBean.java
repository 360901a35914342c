/*
 * Holds one goods line of a verification application. The refund and remaining quantities are
 * strings, and the image, SKU barcode, item name and int quantity mirror the sample JSON below.
 * Each getter and setter only reads or writes its field, with no checks or conversion.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;

public class ApplyDetailGoodsBean implements Serializable {

    private String refundQuantity;              //退货数量
    private String remainderQuantity;          //剩余数量

    /*
      "HeadImage": "",
                "SkuBarcode": "50000000,00000282",
                "ItemName": "鞋子,皮鞋41",
                "Quantity": 3
     */
    private String HeadImage;
    /**
     * In the sample, SkuBarcode and ItemName each carry comma-separated values, so one bean can
     * hold several barcodes and names as single strings.
     */
    private String SkuBarcode;
    private String ItemName;
    /**
     * Quantity is an int, unlike the two string quantities above, so it reads 0 when never set.
     */
    private int Quantity;         //当前核销数量

    public String getRefundQuantity() {
        return refundQuantity;
    }

    public void setRefundQuantity(String refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public String getRemainderQuantity() {
        return remainderQuantity;
    }

    public void setRemainderQuantity(String remainderQuantity) {
        this.remainderQuantity = remainderQuantity;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getSkuBarcode() {
        return SkuBarcode;
    }

    public void setSkuBarcode(String skuBarcode) {
        SkuBarcode = skuBarcode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
}
