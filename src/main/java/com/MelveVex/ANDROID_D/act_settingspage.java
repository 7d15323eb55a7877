/*
 * Settings page whose views are all built by cls_settingspage_layout. After a save,
 * _reload_translation asks the server for the texts of the chosen language. _iisapicall_exec
 * stores those texts through glb, then clears the activity and builds the page again so every view
 * shows the new texts.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;

public class act_settingspage extends anywheresoftware.b4a.B4AActivity {
	public static act_settingspage mostCurrent;
	public static BA processBA;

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
_showpage();
return "";
}
public static String  _showpage() throws Exception{
mostCurrent._page._initialize(mostCurrent.activityBA,(Object)(mostCurrent._activity.getObject()),act_settingspage.getObject());
mostCurrent._page._btt_back.setText(BA.ObjectToCharSequence("<"));
return "";
}
/**
 * Save calls it: the translations of the saved language are asked again, then the page shows them.
 */
public static String  _reload_translation() throws Exception{
// The request is made with _iiscd and this module, so its reply comes back to this module's
// _iisapicall_exec.
mostCurrent._glb._request_translation(mostCurrent.activityBA,act_settingspage.getObject(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _iisapicall_exec(String _jobname) throws Exception{
mostCurrent._glb._issgettranslate(mostCurrent.activityBA,act_settingspage.getObject(),mostCurrent._iiscd._givemedata(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.False);
// All views are removed first; otherwise _showpage would lay a new copy of the page over the old
// views.
mostCurrent._activity.RemoveAllViews();
_showpage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._glb._pagenav._back(mostCurrent._activity,act_settingspage.getObject(),_keycode);
}
}
