/*
 * Holds process-wide static state that screens and the network layer share: a custom-content
 * preview bean, the image zone from the last upload-parameter request, and lists for promotions,
 * custom-content items and inventory views. Any class can read or replace these fields at any
 * time. Nothing here is synchronized or reset, so a value stays until some writer overwrites it.
 */
package com.talvonia.tryshopping.util.sdk.data;

import com.talvonia.tryshopping.ui.custom_content.Bean_CustomContentPreview;
import com.talvonia.tryshopping.ui.inventory_management.DataLineItem_InventoryManagement;
import com.talvonia.tryshopping.ui.inventory_management.DataLineItem_InventoryManagement_ggmx;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.CompanyStocks_InventoryManagement_OtherStore;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.CurrentSpec_InventoryManagement_OtherStore;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion.PromotionList_DataLineItem;

import java.util.ArrayList;
import java.util.List;

public class TempData {

    public static Bean_CustomContentPreview bean_CustomContentPreview;
    /**
     * Written by Operations_API when the UPYUN form-parameter request returns ResultInt 0, taken
     * from the response's imageZone field. It is null until the first such response and then keeps
     * the most recent value.
     */
    public static String UpYun_url;

    /**
     * The list fields start as empty ArrayLists rather than null, so readers can iterate them
     * without a null check. The single-bean fields start as null.
     */
    public static List<PromotionList_DataLineItem> list_promotion = new ArrayList<>();
    public static List<Bean_CustomContent_promotion_content> list_customcontent_promotion_content=new ArrayList<>();

    public static List<DataLineItem_InventoryManagement> list_DataLineItem_InventoryManagement =new ArrayList<>();
    public static List<CompanyStocks_InventoryManagement_OtherStore> list_InventoryManagement_OtherStore_ohter_companys = new ArrayList<>();
    public static CurrentSpec_InventoryManagement_OtherStore currentSpec_InventoryManagement_OtherStore;
    public static List<DataLineItem_InventoryManagement_ggmx> list_InventoryManagement_ggmx = new ArrayList<>();
}
