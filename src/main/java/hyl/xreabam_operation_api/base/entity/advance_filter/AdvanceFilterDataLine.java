/*
 * One filter category, with its single-choice and fuzzy-search flags, type and keyword all held as
 * strings, plus its list of selectable items and a current item. An instance carries a
 * server-supplied list of AdvanceFilterDataLine values.
 */
package hyl.xreabam_operation_api.base.entity.advance_filter;

import java.util.List;

public class AdvanceFilterDataLine
{
    /**
     * 是否单选
     */
    public String isSingle;

    /**
     * 是否模糊搜索
     */
    public String isLikeSearch;

    /**
     * 类型名称
     */
    public String typeName;

    /**
     * 类型代码
     */
    public String typeCode;

    /**
     * 数据类型
     */
    public String dataType;

    /**
     * 关键字的值
     */
    public String sword;

    /**
     * 列表集合
     */
    public List<AdvanceFilterItem> items;

    /**
     * 当前的数据
     */
    public AdvanceFilterItem current;
}
