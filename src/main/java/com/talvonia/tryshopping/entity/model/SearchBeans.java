/*
 * Serializable type with no fields or methods, so it holds no state.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class SearchBeans implements Serializable {
}
