package com.talvonia.tryshopping.ui.inventory_management;

import java.util.List;

/**
 * Groups items under a type code and name, with one item marked as current.
 */
public class DataLine_Advance_Iist {
    public DataLine_Advance_item current;
    public String dataType;
    public String isSingle;
    public List<DataLine_Advance_item> items;
    public String typeCode;
    public String typeName;
}
