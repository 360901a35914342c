/*
 * Empty Binder base type that XService subclasses return from getXServiceBinder.
 */
package hyl.xsdk.sdk.framework;

import android.os.Binder;

public abstract class XService_Binder extends Binder {
	
}
