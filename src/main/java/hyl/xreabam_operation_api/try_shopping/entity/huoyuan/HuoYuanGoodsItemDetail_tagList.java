/*
 * Serializable tag entry pairing a code with its content text.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;

public class HuoYuanGoodsItemDetail_tagList implements Serializable {
    public String code;
    public String content;
}
