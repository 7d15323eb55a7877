// Stand-in for the B4A runtime's BA (the per-module context that raises events and calls subs by
// name), written from the app's calls; only the members the app uses.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** The app's running activities and services, and the one in front (dialogs go there). */
	public static final java.util.ArrayList<Object> components = new java.util.ArrayList<Object>();
	public static android.app.Activity foregroundActivity;
	public final Context context;
	public final BALayout vg;
	public BA processBA;
	public BA activityBA;
	public Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public final String className;
	public Object service;
	private boolean paused = true;
	private Exception lastException;

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);
		int getSize();
	}

	/** A process, activity or service BA. sharedProcessBA is null for a process BA. */
	public BA(Context context, BALayout vg, BA sharedProcessBA, String notUsed, String className) {
		if (context != null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.processBA = sharedProcessBA;
		this.className = className;
		if (sharedProcessBA != null) {
			htSubs = sharedProcessBA.htSubs;
			activityBA = this;
		}
	}

	/** The BA of a class instance created from another module's BA. */
	public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = otherBA.context;
		this.vg = otherBA.vg;
		this.processBA = otherBA.processBA == null ? otherBA : otherBA.processBA;
		this.activityBA = otherBA.activityBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
		this.paused = false;
	}

	/** Maps every method _name to the key name (lower case). */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase());
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event (any case): the class's own callSub first, then its method table. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		// allowDuringPause is ignored in this stub, so events run even while the activity is
		// paused; the B4A runtime skips an event raised during a pause unless allowDuringPause is
		// true.
		String sub = event.toLowerCase();
		try {
			senderHolder.set(sender);
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(sub);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + sub + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(eventsTarget, convertArgs(m.getParameterTypes(), params));
		} catch (Exception e) {
			Throwable t = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
	}

	private static Object[] convertArgs(Class<?>[] types, Object[] params) {
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object p = params != null && i < params.length ? params[i] : null;
			if (types[i].isPrimitive() && types[i] != boolean.class && p != null)
				p = numberCast(types[i], p);
			else if (p != null && AbsObjectWrapper.class.isAssignableFrom(types[i]) && !types[i].isInstance(p)) {
				try {
					p = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) types[i].getDeclaredConstructor().newInstance(), p);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			args[i] = p;
		}
		return args;
	}

	public Object runHook(String hook, Object target, Object[] args) {
		return null;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean isActivityPaused() {
		return paused;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	/** Runs r on the main thread, after what is queued there. */
	public static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// Always false in this stub; the B4A runtime returns true when the app runs under its
		// rapid debugger's shell.
		return false;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return (Boolean) o ? 1 : 0;
		return Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	/** Whole numbers print without decimals, as B4A prints them. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	@SuppressWarnings("unchecked")
	public static <T> T numberCast(Class<T> type, Object o) {
		double d = o instanceof Number ? ((Number) o).doubleValue() : ObjectToNumber(o);
		Object r;
		if (type == int.class || type == Integer.class) r = (int) d;
		else if (type == long.class || type == Long.class) r = (long) d;
		else if (type == float.class || type == Float.class) r = (float) d;
		else if (type == short.class || type == Short.class) r = (short) d;
		else if (type == byte.class || type == Byte.class) r = (byte) d;
		else r = d;
		return (T) r;
	}

	/** The index of the first case that equals value, or -1. */
	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			if (value instanceof Number && cases[i] instanceof Number) {
				if (((Number) value).doubleValue() == ((Number) cases[i]).doubleValue())
					return i;
			} else if (value != null && value.equals(cases[i]))
				return i;
		}
		return -1;
	}

	/** Prints a type's public fields as [Name=value, ...]. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				sb.append(f.getName());
			}
		}
		return sb.append(']').toString();
	}
}
