/*
 * Update dialog screen that reuses its base activity unchanged; the update service opens it.
 */
package hyl.xreabam_operation_api.store_management.update_app;

import hyl.xsdk.sdk.framework.XUpdateDialogActivity_by_okhttp;

public class UpdateDialogActivity_byokhttp_StoreManagement extends XUpdateDialogActivity_by_okhttp {
}
