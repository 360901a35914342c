/*
 * Holds one goods line as plain data: names and identifiers, several price figures, quantities for
 * sale, refund, delivery and in and out movement, promotion and points values, install and
 * delivery status, and image details. Each field has a getter and a setter that only read or write
 * it, with no checks, and no field is computed from another. Because the class is Serializable,
 * every field travels with the object when it is serialized, including working values such as
 * thisQty, currentRefund, currentEditCount and isSelect.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class CommonGoodsInfoBean implements Serializable {


    /**
     * id, orderItemId, itemId and thisItemId are independent strings that start as null; setting
     * one never changes another.
     */
    private String id;
    private String orderItemId;
    /**
     * refundQuantity and currentRefund are separate counters that both start at 0; neither setter
     * touches the other.
     */
    private int refundQuantity;

    private String itemName;//商品/服务(项目/套餐)/储值卡名称
    private String itemId;
    /**
     * productType and productTypeName are stored side by side with no mapping between them, so
     * callers set both.
     */
    private String productType;
    private String itemType;
    private String productTypeName;

    private String discountDisplay;//商品的折前折后

    /**
     * The double prices default to 0.0, so an unset price reads as zero rather than as missing.
     */
    private double listPrice;//标价
    private double memberPrice;//销售价
    private double promotionPrice;//促销价
    private double promotionTotal;//促销合计
    private int quantity;//数量
    /**
     * totalMoney is not recomputed when quantity or a price changes; with quantity 2 and
     * memberPrice 10.0 it stays 0.0 until setTotalMoney is called.
     */
    private double totalMoney;//商品行总价
    /**
     * thisQty starts at 0 on every new instance until setThisQty is called.
     */
    private int thisQty = 0;//改正后的数量
    private String deliveryDate;
    private String deliveryStatus;
    private String promotionTag;//促销标签
    /**
     * isPromotion is a string flag, so it is compared as text and is null when never set.
     */
    private String isPromotion;
    /**
     * integral and totalIntegral are independent ints; totalIntegral is not derived from integral
     * and quantity.
     */
    private int integral;//积分
    private int totalIntegral;

    /**
     * inQuantity and outQuantity are plain counters with no link to quantity.
     */
    private int inQuantity;
    private int outQuantity;


    /**
     * dealPrice and basePrice are strings, unlike the double prices, so they must be parsed before
     * any arithmetic and may be null.
     */
    private String dealPrice;//成交价
    private String skuCode;
    private String itemCode;

    private String installDate;
    private String installStatus;

    private String articleNo;//商品的编号


    private String headImage;           //款式图片路径
    private String headImageFull;      //款式图片带完整路径
    /**
     * The image width and height default to 0 when never set.
     */
    private int    himgWidth;           //款式图片宽
    private int    himgHeight;          //款式图片高
    private String basePrice;          //商品标价

    /**
     * specId, specName and specPrice are set independently, and specPrice is separate from the
     * other price fields.
     */
    private String specId;//商品信息
    private String specName;
    private double specPrice;


    private double salePrice;//项目信息

    private String  imageUrlFull;
    private String  skuBarcode;//条形码


    private String  thisItemId;             //商品Id

    public int getCurrentRefund() {
        return currentRefund;
    }

    public void setCurrentRefund(int currentRefund) {
        this.currentRefund = currentRefund;
    }

    /**
     * currentRefund is declared after its accessors; member order has no effect in Java, and the
     * field starts at 0.
     */
    private int currentRefund = 0;
    /**
     * currentEditCount has no initializer and so starts at 0.
     */
    private int currentEditCount;                 //商品可以编辑的数量(临时)

    public String getArticleNo() {
        return articleNo;
    }

    public void setArticleNo(String articleNo) {
        this.articleNo = articleNo;
    }

    public String getDiscountDisplay() {
        return discountDisplay;
    }

    public void setDiscountDisplay(String discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public double getPromotionTotal() {
        return promotionTotal;
    }

    public void setPromotionTotal(double promotionTotal) {
        this.promotionTotal = promotionTotal;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotionTag(String promotionTag) {
        this.promotionTag = promotionTag;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegral() {
        return integral;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setSkuBarcode(String skuBarcode) {
        this.skuBarcode = skuBarcode;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    /**
     * deliveryQuantity sits between accessors; its position has no effect, and it starts at 0.
     */
    private int deliveryQuantity;



    public String getSkuBarcode() {
        return skuBarcode;
    }

    public void setImageUrlFull(String imageUrlFull) {
        this.imageUrlFull = imageUrlFull;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductType() {
        return productType;
    }

    public int getCurrentEditCount() {
        return currentEditCount;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public void setCurrentEditCount(int currentEditCount) {
        this.currentEditCount = currentEditCount;
    }

    public String getThisItemId() {
        return thisItemId;
    }

    public void setThisItemId(String thisItemId) {
        this.thisItemId = thisItemId;
    }

    public int getThisQty() {
        return thisQty;
    }

    public void setThisQty(int thisQty) {
        this.thisQty = thisQty;
    }

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(double specPrice) {
        this.specPrice = specPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(String installStatus) {
        this.installStatus = installStatus;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getHeadImageFull() {
        return headImageFull;
    }

    public void setHeadImageFull(String headImageFull) {
        this.headImageFull = headImageFull;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getHimgHeight() {
        return himgHeight;
    }

    public void setHimgHeight(int himgHeight) {
        this.himgHeight = himgHeight;
    }

    public int getHimgWidth() {
        return himgWidth;
    }

    public void setHimgWidth(int himgWidth) {
        this.himgWidth = himgWidth;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
    /**
     * isSelect is a string flag that starts as N, so a new line reads as not selected until
     * setIsSelect stores another value.
     */
    private String  isSelect = "N";            //是否选中(购物车使用)
    public int getRefundQuantity() {
        return refundQuantity;
    }

    public void setRefundQuantity(int refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getInQuantity() {
        return inQuantity;
    }

    public void setInQuantity(int inQuantity) {
        this.inQuantity = inQuantity;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public void setOutQuantity(int outQuantity) {
        this.outQuantity = outQuantity;
    }
}
