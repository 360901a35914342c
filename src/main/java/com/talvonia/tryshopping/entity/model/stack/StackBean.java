/*
 * Read-only group of images plus a title, detail text and a cbId, all exposed only through
 * getters.
 */
package com.talvonia.tryshopping.entity.model.stack;

import com.talvonia.tryshopping.entity.model.ImageFullBean;
import java.io.Serializable;
import java.util.List;

public class StackBean implements Serializable {
    /**
     * List of ImageFullBean; null unless filled from outside this class.
     */
    private List<ImageFullBean> imageList;
    private String title;
    private String detail;
    private String cbId;

    public List<ImageFullBean> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCbId() {
        return cbId;
    }
}
