/*
 * Read-only snapshot of one goods item: identifiers, text, flags, quantities, prices and lists of
 * images, specs, tags and colours. The class declares getters only, so nothing in it writes the
 * fields; they hold null, 0 or 0.0 unless set reflectively. Each getter returns its field
 * directly, list references included.
 */
package com.talvonia.tryshopping.entity.response.goods;

import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.goods.GoodsColor;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class GoodsDetailResponse extends BaseResponse {
    private String itemId;
    private String itemName;
    private String itemCode;
    private String itemType;
    private String qrCode;
    private String details;
    /**
     * Spec presence is a String while specType is an int, so the two are read separately and
     * nothing here keeps them in agreement.
     */
    private String hasSpec;
    private String companyID;
    private String isHot;
    private String itemTypeCode;

    private int saleQty;
    private int invQty;
    private int specType;
    /**
     * Stored as a plain int flag, with no range enforced here.
     */
    private int isOpen;
    private double salePrice;
    private double dealPrice;
    /**
     * Stored values, not computed from specList: specs priced 10 and 30 could sit beside any
     * maxPrice and minPrice, since nothing here compares them.
     */
    private double maxPrice;//最大价格
    private double minPrice;//最小价格

    /**
     * Reads 0 when never set, which looks the same as an empty cart.
     */
    private int shopCartQty;//购物车商品数量

    private List<ImageAdvertBean> imageList;
    private List<Spec> specList;
    private List<Labels> tagList;
    private List<GoodsColor> itemColours;

    //商品id
    public String getItemId() {
        return itemId;
    }

    //商品名称
    public String getItemName() {
        return itemName;
    }

    //商品code
    public String getItemCode() {
        return itemCode;
    }

    //商品品类
    public String getItemType() {
        return itemType;
    }

    //商品二维码
    public String getQrCode() {
        return qrCode;
    }

    //商品详情
    public String getDetails() {
        return details;
    }

    //售价
    public double getSalePrice() {
        return salePrice;
    }

    //成交价
    public double getDealPrice() {
        return dealPrice;
    }

    //可用库存数量
    public int getInvQty() {
        return invQty;
    }

    public String getIsHot() {
        return isHot;
    }

    //已卖数量
    public int getSaleQty() {
        return saleQty;
    }

    //上架标志
    public int getIsOpen() {
        return isOpen;
    }

    //是否有规格
    public String getHasSpec() {
        return hasSpec;
    }

    //规格类型
    public int getSpecType() {
        return specType;
    }

    //商品品类
    public String getItemTypeCode() {
        return itemTypeCode;
    }

    //商品图片列表
    public List<ImageAdvertBean> getImageList() {
        return imageList;
    }

    //规格列表
    public List<Spec> getSpecList() {
        return specList;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public List<Labels> getTagList() {
        return tagList;
    }

    public List<GoodsColor> getItemColours() {
        return itemColours;
    }

    public int getShopCartQty() {
        return shopCartQty;
    }

    public String getCompanyID() {
        return companyID;
    }
}
