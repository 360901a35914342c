/*
 * Paged request: page index starts at 0 unless set, size defaults to 20.
 */
package hyl.xreabam_operation_api.base.entity;

public class BaseRequest_Page_Talvonia extends BaseRequest_TokenId_Talvonia
{
    // 当前页码
    public int pageIndex;

    // 当前页大小
    public int pageSize=20;
}
