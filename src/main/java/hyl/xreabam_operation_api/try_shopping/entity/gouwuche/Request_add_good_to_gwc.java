/*
 * Add-to-cart request with single-item fields, an itemList of item, spec and quantity entries, and
 * a member id.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

public class Request_add_good_to_gwc extends BaseRequest_TokenId_Talvonia {
    public String isSuit;
    public String itemId;
    public int quantity;
    public String specId;
    public List<Bean_AddGoodToGWC_ListItem> itemList;
    public String memberId;
}
