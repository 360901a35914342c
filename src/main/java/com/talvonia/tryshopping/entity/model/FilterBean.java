/*
 * Holds one filter type's code and name with its list of options and the option currently chosen.
 * Only items and current have setters, so the options and the choice can change after loading.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class FilterBean implements Serializable {
    private String typeCode;
    private String typeName;
    private List<FilterItemBean> items;
    /**
     * Nothing here ties the choice to items: it may point outside the list or be null.
     */
    private FilterItemBean current;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<FilterItemBean> getItems() {
        return items;
    }

    public void setItems(List<FilterItemBean> items) {
        this.items = items;
    }

    public FilterItemBean getCurrent() {
        return current;
    }

    public void setCurrent(FilterItemBean current) {
        this.current = current;
    }
}
