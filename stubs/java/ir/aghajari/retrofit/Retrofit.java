// Stand-in for the Retrofit library's Retrofit (ir.aghajari.retrofit, not served by any registry):
// HTTP requests to the builder's base URL, sent off the main thread, their events raised on it
// through the caller's BA. Get raises <prefix>_onnext(body) on a 2xx, else
// <prefix>_onerror(status name, code), with Sender as it was at the call.
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class Retrofit {
	public Object Sender;
	private BA ba;
	Builder builder;

	public void Initialize(BA ba, Builder builder) {
		this.ba = ba;
		this.builder = builder;
	}

	public void Get(String eventPrefix, String path, java.util.Map<?, ?> params) {
		final Object sender = Sender;
		final String prefix = eventPrefix.toLowerCase(BA.cul);
		final String url = builder.baseUrl + path + (params.isEmpty() ? "" : "?" + form(params));
		new Thread(new Runnable() {
			public void run() {
				try {
					Reply reply = send(builder, "GET", url, null, null);
					if (reply.code / 100 == 2)
						ba.raiseEventFromDifferentThread(sender, null, 0, prefix + "_onnext", false, new Object[] {new Amir_ResponseBody(reply.body)});
					else
						ba.raiseEventFromDifferentThread(sender, null, 0, prefix + "_onerror", false, new Object[] {reply.status, reply.code});
				} catch (IOException e) {
					ba.raiseEventFromDifferentThread(sender, null, 0, prefix + "_onerror", false, new Object[] {String.valueOf(e.getMessage()), 0});
				}
			}
		}).start();
	}

	/** headers, a java.util.Map, may be null. */
	public Amir_CallBack RequestWithCallback(Object headers, String method, String path, java.util.Map<?, ?> params) {
		return new Amir_CallBack(this, (java.util.Map<?, ?>) headers, method, builder.baseUrl + path, form(params));
	}

	static String form(java.util.Map<?, ?> params) {
		StringBuilder sb = new StringBuilder();
		for (java.util.Map.Entry<?, ?> e : params.entrySet()) {
			if (sb.length() > 0)
				sb.append('&');
			sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
		}
		return sb.toString();
	}

	static class Reply {
		int code;
		String status, body;
	}

	/** Sends one request; a form, when given, goes form-encoded in the body. */
	static Reply send(Builder builder, String method, String url, java.util.Map<?, ?> headers, String form) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try {
			c.setConnectTimeout(builder.connectTimeout);
			c.setReadTimeout(10000);
			c.setUseCaches(builder.cache);
			c.setRequestMethod(method.toUpperCase(Locale.ROOT));
			for (java.util.Map.Entry<?, ?> h : builder.headers.entrySet())
				c.setRequestProperty(String.valueOf(h.getKey()), String.valueOf(h.getValue()));
			if (headers != null) {
				for (java.util.Map.Entry<?, ?> h : headers.entrySet())
					c.setRequestProperty(String.valueOf(h.getKey()), String.valueOf(h.getValue()));
			}
			if (form != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = c.getOutputStream();
				out.write(form.getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			Reply reply = new Reply();
			reply.code = c.getResponseCode();
			String message = c.getResponseMessage();
			reply.status = message == null || message.trim().isEmpty() ? "HTTP_" + reply.code : message.trim().toUpperCase(Locale.ROOT).replace(' ', '_');
			InputStream in = reply.code < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;)
					body.write(buffer, 0, n);
				in.close();
			}
			reply.body = body.toString("UTF-8");
			return reply;
		} finally {
			c.disconnect();
		}
	}
}
