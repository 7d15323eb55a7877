package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class act_settingspage extends android.app.Activity {
	public static act_settingspage mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public anywheresoftware.b4a.objects.ActivityWrapper _activity;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// FirstTime is true only when the process has not created this activity before.
		boolean firstTime = processBA == null;
		if (firstTime) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.MelveVex.ANDROID_D", "com.MelveVex.ANDROID_D.act_settingspage");
			processBA.loadHtSubs(this.getClass());
		}
		BALayout layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "com.MelveVex.ANDROID_D", "com.MelveVex.ANDROID_D.act_settingspage");
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
		BA.components.add(this);
		try {
			_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		processBA.raiseEvent2(null, true, "activity_create", true, firstTime);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		BA.foregroundActivity = this;
		activityBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		activityBA.setActivityPaused(true);
		processBA.raiseEvent(null, "activity_pause", isFinishing());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.components.remove(this);
		if (mostCurrent == this)
			mostCurrent = null;
	}

	/** Activity_KeyPress answers whether it took the key; the back key not taken closes the page. */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.subExists("activity_keypress")) {
			Object handled = processBA.raiseEvent(null, "activity_keypress", keyCode);
			if (Boolean.TRUE.equals(handled))
				return true;
		}
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

public static Object getObject() {
	return act_settingspage.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.cls_settingspage_layout _page = null;
public com.MelveVex.ANDROID_D.iisapicall _iiscd = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public static String  _process_globals() throws Exception{
return "";
}
public String  _globals() throws Exception{
_page = new com.MelveVex.ANDROID_D.cls_settingspage_layout();
_iiscd = new com.MelveVex.ANDROID_D.iisapicall();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._glb._pagenav._savepage(mostCurrent._activity,act_settingspage.getObject());
mostCurrent._page._initialize(mostCurrent.activityBA,(Object)(mostCurrent._activity.getObject()),act_settingspage.getObject());
return "";
}
/**
 * Save calls it: the translations of the saved language are asked again, then the page shows them.
 */
public static String  _reload_translation() throws Exception{
mostCurrent._glb._request_translation(mostCurrent.activityBA,act_settingspage.getObject(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _iisapicall_exec(String _jobname) throws Exception{
mostCurrent._glb._issgettranslate(mostCurrent.activityBA,act_settingspage.getObject(),mostCurrent._iiscd._givemedata(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._page._initialize(mostCurrent.activityBA,(Object)(mostCurrent._activity.getObject()),act_settingspage.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._glb._pagenav._back(mostCurrent._activity,act_settingspage.getObject(),_keycode);
}
}
