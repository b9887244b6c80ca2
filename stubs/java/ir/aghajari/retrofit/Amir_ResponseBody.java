// Stand-in for the Retrofit library's response body (ir.aghajari.retrofit, not served by any registry).
package ir.aghajari.retrofit;

public class Amir_ResponseBody {
	private final String text;

	Amir_ResponseBody(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}
}
