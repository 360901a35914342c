/*
 * Serializable category group with a parent id, code and name, and its child types in TypeList.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;
import java.util.List;

public class HuoYuanGoodsType implements Serializable {

    public String ParentId;
    public String ParentCode;
    public String ParentName;
    public List<HuoYuanGoodsType2> TypeList;
}
