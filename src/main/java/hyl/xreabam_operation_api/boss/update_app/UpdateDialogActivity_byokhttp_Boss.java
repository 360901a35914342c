package hyl.xreabam_operation_api.boss.update_app;

import hyl.xsdk.sdk.framework.XUpdateDialogActivity_by_okhttp;

/**
 * 更新对话框
 */
public class UpdateDialogActivity_byokhttp_Boss extends XUpdateDialogActivity_by_okhttp {
}
