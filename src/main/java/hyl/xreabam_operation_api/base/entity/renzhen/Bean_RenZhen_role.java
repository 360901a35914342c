/*
 * One role that a store offers during verification, with its code, display name and image URL.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import java.io.Serializable;

/**
 * 认证：门店的一种角色
 */
public class Bean_RenZhen_role implements Serializable {
    public String userType;//角色
    public String userTypeName;//角色名称
    public String imageUrl;//角色图片
}
