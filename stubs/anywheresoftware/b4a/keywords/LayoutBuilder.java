// Stand-in for the B4A runtime's LayoutBuilder. A layout is a plain text file in the assets,
// <name>.bal, one view a line: "name type parent [#aarrggbb]" (parent "root" is the panel it loads
// into; type is a wrapper's name or, for a custom view, its class; the optional colour is the view's
// background, for a custom view its base panel's). Each view raises its events under its own
// name on the module of the BA, is assigned to that module's field _name, and is positioned by the
// layout's designer script (designerscripts.LS_<name>.LS_general).
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		android.util.DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.sqrt(Math.pow(m.widthPixels / m.xdpi, 2) + Math.pow(m.heightPixels / m.ydpi, 2));
	}

	public static void loadLayout(String file, BA ba, BALayout root, int width, int height) throws Exception {
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.context;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		LinkedHashMap<Object, PanelWrapper> customViews = new LinkedHashMap<Object, PanelWrapper>();
		BufferedReader in = new BufferedReader(new InputStreamReader(Common.Files.open(Common.Files.getDirAssets(), file.toLowerCase() + ".bal"), "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] f = line.trim().split("\\s+");
			if (f.length < 3)
				continue;
			String name = f[0].toLowerCase();
			View parent = f[2].equals("root") ? root : (View) views.get(f[2].toLowerCase()).vw.getObject();
			ViewWrapper<?> vw;
			Object assigned;
			if (f[1].contains(".")) {
				Object custom = Class.forName(f[1]).getDeclaredConstructor().newInstance();
				custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, module, name);
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				vw = base;
				assigned = custom;
				customViews.put(custom, base);
			} else {
				vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[1]).getDeclaredConstructor().newInstance();
				vw.Initialize(ba, name);
				assigned = vw;
			}
			((ViewGroup) parent).addView(vw.getObject(), new BALayout.LayoutParams(0, 0, width, height));
			if (f.length > 3)
				vw.getObject().setBackgroundColor(android.graphics.Color.parseColor(f[3]));
			views.put(name, new ViewWrapperAndAnchor(vw));
			assign(module, name, assigned);
		}
		in.close();
		for (java.util.Map.Entry<Object, PanelWrapper> e : customViews.entrySet()) {
			// Each custom view gets an empty props map and a blank label. B4A passes the
			// properties, text and font set for it in the designer.
			Map props = new Map();
			props.Initialize();
			LabelWrapper lbl = new LabelWrapper();
			lbl.Initialize(ba, "");
			e.getKey().getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(e.getKey(), e.getValue().getObject(), lbl, props);
		}
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class.forName(pkg + ".designerscripts.LS_" + file.toLowerCase()).getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
				.invoke(null, ba, root, new LayoutValues(), new HashMap<String, Object>(), views, width, height, Common.Density);
		for (java.util.Map.Entry<Object, PanelWrapper> e : customViews.entrySet()) {
			Method resize = e.getKey().getClass().getMethod("_base_resize", double.class, double.class);
			resize.invoke(e.getKey(), (double) e.getValue().getWidth(), (double) e.getValue().getHeight());
		}
	}

	/** Sets the module's field _name when it has one. */
	private static void assign(Object module, String name, Object value) throws IllegalAccessException {
		for (Class<?> c = module.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField("_" + name);
				if (f.getType().isInstance(value))
					f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : module, value);
				return;
			} catch (NoSuchFieldException e) {
				// not this class
			}
		}
	}
}
