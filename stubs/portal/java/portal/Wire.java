/*
 * Stand-in for the operator portals' wire handling (part of the local portal stand-in, not app code):
 * lenient reading of the app's hand-built JSON request bodies, multipart form reading for the
 * head-photo upload, small response helpers and a generated placeholder PNG.
 */
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Wire {
	private Wire() {
	}

	/** Request parameters: string values, "null" dropped, raw JSON values kept as their text. */
	static final class Params {
		final Map<String, String> values = new LinkedHashMap<String, String>();
		final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

		String get(String key) {
			String v = values.get(key);
			return v == null || "null".equals(v) ? null : v;
		}

		String get(String key, String def) {
			String v = get(key);
			return v == null || v.isEmpty() ? def : v;
		}

		int getInt(String key, int def) {
			String v = get(key);
			if (v == null) {
				return def;
			}
			try {
				return Integer.parseInt(v.trim());
			} catch (NumberFormatException e) {
				return def;
			}
		}
	}

	private static final Pattern KEY = Pattern.compile("[{,]\\s*\"([A-Za-z_][A-Za-z0-9_]*)\"\\s*:");

	/** Reads a JSON body; a body that is not valid JSON (unescaped quotes) is read key by key. */
	static Params parseJson(String body) {
		Params p = new Params();
		if (body == null || body.trim().isEmpty()) {
			return p;
		}
		try {
			JsonElement el = JsonParser.parseString(body);
			if (el.isJsonObject()) {
				for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
					JsonElement v = e.getValue();
					if (v.isJsonNull()) {
						continue;
					}
					p.values.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
				}
				return p;
			}
		} catch (RuntimeException broken) {
			// fall through to the lenient scan below
		}
		String s = body.trim();
		int pos = 0;
		while (true) {
			Matcher m = KEY.matcher(s);
			if (!m.find(pos)) {
				break;
			}
			String key = m.group(1);
			int vs = m.end();
			while (vs < s.length() && Character.isWhitespace(s.charAt(vs))) {
				vs++;
			}
			if (vs < s.length() && (s.charAt(vs) == '[' || s.charAt(vs) == '{')) {
				int end = matchBracket(s, vs);
				p.values.put(key, s.substring(vs, end));
				pos = end;
				continue;
			}
			Matcher next = KEY.matcher(s);
			int ve = next.find(vs) ? next.start() : s.lastIndexOf('}');
			if (ve < vs) {
				ve = s.length();
			}
			String v = s.substring(vs, ve).trim();
			if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
				v = v.substring(1, v.length() - 1);
			}
			if (!"null".equals(v)) {
				p.values.put(key, v);
			}
			pos = ve;
		}
		return p;
	}

	private static int matchBracket(String s, int start) {
		int depth = 0;
		boolean inStr = false;
		for (int i = start; i < s.length(); i++) {
			char c = s.charAt(i);
			if (inStr) {
				if (c == '\\') {
					i++;
				} else if (c == '"') {
					inStr = false;
				}
			} else if (c == '"') {
				inStr = true;
			} else if (c == '[' || c == '{') {
				depth++;
			} else if ((c == ']' || c == '}') && --depth == 0) {
				return i + 1;
			}
		}
		return s.length();
	}

	/** Reads multipart/form-data: text parts into values, file parts into files. */
	static Params parseMultipart(byte[] body, String contentType) {
		Params p = new Params();
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
		if (!bm.find()) {
			return p;
		}
		byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int partStart = pos + delim.length;
			if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
				break;
			}
			partStart += 2; // CRLF after the boundary
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
			int next = indexOf(body, delim, partStart);
			if (headEnd < 0 || next < 0) {
				break;
			}
			String head = new String(body, partStart, headEnd - partStart, StandardCharsets.UTF_8);
			int dataStart = headEnd + 4;
			int dataEnd = Math.max(dataStart, next - 2);
			Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
			if (nm.find()) {
				byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
				if (head.contains("filename=")) {
					p.files.put(nm.group(1), data);
				} else {
					String v = new String(data, StandardCharsets.UTF_8);
					if (!"null".equals(v)) {
						p.values.put(nm.group(1), v);
					}
				}
			}
			pos = next;
		}
		return p;
	}

	static int indexOf(byte[] hay, byte[] needle, int from) {
		outer: for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	static JsonObject ret(int code) {
		JsonObject o = new JsonObject();
		o.addProperty("ret", code);
		return o;
	}

	static String md5(String s) {
		try {
			byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			StringBuilder b = new StringBuilder();
			for (byte x : d) {
				b.append(String.format("%02x", x & 0xff));
			}
			return b.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A solid-colour RGB PNG whose colour is derived from the key (same key, same colour). */
	static byte[] png(String key, int w, int h) {
		int c = key.hashCode();
		byte r = (byte) (64 + ((c >> 16) & 0x7f)), g = (byte) (64 + ((c >> 8) & 0x7f)), b = (byte) (64 + (c & 0x7f));
		byte[] raw = new byte[h * (1 + w * 3)];
		for (int y = 0, i = 0; y < h; y++) {
			raw[i++] = 0; // filter: none
			for (int x = 0; x < w; x++) {
				raw[i++] = r;
				raw[i++] = g;
				raw[i++] = b;
			}
		}
		Deflater def = new Deflater();
		def.setInput(raw);
		def.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		while (!def.finished()) {
			z.write(buf, 0, def.deflate(buf));
		}
		def.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' }, 0, 8);
		byte[] ihdr = new byte[13];
		putInt(ihdr, 0, w);
		putInt(ihdr, 4, h);
		ihdr[8] = 8; // bit depth
		ihdr[9] = 2; // colour type RGB
		chunk(out, "IHDR", ihdr);
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] len = new byte[4];
		putInt(len, 0, data.length);
		out.write(len, 0, 4);
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		out.write(t, 0, 4);
		out.write(data, 0, data.length);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		byte[] cs = new byte[4];
		putInt(cs, 0, (int) crc.getValue());
		out.write(cs, 0, 4);
	}

	private static void putInt(byte[] a, int off, int v) {
		a[off] = (byte) (v >>> 24);
		a[off + 1] = (byte) (v >>> 16);
		a[off + 2] = (byte) (v >>> 8);
		a[off + 3] = (byte) v;
	}
}
