/*
 * Holds a session token and an upload type, both set by the constructor and kept in public fields.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model;

public class Request_GetUPYUNParamsFROM {
    public String tokenId;
    public String uploadType;

    public Request_GetUPYUNParamsFROM(String tokenId, String uploadType) {
        this.tokenId = tokenId;
        this.uploadType = uploadType;
    }
}
