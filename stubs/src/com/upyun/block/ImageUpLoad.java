// Stand-in for the UpYun block module (com.upyun.block): the server-issued upload form (action, policy, signature).
package com.upyun.block;

public class ImageUpLoad {

	private String action;
	private String policy;
	private String signature;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
