/*
 * Dashboard of one position's shift: three donuts plus three scrolling pages of per-machine
 * detail, reached by swiping or through the toolbar. _activity_create builds the views, then
 * _refresh_dashboard sends a request for the actual shift. The reply arrives in _iisapicall_exec,
 * which loads it into _mydata and redraws every donut, detail list, the shift label and the alarm
 * count. The date buttons call _refresh_dashboard again with the previous or next direction, and
 * _mydata, shared by all these methods, both builds the query and says whether a step is allowed.
 * _touch_actions turns a tap on a detail page into a row number for md_dashboard.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;

public class act_dashboarddata extends anywheresoftware.b4a.B4AActivity {
	public static act_dashboarddata mostCurrent;
	public static BA processBA;

public static Object getObject() {
	return act_dashboarddata.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_dashboard_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_alarms = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblalarms = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_selection_pos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_location = null;
public com.MelveVex.ANDROID_D.b4xcombobox _cmb_phase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_date = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_date_prev = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_date_next = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_linea = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_toolbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_base = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public com.MelveVex.ANDROID_D.cls_dashboard_scrollview_layout _svlayout = null;
public com.MelveVex.ANDROID_D.cls_slidingpanel _slidingpnl = null;
public com.MelveVex.ANDROID_D.cls_dashboard_toolbar _toolbar = null;
public com.MelveVex.ANDROID_D.cls_dashboard_data _mydata = null;
public com.MelveVex.ANDROID_D.cls_dashboard_machinedata _machinedata = null;
public com.MelveVex.ANDROID_D.cls_position_selection_popup _posselection = null;
public com.MelveVex.ANDROID_D.cls_progressbar _progress = null;
public com.MelveVex.ANDROID_D.cls_slidemenu _mainmenu = null;
public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
public com.MelveVex.ANDROID_D.iisapicall _iiscd = null;
/**
 * Position where the last touch went down (action 0). _touch_actions compares the lifting position
 * with it to tell a tap from a swipe.
 */
public float _touchx = 0f;
public float _touchy = 0f;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.md_dashboard _md_dashboard = null;
public static String  _process_globals() throws Exception{
return "";
}
public String  _globals() throws Exception{
_pnl_title = new anywheresoftware.b4a.objects.PanelWrapper();
_btt_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl_dashboard_title = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_alarms = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblalarms = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_selection_pos = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnl_location = new anywheresoftware.b4a.objects.PanelWrapper();
_cmb_phase = new com.MelveVex.ANDROID_D.b4xcombobox();
_pnl_date = new anywheresoftware.b4a.objects.PanelWrapper();
_btt_date_prev = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_date_next = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnl_linea = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_base = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_svlayout = new com.MelveVex.ANDROID_D.cls_dashboard_scrollview_layout();
_slidingpnl = new com.MelveVex.ANDROID_D.cls_slidingpanel();
_toolbar = new com.MelveVex.ANDROID_D.cls_dashboard_toolbar();
_mydata = new com.MelveVex.ANDROID_D.cls_dashboard_data();
_machinedata = new com.MelveVex.ANDROID_D.cls_dashboard_machinedata();
_posselection = new com.MelveVex.ANDROID_D.cls_position_selection_popup();
_progress = new com.MelveVex.ANDROID_D.cls_progressbar();
_mainmenu = new com.MelveVex.ANDROID_D.cls_slidemenu();
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_iiscd = new com.MelveVex.ANDROID_D.iisapicall();
_touchx = 0f;
_touchy = 0f;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
BA _ba = mostCurrent.activityBA;
int _top = 0;
mostCurrent._activity.LoadLayout("dashboard",_ba);
mostCurrent._glb._pagenav._savepage(mostCurrent._activity,act_dashboarddata.getObject());
// the requests carry the logged user and the saved position
mostCurrent._glb._loadwebapiauth(_ba);
md_dashboard._txt_dashboard_title_layout(_ba,mostCurrent._lbl_dashboard_title);
md_dashboard._cmb_phase_set_layout(_ba,mostCurrent._cmb_phase);
mostCurrent._btt_menu.setText(BA.ObjectToCharSequence("Menu"));
mostCurrent._btt_alarms.setText(BA.ObjectToCharSequence("Alarms"));
mostCurrent._btt_selection_pos.setText(BA.ObjectToCharSequence("Area"));
mostCurrent._btt_date_prev.setText(BA.ObjectToCharSequence("<"));
mostCurrent._btt_date_next.setText(BA.ObjectToCharSequence(">"));
// The alarm badge stays hidden until a reply reports at least one alarm.
mostCurrent._lblalarms.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblalarms.setColor(mostCurrent._co._color_donut_breakages);
mostCurrent._lblalarms.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblalarms.setVisible(anywheresoftware.b4a.keywords.Common.False);
// the sliding pages fill the space between the date row and the toolbar
_top = mostCurrent._pnl_linea.getTop()+mostCurrent._pnl_linea.getHeight();
mostCurrent._pnl_base.Initialize(_ba,"");
// Example: if pnl_linea has top 300 and height 4, _top is 304; with the toolbar at 1800, the base
// panel is 1496 high and as wide as the activity. pnl_base is made here, not in the layout, and is
// added before the slides are built, so its height is already known below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_base.getObject()),(int) (0),_top,mostCurrent._activity.getWidth(),mostCurrent._pnl_toolbar.getTop()-_top);
mostCurrent._svlayout._initialize(_ba,act_dashboarddata.getObject(),(Object)(mostCurrent._activity.getObject()));
// The slides are placed inside pnl_base from 0,0 with its full height.
mostCurrent._svlayout._inizializeslidemachines(mostCurrent._slidingpnl,mostCurrent._pnl_base,mostCurrent._scrollview,(int) (0),(int) (0),mostCurrent._pnl_base.getHeight());
mostCurrent._svlayout._setscrollviewlayout(mostCurrent._scrollview);
// The toolbar is tied to _slidingpnl only after the slides exist, and its icon is then set to the
// page shown at start.
mostCurrent._toolbar._initialize(_ba,mostCurrent._pnl_toolbar,mostCurrent._slidingpnl);
mostCurrent._toolbar._icon_selection(mostCurrent._slidingpnl._getcurrentpanel());
mostCurrent._mydata._initialize(_ba,(Object)(mostCurrent._activity.getObject()));
mostCurrent._machinedata._initialize(_ba,(Object)(mostCurrent._activity.getObject()));
// The progress bar has its left edge at 40% and its top at 45% of the screen. It is square, each
// side 20% of the screen width.
mostCurrent._progress._initialize(_ba,(Object)(mostCurrent._activity.getObject()),(int) (mostCurrent._glb._pagenav._getpercx(40)),(int) (mostCurrent._glb._pagenav._getpercy(45)),(int) (mostCurrent._glb._pagenav._getpercx(20)),(int) (mostCurrent._glb._pagenav._getpercx(20)));
md_dashboard._createmenu(_ba,mostCurrent._mainmenu,(Object)(mostCurrent._activity.getObject()),act_dashboarddata.getObject());
// The first request asks for the actual direction, so the data views stay empty until that reply
// arrives.
_refresh_dashboard(mostCurrent._co._datadirection_actual);
return "";
}
/**
 * Asks the server for the shift in that direction (none keeps the shift shown).
 */
