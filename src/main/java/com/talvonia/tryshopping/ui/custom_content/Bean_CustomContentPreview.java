/*
 * Carries the data for the preview page. The string fields default to empty, so Gson writes "" for
 * them instead of omitting them. items refers to the TempData promotion list as it was when this
 * object was built.
 */
package com.talvonia.tryshopping.ui.custom_content;

import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;

import java.util.List;

public class Bean_CustomContentPreview {
    public String author = "";
    public String date = "";
    public String preCode = "";
    public String afterCode = "";
    public String htmlUrl = "";
    public String title = "";
    public String imageUrl = "";
    public String intro = "";
    public List<Bean_CustomContent_promotion_content> items = TempData.list_customcontent_promotion_content;
}
