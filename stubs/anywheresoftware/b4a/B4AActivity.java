// Stand-in for the lifecycle part of the B4A runtime's generated activities: the activity's BAs,
// its root layout and the events Activity_Create(FirstTime), Activity_Resume, Activity_Pause
// (UserClosed) and Activity_KeyPress(KeyCode), raised to the subclass's static subs. Each subclass
// keeps its own static mostCurrent and processBA, as generated activities do.
package anywheresoftware.b4a;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import anywheresoftware.b4a.objects.ActivityWrapper;

public abstract class B4AActivity extends Activity {
	public BA activityBA;
	public ActivityWrapper _activity;

	/** Resets the activity's own fields. */
	public abstract String _globals() throws Exception;

	private Object getStatic(String name) {
		try {
			return getClass().getField(name).get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private void setStatic(String name, Object value) {
		try {
			getClass().getField(name).set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private BA processBA() {
		return (BA) getStatic("processBA");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatic("mostCurrent", this);
		// FirstTime is true only when the process has not created this activity before.
		boolean firstTime = processBA() == null;
		if (firstTime) {
			BA processBA = new BA(getApplicationContext(), null, null, getPackageName(), getClass().getName());
			processBA.loadHtSubs(getClass());
			setStatic("processBA", processBA);
		}
		BALayout layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA(), getPackageName(), getClass().getName());
		_activity = new ActivityWrapper(activityBA, "activity");
		BA.components.add(this);
		try {
			_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		processBA().raiseEvent2(null, true, "activity_create", true, firstTime);
	}

	@Override
	public void onResume() {
		super.onResume();
		setStatic("mostCurrent", this);
		BA.foregroundActivity = this;
		activityBA.setActivityPaused(false);
		processBA().raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		activityBA.setActivityPaused(true);
		processBA().raiseEvent(null, "activity_pause", isFinishing());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.components.remove(this);
		if (getStatic("mostCurrent") == this)
			setStatic("mostCurrent", null);
	}

	/** Activity_KeyPress answers whether it took the key; the back key not taken closes the page. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA().subExists("activity_keypress")) {
			Object handled = processBA().raiseEvent(null, "activity_keypress", keyCode);
			if (Boolean.TRUE.equals(handled))
				return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
