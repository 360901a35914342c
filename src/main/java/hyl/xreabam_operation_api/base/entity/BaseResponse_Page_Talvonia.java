/*
 * Base response adding paging counters (page count, size, index and total) to the common result
 * fields.
 */
package hyl.xreabam_operation_api.base.entity;

public class BaseResponse_Page_Talvonia extends BaseResponse_Talvonia
{
    // 总页数
    public int PageCount;

    // 当前页大小
    public int PageSize;

    // 当前页码
    public int PageIndex;

    // 数据总长度
    public int TotalCount;
}
