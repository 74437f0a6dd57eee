/*
 * Combines four settings parts that are independent of each other. Each part has its own getter
 * and setter with no validation, and toString nests the toString of each part. Getters return
 * exactly what was set, so each caller must null-check the part it reads before use.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * ICS 采集配置：整机、网络、运维和用户行为四部分，未下发的部分为 null。
 */
public class IcsConfigBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private SettingDevInfoBean settingDevInfoBean;

	private SettingNetInfoBean settingNetInfoBean;

	private SettingOpsInfoBean settingOpsInfoBean;

	private SettingUserActionBean settingUserActionBean;

	public SettingDevInfoBean getSettingDevInfoBean() {
		return settingDevInfoBean;
	}

	public void setSettingDevInfoBean(SettingDevInfoBean settingDevInfoBean) {
		this.settingDevInfoBean = settingDevInfoBean;
	}

	public SettingNetInfoBean getSettingNetInfoBean() {
		return settingNetInfoBean;
	}

	public void setSettingNetInfoBean(SettingNetInfoBean settingNetInfoBean) {
		this.settingNetInfoBean = settingNetInfoBean;
	}

	public SettingOpsInfoBean getSettingOpsInfoBean() {
		return settingOpsInfoBean;
	}

	public void setSettingOpsInfoBean(SettingOpsInfoBean settingOpsInfoBean) {
		this.settingOpsInfoBean = settingOpsInfoBean;
	}

	public SettingUserActionBean getSettingUserActionBean() {
		return settingUserActionBean;
	}

	public void setSettingUserActionBean(SettingUserActionBean settingUserActionBean) {
		this.settingUserActionBean = settingUserActionBean;
	}

	@Override
	public String toString() {
		// Concatenation prints "null" for a part that was never set, so a partial configuration
		// can still be logged without an exception.
		return "IcsConfigBean [settingDevInfoBean=" + settingDevInfoBean + ", settingNetInfoBean=" + settingNetInfoBean + ", settingOpsInfoBean=" + settingOpsInfoBean + ", settingUserActionBean=" + settingUserActionBean
				+ "]";
	}
}
