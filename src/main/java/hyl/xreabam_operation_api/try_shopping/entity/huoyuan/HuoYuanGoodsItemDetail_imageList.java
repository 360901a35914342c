/*
 * Serializable image entry in an item detail's imageList, with integer width and height.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;

public class HuoYuanGoodsItemDetail_imageList implements Serializable {
    public String imageId;
    public String imageUrl;
    public String imageUrlFull;
    public int imageWidth;
    public int imageHeight;
}
