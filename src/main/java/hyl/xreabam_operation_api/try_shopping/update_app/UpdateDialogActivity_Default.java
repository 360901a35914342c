/*
 * Default update prompt that takes all of its behavior from its OkHttp-based superclass.
 */
package hyl.xreabam_operation_api.try_shopping.update_app;

import hyl.xsdk.sdk.framework.XUpdateDialogActivity_by_okhttp;

public class UpdateDialogActivity_Default extends XUpdateDialogActivity_by_okhttp {
}
