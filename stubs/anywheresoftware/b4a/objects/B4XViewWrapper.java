// Stand-in for the B4A runtime's B4XViewWrapper (any view, wrapped) and its XUI.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends ViewWrapper<android.view.View> {
	public static class XUI {
		/** True when the target (a class instance or an activity) has the sub with that many parameters. */
		public static boolean SubExists(BA ba, Object target, String sub, int numberOfParameters) throws Exception {
			BA targetBA = target instanceof B4AClass ? ((B4AClass) target).getBA() : null;
			java.util.HashMap<String, java.lang.reflect.Method> subs = targetBA != null ? targetBA.htSubs : null;
			if (subs == null && target != null) {
				Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
				BA processBA = (BA) cls.getField("processBA").get(null);
				subs = processBA == null ? null : processBA.htSubs;
			}
			java.lang.reflect.Method m = subs == null ? null : subs.get(sub.toLowerCase());
			// Unlike B4A, which ignores numberOfParameters, this returns false when the sub's
			// parameter count differs.
			return m != null && m.getParameterTypes().length == numberOfParameters;
		}
	}
}
