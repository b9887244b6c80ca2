// Stand-in for the Retrofit library's call (ir.aghajari.retrofit, not served by any registry):
// Enqueue sends the request off the main thread and raises <prefix>_onresponse(call, response,
// body) for any status, or <prefix>_onfailure(call, message, throwable) when no answer came.
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.IOException;

public class Amir_CallBack {
	private final Retrofit retrofit;
	private final java.util.Map<?, ?> headers;
	private final String method, url, form;

	Amir_CallBack(Retrofit retrofit, java.util.Map<?, ?> headers, String method, String url, String form) {
		this.retrofit = retrofit;
		this.headers = headers;
		this.method = method;
		this.url = url;
		this.form = form;
	}

	public void Enqueue(final BA ba, String eventPrefix, final Object sender) {
		final String prefix = eventPrefix.toLowerCase(BA.cul);
		final Amir_CallBack call = this;
		new Thread(new Runnable() {
			public void run() {
				try {
					Retrofit.Reply reply = Retrofit.send(retrofit.builder, method, url, headers, form);
					Amir_RetrofitResponse response = new Amir_RetrofitResponse(reply.code, reply.body);
					Amir_ResponseBody body = new Amir_ResponseBody(response.isSuccessful() ? reply.body : "");
					ba.raiseEventFromDifferentThread(sender, null, 0, prefix + "_onresponse", false, new Object[] {call, response, body});
				} catch (IOException e) {
					ba.raiseEventFromDifferentThread(sender, null, 0, prefix + "_onfailure", false, new Object[] {call, String.valueOf(e.getMessage()), e.toString()});
				}
			}
		}).start();
	}
}
