/*
 * Serializable image for one spec, like the detail image but without an id.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;

public class HuoYuanGoodsItemDetail_specList_itemSpecImgList implements Serializable {
    public String imageUrl;
    public String imageUrlFull;
    public int imageWidth;
    public int imageHeight;
}
