package com.talvonia.tryshopping.ui.pub;

import android.net.Uri;

/**
 * The host of the image grids: keeps which images are picked.
 */
public interface ImageSelect {
    void onImageSelect(Uri uri);

    boolean isSelect(Uri uri);
}
