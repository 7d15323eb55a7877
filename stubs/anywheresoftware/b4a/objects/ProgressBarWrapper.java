// Stand-in for the B4A runtime's ProgressBarWrapper, over android.widget.ProgressBar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	@Override
	protected ProgressBar createView(BA ba) {
		// Created with the default style, which draws a spinning circle, unlike the B4A
		// ProgressBar, which is a horizontal bar.
		return new ProgressBar(ba.context);
	}

	public void setIndeterminate(boolean value) {
		getObject().setIndeterminate(value);
	}
}
