// Stand-in for the iBoxPay print service (com.iboxpay): print job status callback (AIDL-style Stub).
package com.iboxpay.print;

import android.os.Binder;
import android.os.RemoteException;

public interface IPrintJobStatusCallback {

	void onPrintJobStatusChange(int status, String taskId) throws RemoteException;

	abstract class Stub extends Binder implements IPrintJobStatusCallback {
	}
}
