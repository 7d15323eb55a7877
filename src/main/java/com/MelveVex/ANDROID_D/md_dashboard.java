/*
 * Static helpers for the dashboard screen, reading shared state through the mostCurrent instance
 * and glb. They load and style the phase combo box and, on a new selection, store the phase in the
 * current position, save it, reload WebAPI authorization and ask act_dashboarddata to refresh.
 * Other helpers build the slide menu, find a machine's record in a list of maps, and format count,
 * ebxsh, kg/h and oef values with decimals and unit symbols from glb._prerequisites type
 * conversions. The three load methods hand one details list plus the machine list to a
 * cls_dashboard_machinedata panel.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class md_dashboard {
private static md_dashboard mostCurrent = new md_dashboard();
/**
 * Pixel heights of a machine details title bar and details row, set in _process_globals.
 */
public static int _machine_details_height_titlebar = 0;
public static int _machine_details_height_details = 0;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public Common __c = null;
public com.MelveVex.ANDROID_D.main _main = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.starter _starter = null;
public com.MelveVex.ANDROID_D.act_dashboarddata _act_dashboarddata = null;
public com.MelveVex.ANDROID_D.act_alarmslist _act_alarmslist = null;
public com.MelveVex.ANDROID_D.act_settingsload _act_settingsload = null;
public com.MelveVex.ANDROID_D.act_settingspage _act_settingspage = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.md_alarmslist _md_alarmslist = null;
public com.MelveVex.ANDROID_D.md_main _md_main = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;
/**
 * _name is the selected item text, mapped back to its key; the phase is saved and authorization
 * reloaded before Refresh_Dashboard is requested.
 */
public static String  _cmb_phase_selectedindex(BA _ba,com.MelveVex.ANDROID_D.cls_dashboard_data _mydata,String _name) throws Exception{
mostCurrent._glb._usdt._actualposition.PK_ProcessPhase = _mydata._getpk_process_phase(_name);
mostCurrent._glb._usdt._savedbactualposition();
mostCurrent._glb._loadwebapiauth(_ba);
// ask the dashboard activity to refresh with the new phase
Common.CallSubNew2((_ba.processBA != null ? _ba.processBA : _ba),act_dashboarddata.getObject(),"Refresh_Dashboard",mostCurrent._co._datadirection_none);
return "";
}
public static String  _cmb_phase_set_layout(BA _ba,com.MelveVex.ANDROID_D.b4xcombobox _cmbphase) throws Exception{
_cmbphase._settextcolor(mostCurrent._co._color_text_dark);
_cmbphase._setdropdownbackgroundcolor(mostCurrent._co._color_text_dark);
_cmbphase._setdropdowntextcolor(mostCurrent._co._color_bar_dark);
return "";
}
public static String  _createmenu(BA _ba,com.MelveVex.ANDROID_D.cls_slidemenu _slide,Object _activity,Object _module) throws Exception{
_slide._initialize(_ba,_activity,_module,"SlideMenu",(int) (0),(int) (mostCurrent._glb._pagenav._getpercx(75)));
// Items get the trailing values 1, 2 and 3 in display order, with a separator line between Logout
// and About us; icons come from the assets folder.
_slide._additemtext(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_menu_settings,(Object)("Settings")),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._co._file_img_settings,mostCurrent._co._color_text_dark,anywheresoftware.b4a.keywords.Common.Null,(int) (1));
_slide._additemtext(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_menu_logout,(Object)("Logout")),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._co._file_img_logout,mostCurrent._co._color_text_dark,anywheresoftware.b4a.keywords.Common.Null,(int) (2));
_slide._additemline(mostCurrent._co._color_text_dark);
_slide._additemtext(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_menu_about,(Object)("About us")),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._co._file_img_about,mostCurrent._co._color_text_dark,anywheresoftware.b4a.keywords.Common.Null,(int) (3));
return "";
}
/**
 * Scans _mlist in order for the first map whose PK_Machine equals _pk_macch; returns an empty
 * record when the list is uninitialized or nothing matches.
 */
