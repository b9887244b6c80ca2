// Stand-in for the JavaObject library (not served by any registry): reflection on an object or a
// class; InitializeContext holds the current activity.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> staticClass;

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.currentContext());
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		staticClass = Class.forName(className);
		return this;
	}

	private Class<?> target() {
		return staticClass != null ? staticClass : getObject().getClass();
	}

	public Object GetField(String field) throws Exception {
		return target().getField(field).get(getObject());
	}

	/** Calls the public method of that name that takes as many arguments as given. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		int count = args == null ? 0 : args.length;
		for (Method m : target().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == count)
				return m.invoke(getObject(), args == null ? new Object[0] : args);
		}
		throw new NoSuchMethodException(method);
	}
}
