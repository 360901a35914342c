/*
 * Performs the shared start-up for each app. It builds the config from the subclass's customer
 * type and makes sure a temp file name exists before creating the temp directory. It then runs the
 * subclass hook, creates the operation API through TalvoniaFactory, configures the UMeng analytics
 * key and channel, and finally calls initOperationAPI. The steps depend on this order: the factory
 * and any later service rely on TalvoniaConstants.talvoniaConfig already being set.
 */
package hyl.xreabam_operation_api.base;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XConstants;
import hyl.xsdk.sdk.framework.XApplication;

public abstract class TalvoniaApplication extends XApplication
{
    /**
     * Set once in init. It stays null when the customer type is not one of the cases
     * TalvoniaFactory handles.
     */
    public static TalvoniaOperationAPI talvoniaOperationAPI;

    public abstract String getCustomerType();

    public abstract void initialize();


    @Override
    public void init()
    {
        TalvoniaConstants.talvoniaConfig = TalvoniaConfig.build(getCustomerType());
        // Falls back to the SDK default name when the built config has an empty temp file name.
        if (TextUtils.isEmpty(TalvoniaConstants.talvoniaConfig.AppTempFileName))
        {
            TalvoniaConstants.talvoniaConfig.AppTempFileName = XConstants.APP_TEMP_FILE_NAME_DEFAULT;
        }
        api.initAppTempFile(TalvoniaConstants.talvoniaConfig.AppTempFileName);
        // The subclass hook runs after the config and temp directory exist but before the
        // operation API is created.
        initialize();
        // getCustomerType is called a second time here, so it must return the same value on every
        // call.
        talvoniaOperationAPI = TalvoniaFactory.getOperationApi(this, getCustomerType(), TalvoniaConstants.talvoniaConfig);

        {
            String UMeng_U_appkey = uMeng_api.getMetaDataOfAppKey();
            String UMeng_U_channel = uMeng_api.getMetaDataOfChannel();
            // The manifest app key takes priority, and the config key is used only when the
            // manifest has none. If both are empty, analytics is not configured here and only a
            // log line is written.
            if (TextUtils.isEmpty(UMeng_U_appkey))
            {
                L.sdk("清单配置文件中的UMeng_U_appkey==null");
                if (!TextUtils.isEmpty(TalvoniaConstants.talvoniaConfig.UMENG_U_APP_APPKEY))
                {
                    L.sdk("用户配置的UMeng_U_appkey!=null");
                    uMeng_api.setAppKeyAndChannel(this, TalvoniaConstants.talvoniaConfig.UMENG_U_APP_APPKEY, TalvoniaConstants.talvoniaConfig.Publish_Channel, MobclickAgent.EScenarioType.E_UM_ANALYTICS_OEM, true);
                } else
                {
                    L.sdk("用户配置的UMeng_U_appkey==null");

                }
            } else
            {
                L.sdk("清单配置文件中的UMeng_U_appkey!=null");
                L.sdk("清单配置文件中的UMeng_U_appkey=" + UMeng_U_appkey);
                L.sdk("清单配置文件中的UMeng_U_channel=" + UMeng_U_channel);
                uMeng_api.setAppKeyAndChannel(this, UMeng_U_appkey, UMeng_U_channel, MobclickAgent.EScenarioType.E_UM_ANALYTICS_OEM, true);
            }
        }
        // This empty hook runs last, after talvoniaOperationAPI has been assigned, so overrides
        // can use it.
        initOperationAPI();
    }

    public void initOperationAPI()
    {
    }

    @Override
    public boolean isInitAppTempFileWithAppName()
    {
        return false;
    }

    @Override
    public String getCrashFileName()
    {
        return TalvoniaConstants.APP_CRASH_FILE_NAME_DEFAULT;
    }
}
