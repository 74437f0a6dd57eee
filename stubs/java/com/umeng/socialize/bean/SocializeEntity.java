/*
 * Stand-in for the Umeng social SDK's entity (com.umeng.socialize.bean.SocializeEntity) that a share
 * result carries: here it only names the service descriptor the share was posted through.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {

	private final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}

	@Override
	public String toString() {
		return "SocializeEntity[" + descriptor + "]";
	}
}
