// Stand-in for the Retrofit library's Builder (ir.aghajari.retrofit, not served by any registry):
// the base URL, connect timeout, caching and headers that a Retrofit's requests use.
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

public class Builder {
	String baseUrl = "";
	int connectTimeout = 10000;
	boolean cache;
	final LinkedHashMap<Object, Object> headers = new LinkedHashMap<Object, Object>();

	public void Initialize(BA ba) {
	}

	public Builder baseUrl(String url) {
		baseUrl = url;
		return this;
	}

	public Builder connectTimeout(int ms) {
		connectTimeout = ms;
		return this;
	}

	/** Kept for the caller; a request body here is small and written at once. */
	public Builder writeTimeout(int ms) {
		return this;
	}

	public Builder addCache(boolean enabled) {
		cache = enabled;
		return this;
	}

	/** No cookie store is kept either way. */
	public Builder addCookie(boolean enabled) {
		return this;
	}

	public Builder addHeader(java.util.Map<?, ?> header) {
		headers.putAll(header);
		return this;
	}
}
