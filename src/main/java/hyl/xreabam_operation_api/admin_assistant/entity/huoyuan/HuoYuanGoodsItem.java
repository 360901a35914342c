package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

import java.io.Serializable;

/**
 *         <Column Name="itemId" Notes="商品明细"/>
 <Column Name="imageUrl" Notes="商品图标"/>
 <Column Name="imageHeight" Notes="商品图像高"/>
 <Column Name="imageWidth" Notes="商品图像宽"/>

 <Column Name="invQty" Notes="可用库存"/>
 <Column Name="salePrice" Notes="零销价"/>
 <Column Name="costPrice" Notes="参考成本"/>
 <Column Name="saleQty" Notes="15日销售数量"/>
 <Column Name="shopCartQty" Notes="加入商品数量"/>
 <Column Name="imageUrlFull" Notes="商品绝对地址"/>
 <Column Name="dealPrice" Notes="成交价格"/>
 <Column Name="specType" Notes="商品规格类型: ' 0 : 单规格 ' , ' 1 : 多规格 '"/>
 <Column Name="itemName" Notes="商品名称"/>

 <Column Name="minPrice" Notes="最小零售价"/>
 <Column Name="maxPrice" Notes="最大零售价"/>
 <Column Name="minCostPrice" Notes="最小成本价"/>
 <Column Name="maxCostPrice" Notes="最大成本价"/>
 */

public class HuoYuanGoodsItem implements Serializable {

    public String itemId;
    public String imageUrl;
    public String imageUrlFull;
    public String itemName;
    /**
     * Image height and width arrive as Strings here, unlike the int sizes on cart lines.
     */
    public String imageHeight;
    public String imageWidth;
    public int invQty;
    public double costPrice;
    public double salePrice;
    /**
     * saleQty is the 15-day sales quantity, held as a double.
     */
    public double saleQty;
    public int shopCartQty;
    public double dealPrice;
    /**
     * specType is 0 for a single spec and 1 for multiple specs. The min and max fields give the
     * retail and cost price range.
     */
    public int specType;
    public double minPrice;
    public double maxPrice;
    public double minCostPrice;
    public double maxCostPrice;

    //
    public String hasSpec;
    //

}
