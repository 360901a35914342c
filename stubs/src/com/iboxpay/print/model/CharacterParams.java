// Stand-in for the iBoxPay print service (com.iboxpay): text size of a printed line.
package com.iboxpay.print.model;

public class CharacterParams {

	public final int width;
	public final int height;

	public CharacterParams() {
		this(1, 1);
	}

	public CharacterParams(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
