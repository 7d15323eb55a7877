// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper() {
	}

	/** Wraps the layout that an activity's BA created and shows it. */
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}

	private DisplayMetrics metrics() {
		return getObject().getResources().getDisplayMetrics();
	}

	/** The screen's size until the layout has been measured. */
	@Override
	public int getWidth() {
		int w = getObject().getWidth();
		return w > 0 ? w : metrics().widthPixels;
	}

	/** Until measured: the screen's height below the action bar. */
	@Override
	public int getHeight() {
		int h = getObject().getHeight();
		if (h > 0)
			return h;
		h = metrics().heightPixels;
		Activity a = getObject().getContext() instanceof Activity ? (Activity) getObject().getContext() : null;
		TypedValue bar = new TypedValue();
		if (a != null && a.getActionBar() != null && a.getTheme().resolveAttribute(android.R.attr.actionBarSize, bar, true))
			h -= TypedValue.complexToDimensionPixelSize(bar.data, metrics());
		return h;
	}

	public void Finish() {
		if (getObject().getContext() instanceof Activity)
			((Activity) getObject().getContext()).finish();
	}

}
