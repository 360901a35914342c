package com.talvonia.tryshopping.util.sdk.operation.entity.model;

import java.io.Serializable;

public class Request_get_share_url_to_weixin implements Serializable {
}
