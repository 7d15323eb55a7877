// Stand-in for the B4A runtime's JSONParser and JSONGenerator, over org.json: objects become
// insertion-ordered maps, arrays lists, JSON null Java null.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap(new JSONObject(text)));
		return m;
	}

	private static Object toJava(Object o) throws JSONException {
		if (o instanceof JSONObject)
			return toMap((JSONObject) o);
		if (o instanceof JSONArray)
			return toList((JSONArray) o);
		return o == JSONObject.NULL ? null : o;
	}

	private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
		// org.json keeps its keys in insertion order, the order of the text
		for (Iterator<String> it = o.keys(); it.hasNext();) {
			String k = it.next();
			m.put(k, toJava(o.get(k)));
		}
		return m;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		ArrayList<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(toJava(a.get(i)));
		return l;
	}

	public static class JSONGenerator {
		private Object root;

		public void Initialize(Map map) {
			root = map.getObject();
		}

		public String ToString() throws JSONException {
			return toJson(root).toString();
		}

		private static Object toJson(Object o) throws JSONException {
			if (o instanceof anywheresoftware.b4a.AbsObjectWrapper)
				o = ((anywheresoftware.b4a.AbsObjectWrapper<?>) o).getObjectOrNull();
			if (o == null)
				return JSONObject.NULL;
			if (o instanceof java.util.Map) {
				JSONObject j = new JSONObject();
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
					j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
				return j;
			}
			if (o instanceof java.util.List) {
				JSONArray a = new JSONArray();
				for (Object item : (java.util.List<?>) o)
					a.put(toJson(item));
				return a;
			}
			if (o instanceof Number || o instanceof Boolean || o instanceof String)
				return o;
			return String.valueOf(o);
		}
	}
}
