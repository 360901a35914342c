/*
 * Update dialog activity for the picker app; all of its behaviour comes from
 * XUpdateDialogActivity_by_okhttp.
 */
package hyl.xreabam_operation_api.picker.update_app;

import hyl.xsdk.sdk.framework.XUpdateDialogActivity_by_okhttp;

public class UpdateDialogActivity_byokhttp_Picker extends XUpdateDialogActivity_by_okhttp {
}
