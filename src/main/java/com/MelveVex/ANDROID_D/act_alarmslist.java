/*
 * Shows the alarms of the current position in two tabs, unarchived and archived. _activity_create
 * loads the layout, registers the page with glb._pagenav, adds the two tab layouts and starts one
 * request through _iiscd under the job name "JobAlarmsList". When the reply arrives,
 * _iisapicall_exec takes each tab's list out of the reply map with _alarmlist. It then hands that
 * list to the tab's own cls_load_alarmslist, which works on the matching customlistview.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;

public class act_alarmslist extends anywheresoftware.b4a.B4AActivity {
	public static act_alarmslist mostCurrent;
	public static BA processBA;

public static Object getObject() {
	return act_alarmslist.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_back = null;
public anywheresoftware.b4a.objects.TabHostWrapper _tab_alarm = null;
public b4a.example3.customlistview _lst_alarms_unarchived = null;
public b4a.example3.customlistview _lst_alarms_archived = null;
public com.MelveVex.ANDROID_D.cls_load_alarmslist _unarchived = null;
public com.MelveVex.ANDROID_D.cls_load_alarmslist _archived = null;
public com.MelveVex.ANDROID_D.iisapicall _iiscd = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public static String  _process_globals() throws Exception{
return "";
}
public String  _globals() throws Exception{
_pnl_title = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_back = new anywheresoftware.b4a.objects.ButtonWrapper();
_tab_alarm = new anywheresoftware.b4a.objects.TabHostWrapper();
_lst_alarms_unarchived = new b4a.example3.customlistview();
_lst_alarms_archived = new b4a.example3.customlistview();
_unarchived = new com.MelveVex.ANDROID_D.cls_load_alarmslist();
_archived = new com.MelveVex.ANDROID_D.cls_load_alarmslist();
_iiscd = new com.MelveVex.ANDROID_D.iisapicall();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
BA _ba = mostCurrent.activityBA;
mostCurrent._activity.LoadLayout("lyt_alarmslist",_ba);
mostCurrent._glb._pagenav._savepage(mostCurrent._activity,act_alarmslist.getObject());
md_alarmslist._txt_alarmslist_title_layout(_ba,mostCurrent._lbl_title);
mostCurrent._btt_back.setText(BA.ObjectToCharSequence("<"));
// Tab titles come from the translations, with the English text as the fallback, and each tab loads
// its own layout.
mostCurrent._tab_alarm.AddTab(_ba,mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_alarms_unarchived,(Object)("Unarchived")),"lyt_tab_alarms_unarchived");
mostCurrent._tab_alarm.AddTab(_ba,mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_alarms_archived,(Object)("Archived")),"lyt_tab_alarms_archived");
// The query carries only the authentication part, with no extra parameters. Nothing else is called
// on _iiscd, so this _initialize is what sends the request.
mostCurrent._iiscd._initialize(processBA,mostCurrent._glb._actual_url,mostCurrent._co._link_alarmslist,mostCurrent._glb._addauthbasetoquery(_ba,""),mostCurrent._glb._sethttpheader(_ba),"JobAlarmsList",act_alarmslist.getObject());
return "";
}
/**
 * Fills each tab's list from its list of the answer (UnArchived, Archived).
 */
public static String  _iisapicall_exec(String _jobname) throws Exception{
BA _ba = mostCurrent.activityBA;
anywheresoftware.b4a.objects.collections.Map _data = null;
// After a failed request both tabs stay as their layouts loaded them, and neither loader is
// initialized.
if (mostCurrent._iiscd._isinerror()) {
return "";
};
_data = mostCurrent._iiscd._givemedata();
mostCurrent._unarchived._initialize(_ba,(Object)(mostCurrent._activity.getObject()),mostCurrent._lst_alarms_unarchived,_alarmlist(_data,"UnArchived"));
mostCurrent._archived._initialize(_ba,(Object)(mostCurrent._activity.getObject()),mostCurrent._lst_alarms_archived,_alarmlist(_data,"Archived"));
return "";
}
/**
 * Reads the list stored under _key in the reply. A missing key, or a null value, gives Null, which
 * wraps into an uninitialized list, and that list is replaced by a new empty one, so a loader
 * never receives Null. For example, a reply that holds only "UnArchived" fills the first tab and
 * leaves the Archived tab empty.
 */
public static anywheresoftware.b4a.objects.collections.List  _alarmlist(anywheresoftware.b4a.objects.collections.Map _data,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data.GetDefault((Object)(_key),anywheresoftware.b4a.keywords.Common.Null)));
if (_lst.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_lst.Initialize();
};
return _lst;
}
/**
 * Finishes only this activity, so the page below it in the back stack shows again.
 */
public static String  _btt_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The key goes to glb._pagenav._back, and its boolean decides whether the press is consumed (true)
 * or left to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._glb._pagenav._back(mostCurrent._activity,act_alarmslist.getObject(),_keycode);
}
}
