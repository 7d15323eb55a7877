// Stand-in for the OkHttp library wrapper that httpjob drives: the request, a blocking Execute and
// the response, over java.net.HttpURLConnection.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.objects.collections.Map;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class OkHttpClientWrapper {
	public static class OkHttpRequest {
		String url;
		byte[] body;
		int timeout = 30000;
		final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.body = data;
		}

		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}

		public void SetContentType(String contentType) {
			headers.put("Content-Type", contentType);
		}
	}

	public static class OkHttpResponse {
		int statusCode;
		final Map headers = new Map();

		public int getStatusCode() {
			return statusCode;
		}

		/** Each header's name in lower case, mapped to the list of its values. */
		public Map GetHeaders() {
			return headers;
		}
	}

	/** Sends the request and waits for the answer; the body is returned, the rest set on response. */
	public byte[] Execute(OkHttpRequest request, OkHttpResponse response) throws java.io.IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
		try {
			c.setConnectTimeout(request.timeout);
			c.setReadTimeout(request.timeout);
			for (java.util.Map.Entry<String, String> h : request.headers.entrySet())
				c.setRequestProperty(h.getKey(), h.getValue());
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			OutputStream out = c.getOutputStream();
			out.write(request.body);
			out.close();
			response.statusCode = c.getResponseCode();
			response.headers.Initialize();
			for (java.util.Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
				if (h.getKey() != null)
					response.headers.Put(h.getKey().toLowerCase(), new ArrayList<Object>(h.getValue()));
			}
			InputStream in = response.statusCode < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; in != null && (n = in.read(buffer)) > 0;)
				body.write(buffer, 0, n);
			return body.toByteArray();
		} finally {
			c.disconnect();
		}
	}
}
