/*
 * Request tagged System/SetMenuDisplay carrying a function id and a display flag, both given to
 * its constructor.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 设置菜单显示
 */
@ApiCode("System/SetMenuDisplay")
public class SetMenuDisplayRequest extends BaseRequest {

    private String funId;
    /**
     * isDisplay is an int, not a boolean.
     */
    private int isDisplay;

    public SetMenuDisplayRequest(String funId, int isDisplay) {
        this.funId = funId;
        this.isDisplay = isDisplay;
    }
}
