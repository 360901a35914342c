/*
 * One page of picking-order rows plus paging data: page index and size, total page count and total
 * record count.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

public class Response_PickerLists extends BaseResponse_Talvonia {
    public int PageIndex;
    public int PageSize;
    //总页数
    public int PageCount;
    //总记录数
    public int TotalCount;
    public List<PickerListsItem> DataLine;
}