public static com.MelveVex.ANDROID_D.cls_loaddashboard_detail._typemachinedata  _findmacch_data(BA _ba,int _pk_macch,List _mlist) throws Exception{
Map _tm = null;
com.MelveVex.ANDROID_D.cls_loaddashboard_detail._typemachinedata _r = null;
int _idx = 0;
_tm = new Map();
_r = new com.MelveVex.ANDROID_D.cls_loaddashboard_detail._typemachinedata();
if (_mlist.IsInitialized()) { 
{
final int _lastidx = (int) (_mlist.getSize()-1);
_idx = (int) (0) ;
for (;_idx <= _lastidx ;_idx = _idx + 1 ) {
_tm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mlist.Get(_idx));
if (_tm.IsInitialized()) { 
// Compared as numbers, so a PK_Machine of 7.0 still matches 7.
if (_pk_macch== (double)(BA.ObjectToNumber(_tm.Get((Object)("PK_Machine"))))) { 
_r.Name = BA.ObjectToString(_tm.Get((Object)("Name")));
_r.FK_Sys_UM_Speed = (int) (BA.ObjectToNumber(_tm.Get((Object)("FK_Sys_UM_Speed"))));
_r.FK_Sys_UM_Count = (int) (BA.ObjectToNumber(_tm.Get((Object)("FK_Sys_UM_Count"))));
// Twist and BSH units come from the current position's mnemonic, not from the machine entry, so
// every matched machine gets the same two values.
_r.FK_Sys_UM_Twist = mostCurrent._glb._usdt._getfk_info(mostCurrent._glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_Twist;
_r.FK_Sys_UM_BSH = mostCurrent._glb._usdt._getfk_info(mostCurrent._glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_BSH;
// machine found
break;
 };
 };
 }
};
 };
return _r;
}
/**
 * Rounds with _crx_round to the unit's DecimalScale, then formats with at least one integer digit,
 * exactly that many decimals and no grouping, and appends a space and the unit symbol; e.g. 1234.5
 * with scale 1 gives "1234.5".
 */
public static String  _getcount_details(BA _ba,float _myval,int _fk_sys_umct) throws Exception{
com.MelveVex.ANDROID_D.cls_crossfunction _ct = null;
double _conv_decimalvalue = 0;
byte _conv_numdecimal = 0;
String _result = "";
_ct = new com.MelveVex.ANDROID_D.cls_crossfunction();
_conv_decimalvalue = 0;
_conv_numdecimal = 0;
_result = "";
_ct._initialize(_ba);
_conv_numdecimal = mostCurrent._glb._prerequisites._gettypeconversions(_fk_sys_umct).DecimalScale;
_conv_decimalvalue = _ct._crx_round(_myval,_conv_numdecimal);
_result = anywheresoftware.b4a.keywords.Common.NumberFormat2(_conv_decimalvalue,(int) (1),(int) (_conv_numdecimal),(int) (_conv_numdecimal),anywheresoftware.b4a.keywords.Common.False);
_result = _result+" "+mostCurrent._glb._prerequisites._gettypeconversions(_fk_sys_umct).Symbol;
return _result;
}
/**
 * Joins the formatted value and the symbol with one space.
 */
public static String  _getebxsh_details(BA _ba,float _eb,int _fk_sys_umbsh) throws Exception{
return _getebxsh_formatvalue(_ba,_eb,_fk_sys_umbsh)+" "+_getebxsh_symbol(_ba,_fk_sys_umbsh);
}
/**
 * Same rounding and formatting as _getcount_details, without the symbol.
 */
public static String  _getebxsh_formatvalue(BA _ba,float _eb,int _fk_sys_umbsh) throws Exception{
com.MelveVex.ANDROID_D.cls_crossfunction _ct = null;
double _conv_decimalvalue = 0;
byte _conv_numdecimal = 0;
String _result = "";
_ct = new com.MelveVex.ANDROID_D.cls_crossfunction();
_conv_decimalvalue = 0;
_conv_numdecimal = 0;
_result = "";
_ct._initialize(_ba);
_conv_numdecimal = mostCurrent._glb._prerequisites._gettypeconversions(_fk_sys_umbsh).DecimalScale;
_conv_decimalvalue = _ct._crx_round(_eb,_conv_numdecimal);
_result = anywheresoftware.b4a.keywords.Common.NumberFormat2(_conv_decimalvalue,(int) (1),(int) (_conv_numdecimal),(int) (_conv_numdecimal),anywheresoftware.b4a.keywords.Common.False);
return _result;
}
/**
 * The translated _txt_app_br text, a space, then the unit symbol of _fk_sys_umbsh.
 */
public static String  _getebxsh_symbol(BA _ba,int _fk_sys_umbsh) throws Exception{
return mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_app_br,anywheresoftware.b4a.keywords.Common.Null)+" "+mostCurrent._glb._prerequisites._gettypeconversions(_fk_sys_umbsh).Symbol;
}
/**
 * Formats like _getcount_details but takes the weight unit from the current position and appends
 * "/" and the translated hour text.
 */
