/*
 * Selected filter condition for one type; items starts empty so entries can be added without a
 * null check.
 */
package hyl.xreabam_operation_api.base.entity.advance_filter;

import java.util.ArrayList;
import java.util.List;

public class AdvanceFilterSearchCondition
{
    public String isSingle;

    public String typeCode;

    public String typeName;

    public String dataType;

    public List<AdvanceFilterItem> items=new ArrayList<>();
}
