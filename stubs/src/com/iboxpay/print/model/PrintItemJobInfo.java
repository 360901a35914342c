// Stand-in for the iBoxPay print service (com.iboxpay): one printed text item.
package com.iboxpay.print.model;

public class PrintItemJobInfo {

	public final String text;
	public final CharacterParams params;

	public PrintItemJobInfo(String text, CharacterParams params) {
		this.text = text;
		this.params = params;
	}
}
