// Stand-in for the iBoxPay print service (com.iboxpay): no POS printer here, so every job answers failed (status -1).
package com.iboxpay.print;

import android.os.RemoteException;

import com.iboxpay.print.model.PrintJobInfo;

import java.util.UUID;

public class PrintManager {

	public static final int STATUS_FAILED = -1;

	public String printLocaleJob(PrintJobInfo job, IPrintJobStatusCallback callback) {
		String taskId = UUID.randomUUID().toString();
		try {
			callback.onPrintJobStatusChange(STATUS_FAILED, taskId);
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		}
		return taskId;
	}
}
