/*
 * Sends one HTTP GET or form POST with ten-second time limits and returns the body as text, always
 * disconnecting afterwards.
 */
package com.dradetia.lorvero.framework.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP requests, e.g. to an SMS gateway.
 */
public class HttpUtils {

	private static final int TIMEOUT = 10000;

	/**
	 * Requests the URL and returns the answer's body (UTF-8): a GET when params is null, else a POST
	 * of params as a form body.
	 */
	public static String httpRequest(String url, String params) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		// The read timeout applies to each wait for data, not to the whole answer.
		conn.setReadTimeout(TIMEOUT);
		try {
			if (params != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				// params is sent as given, so it must already be URL-encoded, such as
				// "a=1&b=x%20y".
				out.write(params.getBytes("UTF-8"));
				out.close();
			}
			// For an error status, HttpURLConnection throws an IOException here, so the caller
			// gets the exception, not the error body.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
