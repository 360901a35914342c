package com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion;

import java.io.Serializable;

public class PromotionListRequest implements Serializable {
}