public static String  _refresh_dashboard(byte _direction) throws Exception{
// Nothing is requested while the actual position's Dp_AuthGuid is "-1" (the number -1 as text). In
// that case the progress bar is not shown and the page keeps whatever it displays.
if ((mostCurrent._glb._usdt._actualposition.Dp_AuthGuid).equals(BA.NumberToString(-1))) {
return "";
};
// The direction is put into _mydata before the query string is taken from it, so _setdirectiondata
// and _getquerystr both see the new value.
mostCurrent._mydata._dashd.Put((Object)(mostCurrent._mydata._co_direction),(Object)(_direction));
mostCurrent._mydata._setdirectiondata();
// The bar is shown before the request starts and is hidden in _iisapicall_exec.
mostCurrent._progress._showprogressbar();
// The reply is handed to _iisapicall_exec under the job name "JobDashboardData".
mostCurrent._iiscd._initialize(processBA,mostCurrent._glb._actual_url,mostCurrent._co._link_dashboardgetdata(mostCurrent.activityBA),mostCurrent._glb._addauthbasetoquery(mostCurrent.activityBA,mostCurrent._mydata._getquerystr()),mostCurrent._glb._sethttpheader(mostCurrent.activityBA),"JobDashboardData",act_dashboarddata.getObject());
return "";
}
public static String  _iisapicall_exec(String _jobname) throws Exception{
BA _ba = mostCurrent.activityBA;
int _alarms = 0;
// The bar is hidden only once _iiscd is no longer busy. This happens before the error check, so a
// failed request does not leave the bar showing.
if (mostCurrent._iiscd._isbusy()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._progress._hideprogressbar();
};
// On error, the data from the previous reply stays on screen.
if (mostCurrent._iiscd._isinerror()) {
return "";
};
// Every step below reads from _mydata, so the reply must be loaded into it first.
mostCurrent._mydata._loadrxdashboarddata(mostCurrent._iiscd._givemedata());
md_dashboard._loadcomboboxephase(_ba,mostCurrent._mydata,mostCurrent._cmb_phase);
mostCurrent._svlayout._loadefficencydonut(mostCurrent._mydata);
mostCurrent._svlayout._loadproductiondonut(mostCurrent._mydata);
mostCurrent._svlayout._loadbreakagesdonut(mostCurrent._mydata);
mostCurrent._svlayout._loadoefdetaildata(mostCurrent._mydata);
mostCurrent._svlayout._loadkghdetaildata(mostCurrent._mydata);
mostCurrent._svlayout._loadxhsdetaildata(mostCurrent._mydata);
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._mydata._getnometurno()));
// The alarm total comes from a header of the reply, interpreted by _mydata. For example, 3 shows
// the badge with "3", while 0 hides it.
_alarms = mostCurrent._mydata._gettotalalarms(mostCurrent._iiscd._getheaderkeyvalue(mostCurrent._co._headercommondata));
mostCurrent._lblalarms.setText(BA.ObjectToCharSequence(_alarms));
mostCurrent._lblalarms.setVisible(_alarms>0);
return "";
}
/**
 * Steps one shift back only when _mydata allows it. Otherwise it shows a short translated toast
 * and sends no request.
 */
