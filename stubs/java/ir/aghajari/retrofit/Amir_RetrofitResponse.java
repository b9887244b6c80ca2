// Stand-in for the Retrofit library's response (ir.aghajari.retrofit, not served by any registry).
package ir.aghajari.retrofit;

public class Amir_RetrofitResponse {
	private final int code;
	private final String body;

	Amir_RetrofitResponse(int code, String body) {
		this.code = code;
		this.body = body;
	}

	public boolean isSuccessful() {
		return code / 100 == 2;
	}

	/** The body of an unsuccessful reply. */
	public Amir_ResponseBody ErrorBody() {
		return new Amir_ResponseBody(isSuccessful() ? "" : body);
	}
}
