/*
 * Stand-in for the cable operator's BOSS (business support system) that the earlier client's
 * business hall asks (part of the local portal stand-in, path /BOSS/<command>): the hall's
 * pictures, a subscriber's account looked up by customer number (cID), user certificate number
 * (uID) or smart card number (iID), and the subscriber's owed fees, all from the data file's
 * "boss" section. Only the clients listed there are answered.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Boss {
	private final JsonObject boss;

	Boss(PortalData data) {
		boss = data.root.has("boss") ? data.root.getAsJsonObject("boss") : new JsonObject();
	}

	JsonObject command(String cmd, Wire.Params p, String base) {
		if (!knownClient(p.get("clientID"), p.get("clientKey"))) {
			return failure(-2, "客户端未授权");
		}
		switch (cmd) {
		case "hallPictureList": {
			JsonArray a = new JsonArray();
			for (int i = 1; i <= array("pictures").size(); i++) {
				JsonObject o = new JsonObject();
				o.addProperty("picLink", base + "/img/hall/" + i + ".png");
				a.add(o);
			}
			JsonObject o = Wire.ret(0);
			o.add("pictureList", a);
			return o;
		}
		case "userInfo":
		case "ownFeeList": {
			JsonObject c = customer(p.get("type"), p.get("number"));
			if (c == null) {
				return failure(-1, "未查询到该用户，请核对号码");
			}
			JsonObject o = Wire.ret(0);
			if (cmd.equals("ownFeeList")) {
				o.add("feeList", c.has("fees") ? c.getAsJsonArray("fees").deepCopy() : new JsonArray());
				return o;
			}
			for (String key : new String[] { "name", "userId", "cardId", "reserveBalance" }) {
				o.addProperty(key, PortalData.str(c, key));
			}
			return o;
		}
		default:
			return null;
		}
	}

	private JsonArray array(String key) {
		return boss.has(key) ? boss.getAsJsonArray(key) : new JsonArray();
	}

	private boolean knownClient(String id, String key) {
		for (JsonElement e : array("clients")) {
			JsonObject c = e.getAsJsonObject();
			if (PortalData.str(c, "clientID").equals(id) && PortalData.str(c, "clientKey").equals(key)) {
				return true;
			}
		}
		return false;
	}

	/** cID: customer number, uID: user certificate number, iID: smart card number. */
	private JsonObject customer(String type, String number) {
		String key = "cID".equals(type) ? "customerId" : "uID".equals(type) ? "userId" : "iID".equals(type) ? "cardId" : null;
		for (JsonElement e : array("customers")) {
			if (key != null && PortalData.str(e.getAsJsonObject(), key).equals(number)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonObject failure(int ret, String msg) {
		JsonObject o = Wire.ret(ret);
		o.addProperty("msg", msg);
		return o;
	}
}
