package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class ZidongBuyGoodsItemBean implements Serializable {
}
