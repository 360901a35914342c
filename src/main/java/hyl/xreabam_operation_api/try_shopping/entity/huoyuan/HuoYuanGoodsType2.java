/*
 * Serializable child category with its parent id, name, code and own id.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;

public class HuoYuanGoodsType2 implements Serializable {
    public String ParentID;
    public String TypeName;
    public String TypeCode;
    public String TypeID;
}
