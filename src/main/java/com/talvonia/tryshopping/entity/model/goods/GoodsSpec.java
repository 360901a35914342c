/*
 * Serializable type with no fields or methods, so it carries no state.
 */
package com.talvonia.tryshopping.entity.model.goods;

import java.io.Serializable;

public class GoodsSpec implements Serializable {
}
