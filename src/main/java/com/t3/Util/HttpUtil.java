package com.t3.Util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

	public HttpUtil() {
	}

	/** GETs url and returns the body decoded with charset, "" when it cannot be fetched. */
	public String Http_Request_get(String url, String charset) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) != -1;)
				out.write(buf, 0, n);
			in.close();
			conn.disconnect();
			return new String(out.toByteArray(), charset);
		} catch (Exception e) {
			return "";
		}
	}
}
