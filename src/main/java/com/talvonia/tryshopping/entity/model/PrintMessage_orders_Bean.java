package com.talvonia.tryshopping.entity.model;

/**
 * Every value except barcode_length is text already formatted for printing.
 */
public class PrintMessage_orders_Bean {
    /**
     * A number, so it is 0 when unset, while the text fields default to null.
     */
    public int barcode_length;//长度
    public String docType;//单据类型
    public String deliveryQuantity;//送货总数量
    public String promotionTotal;//已优惠金额
    public String refundMoney;//退款金额
    public String dtNum;//退款数量
    public String ytNum;//已退数量
    public String sum;//小计
    public String price;//价格
    public String name;// 商品名称
    public String quantity;//数量
    public String isPromotion;//是否促销
    public String promotionTag;//促销标签
    public String productType;//商品类型
    public String discountDisplay;//折扣信息
    public String skuBarcode;//商品sku码
    public String promotionPrice;//会员促销价
    public String basePrice;//基础价格
    public String memberPrice;//会员价格
    public String pickUpQuantity;//取货数量
}
