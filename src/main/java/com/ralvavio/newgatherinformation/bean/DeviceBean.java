/*
 * Pairs two parts of one device record. The parts are set separately, and either may be null.
 * toString prints both through their own toString.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 一次整机信息采集：软件和网络信息（sdBean）与按设备类型不同的硬件信息（baseFW，实际为 StbFW、SmartDtvFW、PhoneFW 或 PadFW 之一）。
 */
public class DeviceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private BaseFW baseFW;

	private SDBean sdBean;

	public BaseFW getBaseFW() {
		return baseFW;
	}

	public void setBaseFW(BaseFW baseFW) {
		this.baseFW = baseFW;
	}

	public SDBean getSdBean() {
		return sdBean;
	}

	public void setSdBean(SDBean sdBean) {
		this.sdBean = sdBean;
	}

	@Override
	public String toString() {
		return "DeviceBean [baseFW=" + baseFW + ", sdBean=" + sdBean
				+ "]";
	}
}
