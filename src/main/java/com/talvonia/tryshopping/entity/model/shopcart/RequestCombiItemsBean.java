/*
 * Empty serializable type with no fields or methods; it carries no data.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class RequestCombiItemsBean implements Serializable {
}
