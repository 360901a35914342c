/*
 * Request carrying an itemId; the constructor leaves tokenId null for the caller to fill.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

public class Request_InventoryManagement_GGMX {

    public String tokenId;

    public String itemId;

    public Request_InventoryManagement_GGMX(String itemId) {
        this.itemId = itemId;
    }
}