public static String  _btt_date_prev_click() throws Exception{
if (mostCurrent._mydata._isenableback()) {
_refresh_dashboard(mostCurrent._co._datadirection_previous);
}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_dashboard_nobacktime,(Object)("No previous shift"))),anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
/**
 * Same as the previous button, but one shift forward.
 */
public static String  _btt_date_next_click() throws Exception{
if (mostCurrent._mydata._isenablenext()) {
_refresh_dashboard(mostCurrent._co._datadirection_next);
}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_dashboard_nonexttime,(Object)("No next shift"))),anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
/**
 * md_dashboard receives the text of the chosen item, not its index.
 */
public static String  _cmb_phase_selectedindexchanged(int _index) throws Exception{
md_dashboard._cmb_phase_selectedindex(mostCurrent.activityBA,mostCurrent._mydata,mostCurrent._cmb_phase._getitem(_index));
return "";
}
/**
 * Opens the alarms list on top of this page, which stays in the back stack.
 */
public static String  _btt_alarms_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(act_alarmslist.getObject()));
return "";
}
/**
 * Each press builds a new popup on this activity and passes it this module.
 */
public static String  _btt_selection_pos_click() throws Exception{
mostCurrent._posselection._initialize(mostCurrent.activityBA,(Object)(mostCurrent._activity.getObject()),act_dashboarddata.getObject());
return "";
}
public static String  _btt_menu_click() throws Exception{
mostCurrent._mainmenu._show();
return "";
}
/**
 * Menu picks go to glb._slidemenu_action together with the chosen item.
 */
public static String  _slidemenu_click(Object _item) throws Exception{
mostCurrent._glb._slidemenu_action(mostCurrent.activityBA,mostCurrent._mainmenu,_item);
return "";
}
/**
 * Touches on the pages: the sliding panel judges the swipe; a tap on a row of a detail page opens
 * that machine's data.
 */
public static String  _touch_actions(int _action,anywheresoftware.b4a.objects.collections.List _params) throws Exception{
// _params holds x at index 0 and y at index 1.
float _x = (float) (BA.ObjectToNumber(_params.Get((int) (0))));
float _y = (float) (BA.ObjectToNumber(_params.Get((int) (1))));
int _page = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
int _row = 0;
// Every touch reaches the sliding panel first, so swiping works whether or not the touch turns out
// to be a tap.
mostCurrent._slidingpnl._xy_touch(_action,_x,_y,(Object)(mostCurrent._activity.getObject()));
// Action 0 is the finger going down, and only its position is kept.
if (_action==0) {
mostCurrent._touchx = _x;
mostCurrent._touchy = _y;
return "";
};
// Only a lift (action 1) on page 1 or later can open details; page 0 never does.
_page = mostCurrent._slidingpnl._getcurrentpanel();
// a tap: the finger stayed within 10 dip
if (_action!=1 || _page==0 || anywheresoftware.b4a.keywords.Common.Abs(_x-mostCurrent._touchx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)) || anywheresoftware.b4a.keywords.Common.Abs(_y-mostCurrent._touchy)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))) {
return "";
};
// Page 1 uses the OEF list, page 2 the KGH list, and any other page the XSH list.
switch (_page) {
case 1: _sv = mostCurrent._svlayout._getview_oefscroll(); break;
case 2: _sv = mostCurrent._svlayout._getview_kghscroll(); break;
default: _sv = mostCurrent._svlayout._getview_xshscroll(); break;
}
;
// Taps above the top edge of the list are ignored.
if (_y<_sv.getTop()) {
return "";
};
// The row number adds the list's scroll offset to the tap's distance below the list top, then
// divides by the fixed row height and truncates. Example: a tap at y 700 on a list whose top is
// 400, scrolled by 250, with rows 100 high, gives (700 - 400 + 250) / 100 = 5.5, so row 5.
_row = (int) ((_y-_sv.getTop()+mostCurrent._crx._scrollview_getscrollposy(_sv))/(double)md_dashboard._machine_details_height_details);
switch (_page) {
case 1: md_dashboard._loadmachineeofdetails(mostCurrent.activityBA,mostCurrent._machinedata,mostCurrent._mydata,_row); break;
case 2: md_dashboard._loadmachinekghdetails(mostCurrent.activityBA,mostCurrent._machinedata,mostCurrent._mydata,_row); break;
default: md_dashboard._loadmachinexshdetails(mostCurrent.activityBA,mostCurrent._machinedata,mostCurrent._mydata,_row); break;
}
;
return "";
}
/**
 * When a swipe or toolbar move finishes, the toolbar highlights the page now shown.
 */
public static String  _slidingpanel_endanimation() throws Exception{
mostCurrent._toolbar._icon_selection(mostCurrent._slidingpnl._getcurrentpanel());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._glb._pagenav._back(mostCurrent._activity,act_dashboarddata.getObject(),_keycode);
}
}