public static String  _getkgh_details(BA _ba,float _mydata) throws Exception{
com.MelveVex.ANDROID_D.cls_crossfunction _ct = null;
double _conv_decimalvalue = 0;
byte _conv_numdecimal = 0;
String _result = "";
String _um_weight = "";
_ct = new com.MelveVex.ANDROID_D.cls_crossfunction();
_conv_decimalvalue = 0;
_conv_numdecimal = 0;
_result = "";
_um_weight = "";
_ct._initialize(_ba);
// decimals and unit come from the weight unit of the current position
_conv_numdecimal = mostCurrent._glb._prerequisites._gettypeconversions(mostCurrent._glb._usdt._getfk_info(mostCurrent._glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_Weight).DecimalScale;
_conv_decimalvalue = _ct._crx_round(_mydata,_conv_numdecimal);
_result = anywheresoftware.b4a.keywords.Common.NumberFormat2(_conv_decimalvalue,(int) (1),(int) (_conv_numdecimal),(int) (_conv_numdecimal),anywheresoftware.b4a.keywords.Common.False);
_um_weight = mostCurrent._glb._prerequisites._gettypeconversions(mostCurrent._glb._usdt._getfk_info(mostCurrent._glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_Weight).Symbol;
_result = _result+" "+_um_weight+"/"+mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_app_um_h,anywheresoftware.b4a.keywords.Common.Null);
return _result;
}
/**
 * Always one decimal and a percent sign, no grouping: 87.04 gives "87.0%".
 */
public static String  _getoef_details(BA _ba,float _myval) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_myval,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+"%";
}
/**
 * Returns False and leaves the combo box untouched when the phase list fails to load; otherwise
 * fills it and selects the stored phase.
 */
public static boolean  _loadcomboboxephase(BA _ba,com.MelveVex.ANDROID_D.cls_dashboard_data _cls_dashboard,com.MelveVex.ANDROID_D.b4xcombobox _cmbphase) throws Exception{
if (_cls_dashboard._loadphaselist()) { 
_cmbphase._setitems(_cls_dashboard._getphase_descr());
// no phase stored yet: select the first one
if (mostCurrent._glb._usdt._actualposition.PK_ProcessPhase==-1) { 
_cmbphase._setselectedindex((int) (0));
// The first item's key is set in the position in memory only; no save happens here.
mostCurrent._glb._usdt._actualposition.PK_ProcessPhase = _cls_dashboard._getpk_process_phase(_cmbphase._getitem((int) (0)));
 }else {
// A stored phase is selected by the index returned for its key.
_cmbphase._setselectedindex(_cls_dashboard._getpk_process_phase_index(mostCurrent._glb._usdt._actualposition.PK_ProcessPhase));
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Each of the three load methods passes one details list from cls_dashboard_data, the machine list
 * and the panel index to the panel's own loader.
 */
public static String  _loadmachineeofdetails(BA _ba,com.MelveVex.ANDROID_D.cls_dashboard_machinedata _panel_oef,com.MelveVex.ANDROID_D.cls_dashboard_data _cls_dashboard,int _panel_index) throws Exception{
_panel_oef._loadoefdata(_cls_dashboard._getoefdetails(),_cls_dashboard._getmachinelist(),_panel_index);
return "";
}
public static String  _loadmachinekghdetails(BA _ba,com.MelveVex.ANDROID_D.cls_dashboard_machinedata _panel_kgh,com.MelveVex.ANDROID_D.cls_dashboard_data _cls_dashboard,int _panel_index) throws Exception{
_panel_kgh._loadkghdata(_cls_dashboard._getkghdetails(),_cls_dashboard._getmachinelist(),_panel_index);
return "";
}
public static String  _loadmachinexshdetails(BA _ba,com.MelveVex.ANDROID_D.cls_dashboard_machinedata _panel_ebxsh,com.MelveVex.ANDROID_D.cls_dashboard_data _cls_dashboard,int _panel_index) throws Exception{
_panel_ebxsh._loadxshdata(_cls_dashboard._getxhsdetails(),_cls_dashboard._getmachinelist(),_panel_index);
return "";
}
public static String  _process_globals() throws Exception{
// Both heights are 50 dip, converted to pixels for the current screen.
_machine_details_height_titlebar = Common.DipToCurrent(50);
_machine_details_height_details = Common.DipToCurrent(50);
return "";
}
/**
 * Sets the translated dashboard title with no default text, the light text color and font size 30.
 */
public static String  _txt_dashboard_title_layout(BA _ba,LabelWrapper _label1) throws Exception{
com.MelveVex.ANDROID_D.cls_crossfunction _crossfn = null;
_crossfn = new com.MelveVex.ANDROID_D.cls_crossfunction();
_crossfn._initialize(_ba);
_label1.setText(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_dashboard_title,anywheresoftware.b4a.keywords.Common.Null)));
_label1.setTextColor(mostCurrent._co._color_text_light);
_crossfn._label_setfontsize(_label1,30.0F);
return "";
}
}
