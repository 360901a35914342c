// Stand-in for the UpYun SDK (com.upyun): an upload answered with an error status.
package com.upyun.library.exception;

public class RespException extends Exception {

	private final int code;

	public RespException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int code() {
		return code;
	}
}
