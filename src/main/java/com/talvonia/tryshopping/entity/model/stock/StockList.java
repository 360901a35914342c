/*
 * Empty serializable type with no fields or methods.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StockList implements Serializable {
}
