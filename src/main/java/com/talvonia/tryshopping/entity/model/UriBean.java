/*
 * Holds one android.net.Uri, which setUri can replace after construction.
 */
package com.talvonia.tryshopping.entity.model;

import android.net.Uri;
import java.io.Serializable;

public class UriBean implements Serializable {
    private Uri uri;

    public UriBean(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
