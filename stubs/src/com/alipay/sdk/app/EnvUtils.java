// Stand-in for the Alipay SDK (com.alipay.sdk): online or sandbox environment.
package com.alipay.sdk.app;

public class EnvUtils {

	public enum EnvEnum {
		ONLINE, SANDBOX
	}

	private static EnvEnum env = EnvEnum.ONLINE;

	public static void setEnv(EnvEnum value) {
		env = value;
	}
}
