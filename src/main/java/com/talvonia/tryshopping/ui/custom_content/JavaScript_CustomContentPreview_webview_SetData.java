/*
 * Exposes a preview bean to scripts in a WebView. getData is marked @JavascriptInterface and
 * serializes the bean to JSON with Gson on every call, so changes made to the bean after
 * construction are included.
 */
package com.talvonia.tryshopping.ui.custom_content;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

public class JavaScript_CustomContentPreview_webview_SetData {
    Bean_CustomContentPreview item;

    public JavaScript_CustomContentPreview_webview_SetData(Bean_CustomContentPreview item) {
        super();
        this.item = item;
    }

    @JavascriptInterface
    public String getData() {
        Gson gson = new Gson();
        return gson.toJson(item);
    }

}
