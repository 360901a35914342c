package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class SupplierDetailItem implements Serializable {
}
