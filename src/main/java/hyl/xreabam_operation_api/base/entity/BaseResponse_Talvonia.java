/*
 * Base response with a text result and an integer code, -1 until set.
 */
package hyl.xreabam_operation_api.base.entity;

import hyl.xsdk.sdk.api.operation.base.XResponse;

public class BaseResponse_Talvonia extends XResponse
{
    public String ResultString;

    public int ResultInt=-1;
}
