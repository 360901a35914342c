/*
 * Paged, sorted and filtered query for picking orders; unless changed it asks for pages of 20 in
 * descending order with an empty filter list.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xreabam_operation_api.store_management.entity.SearchBeans;

import java.util.ArrayList;
import java.util.List;

public class Request_PickerLists extends BaseRequest_TokenId_Talvonia {
    public String typeCode;
    //排序方式，asc:顺序排序，desc:倒序排序
    public String orderSort = "desc";
    //获取特定的一页
    public int pageIndex;
    //每页承载的数量 默认为20
    public int pageSize = 20;
    //排序时依据的属性名
    public String orderField;
    //过滤字段及值
    public List<SearchBeans> searchBeans = new ArrayList<>();
}
