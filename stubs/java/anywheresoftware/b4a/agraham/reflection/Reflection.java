// Stand-in for the Reflection library (not served by any registry): calls a method of Target by
// name, its arguments given as strings with their type names ("java.lang.int" names int).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> t1 = type(type1), t2 = type(type2);
		return Target.getClass().getMethod(method, t1, t2).invoke(Target, value(arg1, t1), value(arg2, t2));
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.int") ? int.class : Class.forName(name);
	}

	private static Object value(String text, Class<?> type) {
		return type == int.class ? (Object) Integer.valueOf(text) : text;
	}
}
