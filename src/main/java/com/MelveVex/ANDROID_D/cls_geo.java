package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * String helpers for ISO 8601 timestamps.
 */
public class cls_geo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
public com.MelveVex.ANDROID_D.main _main = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.starter _starter = null;
public com.MelveVex.ANDROID_D.act_dashboarddata _act_dashboarddata = null;
public com.MelveVex.ANDROID_D.md_dashboard _md_dashboard = null;
public com.MelveVex.ANDROID_D.act_alarmslist _act_alarmslist = null;
public com.MelveVex.ANDROID_D.act_settingsload _act_settingsload = null;
public com.MelveVex.ANDROID_D.act_settingspage _act_settingspage = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.md_alarmslist _md_alarmslist = null;
public com.MelveVex.ANDROID_D.md_main _md_main = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_geo");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
	}
if (BA.isShellModeRuntimeCheck(this.ba))
getClass().getMethod("_class_globals", cls_geo.class).invoke(this, new Object[] {null});
else
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
return "";
}
/**
 * Returns "HH:mm" for an input of 19 characters or more. A shorter one makes the formatted string
 * empty, and substring(11) then throws StringIndexOutOfBoundsException.
 */
public String  _gettimefromiso8601(String _iso8601time) throws Exception{
String _aptime = "";
String _ptm = "";
_aptime = _iso8601tostring(_iso8601time);
_ptm = _aptime.substring((int) (11));
return _ptm;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// "yyyy-MM-ddTHH:mm:ss" (with any fraction or zone after it) becomes "yyyy-MM-dd HH:mm"; a shorter
// string gives ""
public String  _iso8601tostring(String _iso8601date) throws Exception{
// Only the length is checked; any string of 19 characters or more is cut at the same positions.
if (_iso8601date.length()>=19) { 
return _iso8601date.substring((int) (0),(int) (10))+" "+_iso8601date.substring((int) (11),(int) (16));
 }else {
return "";
 }
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
