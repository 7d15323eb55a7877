// Stand-in for the JavaObject library: creates objects and calls their methods by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		Class<?> c = Class.forName(className);
		// Always takes the first public constructor, whatever the arguments are. JavaObject
		// instead picks a constructor whose parameters match the arguments.
		setObject(params == null || params.length == 0 ? c.getDeclaredConstructor().newInstance() : c.getConstructors()[0].newInstance(params));
		return this;
	}

	/** The context of the BA: an activity, a service or the application. */
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}

	/**
	 * Calls the public method of that name and argument count. A string given where an enum is
	 * expected picks the enum constant of that name.
	 */
	public Object RunMethod(String name, Object[] params) throws Exception {
		if (params == null)
			params = new Object[0];
		for (Method m : getObject().getClass().getMethods()) {
			// Matches on name and argument count only. JavaObject also matches the argument types.
			if (!m.getName().equals(name) || m.getParameterTypes().length != params.length)
				continue;
			Class<?>[] types = m.getParameterTypes();
			Object[] args = params.clone();
			for (int i = 0; i < args.length; i++) {
				if (types[i].isEnum() && args[i] instanceof String)
					args[i] = enumValue(types[i], (String) args[i]);
			}
			return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(name);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object enumValue(Class<?> type, String name) {
		return Enum.valueOf((Class<Enum>) type, name);
	}
}
