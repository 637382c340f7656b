/*
 * Blocking GET helper that runs on the caller's thread, which on Android must not be the main
 * thread; the connection is released in finally on both paths.
 */
package com.privino.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

	// GET of url; the body comes back as UTF-8 text, a failed request throws.
	public static String getRequest(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			// Reads one byte per call until -1 marks the end of the body.
			for (int b; (b = in.read()) != -1;) {
				body.write(b);
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

}
