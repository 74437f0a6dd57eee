/*
 * Builds an IcsConfigBean from the configuration response. It reads up to four optional sections:
 * devInfo, netInfo, userAction and opsInfo. A section's sub-bean is created and attached only when
 * its key is present and not JSON null. Inside a section, each field is set only when its key is
 * present, so missing keys leave the sub-bean's defaults in place. JSON type mismatches throw
 * JSONException to the caller. NetBusiness reports that through onExection.
 */
package com.ralvavio.newgatherinformation.service.parser;

import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.newgatherinformation.bean.SettingDevInfoBean;
import com.ralvavio.newgatherinformation.bean.SettingNetInfoBean;
import com.ralvavio.newgatherinformation.bean.SettingOpsInfoBean;
import com.ralvavio.newgatherinformation.bean.SettingUserActionBean;

import org.json.JSONException;
import org.json.JSONObject;

public class IcsConfigParser extends BaseParser<IcsConfigBean> {

	@Override
	public IcsConfigBean parserJSON(String result) throws JSONException {
		JSONObject mData = null;
		IcsConfigBean mIcsConfigBean = null;
		// When the inherited checkResponse gives null, nothing is parsed and null is returned.
		if (checkResponse(result) != null) {
			mData = new JSONObject(result);
			mIcsConfigBean = new IcsConfigBean();
			// device信息
			if (!mData.isNull("devInfo")) {

				// getJSONObject throws JSONException if devInfo holds a non-object value.
				JSONObject devInfo = mData.getJSONObject("devInfo");
				SettingDevInfoBean mSettingDevInfoBean = new SettingDevInfoBean();

				if (!devInfo.isNull("uploadMode")) {
					mSettingDevInfoBean.setUploadMode(devInfo
							.getInt("uploadMode"));
				}
				if (!devInfo.isNull("retryTimes")) {
					mSettingDevInfoBean.setRetryTimes(devInfo
							.getInt("retryTimes"));
				}
				if (!devInfo.isNull("retryInterval")) {
					mSettingDevInfoBean.setRetryInterval(devInfo
							.getInt("retryInterval"));
				}
				mIcsConfigBean.setSettingDevInfoBean(mSettingDevInfoBean);
			}

			// NetInfo信息
			if (!mData.isNull("netInfo")) {
				JSONObject netInfo = mData.getJSONObject("netInfo");
				SettingNetInfoBean mSettingNetInfoBean = new SettingNetInfoBean();

				if (!netInfo.isNull("uploadMode")) {
					mSettingNetInfoBean
							.setUploadMode(netInfo.getInt("uploadMode"));
				}

				// Both cable and eth use the keys collectCycle and uploadCycle. Cable values go to
				// the plain setters and eth values go to the Eth-prefixed setters. For example,
				// cable collectCycle 30 and eth collectCycle 60 end up in two separate fields.
				if (!netInfo.isNull("cable")) {
					JSONObject cable = netInfo.getJSONObject("cable");

					if (!cable.isNull("collectCycle")) {
						mSettingNetInfoBean.setCollectCycle(cable
								.getInt("collectCycle"));
					}
					if (!cable.isNull("uploadCycle")) {
						mSettingNetInfoBean.setUploadCycle(cable
								.getInt("uploadCycle"));
					}

				}
				if (!netInfo.isNull("eth")) {
					JSONObject eth = netInfo.getJSONObject("eth");
					if (!eth.isNull("collectCycle")) {
						mSettingNetInfoBean
								.setEthcollectCycle(eth.getInt("collectCycle"));
					}
					if (!eth.isNull("uploadCycle")) {
						mSettingNetInfoBean
								.setEthuploadCycle(eth.getInt("uploadCycle"));
					}
					// Only the eth block carries a destination server URL.
					if (!eth.isNull("destServerURL")) {
						mSettingNetInfoBean.setEthDestServerURL(eth
								.getString("destServerURL"));
					}

				}

				// Retry settings sit at the netInfo level, outside the cable and eth blocks.
				if (!netInfo.isNull("retryTimes")) {

					mSettingNetInfoBean.setRetryTimes(netInfo
							.getInt("retryTimes"));
				}
				if (!netInfo.isNull("retryInterval")) {
					mSettingNetInfoBean.setRetryInterval(netInfo
							.getInt("retryInterval"));
				}
				mIcsConfigBean.setSettingNetInfoBean(mSettingNetInfoBean);
			}

			// UserAction信息
			if (!mData.isNull("userAction")) {

				JSONObject userAction = mData.getJSONObject("userAction");
				SettingUserActionBean mSettingUserActionBean = new SettingUserActionBean();

				if (!userAction.isNull("uploadMode")) {
					mSettingUserActionBean.setUploadMode(userAction
							.getInt("uploadMode"));
				}
				// Unlike netInfo, userAction keeps uploadCycle directly in its own section.
				if (!userAction.isNull("uploadCycle")) {
					mSettingUserActionBean.setUploadCycle(userAction
							.getInt("uploadCycle"));
				}
				if (!userAction.isNull("retryTimes")) {
					mSettingUserActionBean.setRetryTimes(userAction
							.getInt("retryTimes"));
				}
				if (!userAction.isNull("retryInterval")) {
					mSettingUserActionBean.setRetryInterval(userAction
							.getInt("retryInterval"));
				}

				mIcsConfigBean.setSettingUserActionBean(mSettingUserActionBean);
			}

			// opsInfo信息
			if (!mData.isNull("opsInfo")) {

				JSONObject opsInfo = mData.getJSONObject("opsInfo");
				SettingOpsInfoBean mSettingOpsInfoBean = new SettingOpsInfoBean();

				// opsInfo has the same four fields as userAction and is read the same way.
				if (!opsInfo.isNull("uploadMode")) {
					mSettingOpsInfoBean
							.setUploadMode(opsInfo.getInt("uploadMode"));
				}
				if (!opsInfo.isNull("uploadCycle")) {
					mSettingOpsInfoBean.setUploadCycle(opsInfo
							.getInt("uploadCycle"));
				}
				if (!opsInfo.isNull("retryTimes")) {
					mSettingOpsInfoBean.setRetryTimes(opsInfo
							.getInt("retryTimes"));
				}
				if (!opsInfo.isNull("retryInterval")) {
					mSettingOpsInfoBean.setRetryInterval(opsInfo
							.getInt("retryInterval"));
				}
				mIcsConfigBean.setSettingOpsInfoBean(mSettingOpsInfoBean);
			}
		}
		// Null if checkResponse rejected the text. Otherwise this is a bean whose missing sections
		// were never set.
		return mIcsConfigBean;
	}
}
