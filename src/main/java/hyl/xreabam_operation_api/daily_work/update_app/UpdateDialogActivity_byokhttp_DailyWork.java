package hyl.xreabam_operation_api.daily_work.update_app;

import hyl.xsdk.sdk.framework.XUpdateDialogActivity_by_okhttp;

//消息提示框(升级app)
public class UpdateDialogActivity_byokhttp_DailyWork extends XUpdateDialogActivity_by_okhttp {
}
