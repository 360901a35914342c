/*
 * Base Service that, in onCreate, obtains the shared Android_API and OkHttp_API instances and then
 * calls the subclass's init(), logging any exception instead of rethrowing. Each bind asks the
 * subclass for a binder and stores it in xBinder.
 */
package hyl.xsdk.sdk.framework;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.other_api.okhttp.OkHttp_API;
import hyl.xsdk.sdk.api.android.utils.L;

public abstract class XService extends Service {

	public Android_API api;
	public OkHttp_API okHttpApi;
	public XService service;
	public XService_Binder xBinder;
	public abstract XService_Binder getXServiceBinder();
	public abstract void init();

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			service=this;
			api=Android_API.getInstance(this);
			okHttpApi=OkHttp_API.getInstance();
			init();
		} catch (Exception e) {
			L.sdk(e);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Called on every bind; a null return means clients get no binder.
		xBinder=getXServiceBinder();
        return xBinder;
	}
	
}
