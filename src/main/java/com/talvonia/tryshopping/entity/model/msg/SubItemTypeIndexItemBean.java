/*
 * Describes one second-level column under a first-level column of a message index. It pairs each
 * level's display name with its code and carries two string flags, one for visibility and one for
 * guide-page setup. The class only stores what is set, and no method reads one field to work out
 * another.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class SubItemTypeIndexItemBean implements Serializable {
    private String itemTypeName;                                     // 	是	String		一级栏目名称
    private String subItemTypeName;                                  //		二级栏目名称（包含“收入提醒”）
    /**
     * Both flags are Strings, so callers must compare them with equals against "0" or "1"; a null
     * flag matches neither value.
     */
    private String isOpen;                                           //	是		栏目是否展示：0 可见，1 不可见
    private String isGuideSetting;                                   //	是		商家是否设置引导页：0 未设置，1 已设置
    /**
     * The codes sit beside the names, and nothing here keeps a code and its name in step, so set
     * them together.
     */
    private String subItemTypeCode;
    private String itemTypeCode;

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public String getSubItemTypeName() {
        return subItemTypeName;
    }

    public void setSubItemTypeName(String subItemTypeName) {
        this.subItemTypeName = subItemTypeName;
    }

    public String getIsGuideSetting() {
        return isGuideSetting;
    }

    public void setIsGuideSetting(String isGuideSetting) {
        this.isGuideSetting = isGuideSetting;
    }

    public String getSubItemTypeCode() {
        return subItemTypeCode;
    }

    public void setSubItemTypeCode(String subItemTypeCode) {
        this.subItemTypeCode = subItemTypeCode;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }
}
