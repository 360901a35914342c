package com.talvonia.tryshopping.util.sdk.operation.entity.model;

import java.io.Serializable;

public class Request_GetUPYUNParamsFROM implements Serializable {
}
