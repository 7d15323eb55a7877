// Stand-in for the B4A runtime's Timer: raises name_Tick on the main thread every interval while
// enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		public void run() {
			if (!enabled)
				return;
			handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, eventName);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase() + "_tick";
		this.interval = interval;
		setEnabled(false);
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public void setEnabled(boolean value) {
		enabled = value;
		handler.removeCallbacks(tick);
		if (value)
			handler.postDelayed(tick, interval);
	}

}
