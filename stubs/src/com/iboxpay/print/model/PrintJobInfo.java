// Stand-in for the iBoxPay print service (com.iboxpay): the items of one print job.
package com.iboxpay.print.model;

import java.util.ArrayList;
import java.util.List;

public class PrintJobInfo {

	private final List<PrintItemJobInfo> items = new ArrayList<>();

	public void addPrintItemJobTask(PrintItemJobInfo item) {
		items.add(item);
	}
}
