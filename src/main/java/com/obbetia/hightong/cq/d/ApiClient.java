package com.obbetia.hightong.cq.d;

import android.content.Context;

import com.obbetia.hightong.cq.util.NoNetException;

import java.io.IOException;

import org.json.JSONObject;

/**
 * data.ApiClient plus request(url, key, value): posts command value to portal key at url; a
 * systemTime answer sets the clock the guides are shown by.
 */
public class ApiClient extends com.obbetia.hightong.cq.data.ApiClient {

	public JSONObject request(Context context, String url, String key, String value)
			throws NoNetException, IOException {
		JSONObject o = DataHelper.post(context, url + "/" + key + "/" + value, new JSONObject());
		if (o.has("time")) {
			new DataHelper().syncTime(context, o);
		}
		return o;
	}
}
