/*
 * Base class for app-specific API classes. The constructor keeps the application context and the
 * XConfig, gets the shared Android_API, opens a private SharedPreferences file named after the
 * app, prepares the temp folder and finally calls the subclass's init(). Subclasses then read and
 * write that preferences file through the typed helpers. Because init() runs inside this
 * constructor, a subclass's own field initializers and constructor body have not run yet when its
 * init() executes.
 */
package hyl.xsdk.sdk.api.operation.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import hyl.xsdk.sdk.api.android.Android_API;

/**
 * 专属应用的API类的基类
 */
public abstract class XOperationAPI {
    /**
     * Holds the application context rather than the context passed in, so this object stays usable
     * beyond any single Activity.
     */
    public Context context;
    public XConfig config;
    public Android_API api;
    /**
     * Copied from config.URL_HOST once in the constructor; later changes to that config field are
     * not seen here.
     */
    public String base_host_url;
    /**
     * One Gson instance that subclasses can reuse.
     */
    public Gson gson = new Gson();
    /**
     * 基于{@link SharedPreferences}保存【配置类】
     */
    SharedPreferences mySharedPreferences;

    /**
     * 初始化
     */
    public XOperationAPI(Context context, XConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.api = Android_API.getInstance(context);
        this.base_host_url = config.URL_HOST;


        // The preferences file takes the app name from api, so each app built on this base gets
        // its own file.
        initSharePreferences(api.getAppName());

        //初始化临时文件目录
        if (TextUtils.isEmpty(config.AppTempFileName))
            config.AppTempFileName = XConstants.APP_TEMP_FILE_NAME_DEFAULT;
        // The empty-name default above is written back into the shared config, so
        // getAppTempFilePath later resolves the same folder name.
        api.initAppTempFile(config.AppTempFileName);

        // Called last, so subclass init() can already use context, config, api and the
        // preferences.
        init();
    }

    /**
     * 内部初始化
     */
    public abstract void init();


    /**
     * 初始化SharedPreferences
     *
     * @param name 该保存的相关的名称
     */
    public void initSharePreferences(String name) {
        // MODE_PRIVATE limits the file to this app; calling this again switches every later read
        // and write to the new file.
        mySharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 把值保存到SharedPreferences
     *
     * @param keys   键数组
     * @param values 值数组
     */
    public void saveValuesBySharedPreferences(String[] keys, Object[] values) {
        // Returns silently with nothing saved when preferences are not set up or either array is
        // null.
        if (mySharedPreferences == null)
            return;
        if (keys == null || values == null)
            return;
        //要求key数组和values数组的长度一致
        if (keys.length == values.length) {
            // Reached only when both arrays have equal length; on a mismatch nothing is saved and
            // no error is reported.
            SharedPreferences.Editor et = mySharedPreferences.edit();
            int length = keys.length;
            for (int index = 0; index < length; index++) {
                // Null entries are skipped and keep any earlier value; types other than String,
                // Integer, Boolean, Float and Long are also dropped silently. Example: keys
                // {"a","b"} with values {"x", 1.5} stores only "a".
                if (values[index] == null)
                    continue;
                if (values[index] instanceof String)
                    //String
                    et.putString(keys[index], (String) values[index]);
                else if (values[index] instanceof Integer)
                    //Integer
                    et.putInt(keys[index], (Integer) values[index]);
                else if (values[index] instanceof Boolean)
                    //Boolean
                    et.putBoolean(keys[index], (Boolean) values[index]);
                else if (values[index] instanceof Float)
                    //Float
                    et.putFloat(keys[index], (Float) values[index]);
                else if (values[index] instanceof Long)
                    //Long
                    et.putLong(keys[index], (Long) values[index]);
            }
            // commit() writes every put from this call in one synchronous step; its success result
            // is ignored.
            et.commit();
        }
    }

    /**
     * 从SharedPreferences中获取String值
     *
     * @param key 键
     * @return 值
     */
    public String getStringBySharePreferences(String key) {
        // Callers must handle two empty cases: null when preferences are not set up, and "" when
        // the key is absent.
        String value = null;
        if (mySharedPreferences == null)
            return null;
        value = mySharedPreferences.getString(key, "");
        return value;
    }

    /**
     * 从SharedPreferences中获取int值
     *
     * @param key 键
     * @return 值
     */
    public int getIntBySharePreferences(String key) {
        // -999 is returned both when preferences are missing and when the key is absent, so a
        // stored -999 cannot be told apart from either.
        int value = -999;
        if (mySharedPreferences == null)
            return value;
        value = mySharedPreferences.getInt(key, -999);
        return value;
    }

    /**
     * 从SharedPreferences中获取Boolean值
     *
     * @param key 键
     * @return 值
     */
    public boolean getBooleanBySharePreferences(String key) {
        // false covers a missing preferences file, a missing key and a stored false alike.
        boolean value = false;
        if (mySharedPreferences == null)
            return value;
        value = mySharedPreferences.getBoolean(key, false);
        return value;
    }

    /**
     * 获得配置类Config
     *
     * @return 配置类Config
     */
    public XConfig getCustomerConfig() {
        return config;
    }


    /**
     * Uses config.AppTempFileName after the constructor's default substitution.
     */
    public String getAppTempFilePath() {
        return api.getAppTempFilePath(config.AppTempFileName);
    }

}
