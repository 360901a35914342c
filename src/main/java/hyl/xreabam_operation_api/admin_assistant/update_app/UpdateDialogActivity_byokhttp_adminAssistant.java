/*
 * Empty subclass that gives this app its own update dialog activity and inherits everything from
 * the SDK base.
 */
package hyl.xreabam_operation_api.admin_assistant.update_app;

import hyl.xsdk.sdk.framework.XUpdateDialogActivity_by_okhttp;

public class UpdateDialogActivity_byokhttp_adminAssistant extends XUpdateDialogActivity_by_okhttp
{
}
