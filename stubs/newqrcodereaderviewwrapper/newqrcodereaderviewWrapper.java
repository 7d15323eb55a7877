// Stand-in for the camera QR code reader view (a device, not rebuilt): a plain panel. A run shows it
// a code with the static ShowCode(text); while scanning, it raises <event>_result_found(text).
package newqrcodereaderviewwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class newqrcodereaderviewWrapper extends ViewWrapper<BALayout> {
	private static newqrcodereaderviewWrapper current;
	private String eventName;
	private boolean cameraOn, scanning;

	@Override
	public void Initialize(BA ba, String eventName) {
		this.eventName = eventName.toLowerCase();
		super.Initialize(ba, "");
		current = this;
	}

	@Override
	protected BALayout createView(BA ba) {
		BALayout v = new BALayout(ba.context);
		v.setBackgroundColor(0xff202020);
		return v;
	}

	public void setBackCamera() {
	}

	public void forceAutoFocus() {
	}

	/**
	 * Only sets a flag: no camera preview appears, and the view stays a plain dark panel.
	 */
	public void startCamera() {
		cameraOn = true;
	}

	public void stopCamera() {
		cameraOn = false;
	}

	public void setScanNow(boolean value) {
		scanning = value;
	}

	/** What the camera sees: a code's text. True when a scanning reader took it. */
	public static boolean ShowCode(String text) {
		newqrcodereaderviewWrapper r = current;
		if (r == null || !r.cameraOn || !r.scanning)
			return false;
		r.ba.raiseEvent(r.getObject(), r.eventName + "_result_found", text);
		return true;
	}
}
