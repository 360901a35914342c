package com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent;

import java.io.Serializable;

public class Request_public_share_confirm implements Serializable {
}
