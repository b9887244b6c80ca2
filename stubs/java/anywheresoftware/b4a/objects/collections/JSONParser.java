// Stand-in for the Basic4Android runtime's JSONParser: org.json parses; objects come back as
// Map.MyMap and arrays as java.util.List.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lacks the runtime's NextArray and NextValue.
 */
public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((Map.MyMap) convert(new JSONObject(text)));
		return m;
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> keys = j.keys(); keys.hasNext();) {
				String key = keys.next();
				m.put(key, convert(j.get(key)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray a = (JSONArray) o;
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < a.length(); i++)
				list.add(convert(a.get(i)));
			return list;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
