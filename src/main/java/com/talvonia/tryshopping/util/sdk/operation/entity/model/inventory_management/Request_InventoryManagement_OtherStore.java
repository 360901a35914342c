/*
 * Request carrying a specId; the constructor sets only specId, leaving tokenId null until
 * assigned.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

public class Request_InventoryManagement_OtherStore {

    public String tokenId;

    public String specId;

    public Request_InventoryManagement_OtherStore(String specId) {
        this.specId = specId;
    }
}
