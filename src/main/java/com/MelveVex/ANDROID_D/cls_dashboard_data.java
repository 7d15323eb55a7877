package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Every field below is reset by _class_globals, so none of them can be used until _initialize has
 * called innerInitialize.
 */
public class cls_dashboard_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This method table is static, so every instance shares it. The first instance to initialize
     * fills it through loadHtSubs, and later instances pass the cached table into their own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then always runs class_globals, either by reflection
     * in shell mode or through raiseEvent2. Any later call resets every field to the values set in
     * _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_dashboard_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals. In shell mode it is invoked by reflection
        // with a single null argument.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_dashboard_data.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One process phase entry in _phaselist. Initialize sets PK 0, an empty name and both flags false,
 * and _loadphaselist and _loadphaseinfo then overwrite these values.
 */
public static class _typephase {
public boolean IsInitialized;
public int PK_ProcessPhase;
public String ProcessPhase_Name;
public boolean LotsTracking;
public boolean BreakagesControl;
public void Initialize() {
IsInitialized = true;
PK_ProcessPhase = 0;
ProcessPhase_Name = "";
LotsTracking = false;
BreakagesControl = false;
}
@Override
		public String toString() {
			// Renders the instance's fields as text through BA.TypeToString.
			return BA.TypeToString(this, false);
		}}
public cls_crossfunction _crx = null;
/**
 * Shared by the request and the response. The same keys are read by the getters, cleared by
 * _setdirectiondata and serialized by _getquerystr. _getdashdata replaces the whole map.
 */
public anywheresoftware.b4a.objects.collections.Map _dashd = null;
public com.MelveVex.ANDROID_D.cls_loaddashboard_detail _dondetail = null;
/**
 * Key names used in the dashboard map.
 */
public String _co_pk_processphase = "";
public String _co_donutdata = "";
public String _co_trendchart = "";
public String _co_machineslist = "";
public String _co_machine = "";
public String _co_direction = "";
/**
 * The FromISO8601Date and ToISO8601Date keys are formatted by _getnometurno and compared with the
 * shift interval bounds in _isenableback and _isenablenext.
 */
public String _co_fromdate = "";
public String _co_todate = "";
public String _co_fromshift = "";
public String _co_pk_dept = "";
public String _co_donutlimits = "";
/**
 * Holds at most one _typephase per PK_ProcessPhase, in the order first seen. Each lookup below
 * scans it from index 0.
 */
public anywheresoftware.b4a.objects.collections.List _phaselist = null;
/**
 * Set to the sender passed to _initialize and handed to _dondetail each time a detail list is
 * loaded.
 */
public Object _source_activity = null;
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
/**
 * _dashd and _phaselist are created here as wrappers that hold no collection. _initialize and
 * _loadphaselist later call Initialize on them.
 */
public String  _class_globals() throws Exception{
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_dashd = new anywheresoftware.b4a.objects.collections.Map();
_dondetail = new com.MelveVex.ANDROID_D.cls_loaddashboard_detail();
_co_pk_processphase = "PK_ProcessPhase";
_co_donutdata = "DonutData";
_co_trendchart = "TrendChart";
_co_machineslist = "MachinesList";
_co_machine = "Machine";
_co_direction = "Direction";
_co_fromdate = "FromISO8601Date";
_co_todate = "ToISO8601Date";
_co_fromshift = "FromShift";
_co_pk_dept = "PKDep";
_co_donutlimits = "DonutLimits";
_phaselist = new anywheresoftware.b4a.objects.collections.List();
_source_activity = new Object();
return "";
}
/**
 * Replaces _dashd with a fresh map that has every result key null and GetTrendChart set to
 * _co._jfalse. Any earlier response data is discarded, including Direction, MachineShiftIntervals
 * and MachinesList.
 */
public String  _getdashdata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _md = null;
_md = new anywheresoftware.b4a.objects.collections.Map();
_md.Initialize();
_md.Put((Object)(_co_pk_processphase),__c.Null);
_md.Put((Object)(_co_donutdata),__c.Null);
_md.Put((Object)("OEFDetails"),__c.Null);
_md.Put((Object)("KGHDetails"),__c.Null);
_md.Put((Object)("XhsDetails"),__c.Null);
_md.Put((Object)("ProductionTable"),__c.Null);
_md.Put((Object)(_co_trendchart),__c.Null);
_md.Put((Object)("GetTrendChart"),(Object)(_co._jfalse));
_md.Put((Object)("ActualISO8601Date"),__c.Null);
_md.Put((Object)(_co_fromdate),__c.Null);
_md.Put((Object)(_co_todate),__c.Null);
_md.Put((Object)(_co_fromshift),__c.Null);
_md.Put((Object)("ToShift"),__c.Null);
_md.Put((Object)("FromISO8601Day"),__c.Null);
_md.Put((Object)("ToISO8601Day"),__c.Null);
_md.Put((Object)("ActualShift"),__c.Null);
// BA.NumberToString(-1) yields "-1". A guid equal to that string is sent as a null PKDep, and any
// other value is sent as it is.
if ((glb._usdt._actualposition.Dp_AuthGuid).equals(BA.NumberToString(-1))) { 
_md.Put((Object)(_co_pk_dept),__c.Null);
 }else {
_md.Put((Object)(_co_pk_dept),(Object)(glb._usdt._actualposition.Dp_AuthGuid));
 };
__c.LogImpl("49437214","PKDep Sel = "+glb._usdt._actualposition.Dp_AuthGuid,0);
_dashd = _md;
return "";
}
/**
 * Sets Direction first and then clears the results through _setdirectiondata. Direction survives
 * because _setdirectiondata never writes that key. _getdatanext and _getdataprevious follow the
 * same path with their own constants.
 */
public String  _getdataactual() throws Exception{
_dashd.Put((Object)(_co_direction),(Object)(_co._datadirection_actual));
_setdirectiondata();
return "";
}
public String  _getdatanext() throws Exception{
_dashd.Put((Object)(_co_direction),(Object)(_co._datadirection_next));
_setdirectiondata();
return "";
}
public String  _getdataprevious() throws Exception{
_dashd.Put((Object)(_co_direction),(Object)(_co._datadirection_previous));
_setdirectiondata();
return "";
}
/**
 * Wraps whatever is stored under DonutLimits. A missing key or a null value gives a wrapper whose
 * IsInitialized is false. The other list and map getters here behave the same way.
 */
public anywheresoftware.b4a.objects.collections.Map  _getdonutlimits() throws Exception{
return (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_dashd.Get((Object)(_co_donutlimits))));
}
public anywheresoftware.b4a.objects.collections.Map  _getdonutsdata() throws Exception{
return (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_dashd.Get((Object)(_co_donutdata))));
}
/**
 * Looks up the info record for the current position's Fk_Mnemonic and returns its unit id used for
 * the EbXsh label.
 */
public int  _getfk_sys_um_bsh() throws Exception{
return _glb._usdt._getfk_info(_glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_BSH;
}
public anywheresoftware.b4a.objects.collections.List  _getkghdetails() throws Exception{
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_dashd.Get((Object)("KGHDetails"))));
}
public String  _getlbltextebxsh() throws Exception{
// The number of decimals comes from the type conversion of that unit. EbXsh (0.0 when the key is
// absent) passes through _checkvalisnull and is rounded by _crx._crx_round to that many places.
// NumberFormat2 then prints at least 1 integer digit and exactly _decimals fraction digits, with
// no grouping. The translated text and the unit symbol are appended after spaces.
byte _decimals = _glb._prerequisites._gettypeconversions(_glb._usdt._getfk_info(_glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_BSH).DecimalScale;
return __c.NumberFormat2(_crx._crx_round((float)(BA.ObjectToNumber(_glb._checkvalisnull(ba,_getdonutsdata().GetDefault((Object)("EbXsh"),(Object)(0.0))))),_decimals),(int) (1),(int) (_decimals),(int) (_decimals),__c.False)+" "+_glb._gettranslation(ba,_trans._txt_app_br,(Object)(__c.Null))+" "+_glb._prerequisites._gettypeconversions(_getfk_sys_um_bsh()).Symbol;
}
public String  _getlbltextkgh() throws Exception{
byte _decimals = _glb._prerequisites._gettypeconversions(_glb._usdt._getfk_info(_glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_Weight).DecimalScale;
// Builds the KgH label the same way, but uses the weight unit for both the decimals and the
// symbol. The translated hour text follows a slash.
return __c.NumberFormat2(_crx._crx_round((float)(BA.ObjectToNumber(_getdonutsdata().GetDefault((Object)("KgH"),(Object)(0.0)))),_decimals),(int) (1),(int) (_decimals),(int) (_decimals),__c.False)+" "+_glb._prerequisites._gettypeconversions(_glb._usdt._getfk_info(_glb._usdt._actualposition.Fk_Mnemonic).SPN_FK_Sys_UM_Weight).Symbol+"/"+_glb._gettranslation(ba,_trans._txt_app_um_h,(Object)(__c.Null));
}
public String  _getlbltextoef() throws Exception{
// Prints OEF with exactly one decimal and a percent sign, so a missing key gives "0.0%".
return __c.NumberFormat2(BA.ObjectToNumber(_getdonutsdata().GetDefault((Object)("OEF"),(Object)(0.0))),(int) (1),(int) (1),(int) (1),__c.False)+"%";
}
public anywheresoftware.b4a.objects.collections.List  _getmachinelist() throws Exception{
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_dashd.Get((Object)(_co_machineslist))));
}
/**
 * Creates a new cls_geo on every call. The text is the formatted FromDate, the time part of ToDate
 * and "T" plus FromShift, so a FromShift of 2 ends in " - T2".
 */
public String  _getnometurno() throws Exception{
com.MelveVex.ANDROID_D.cls_geo _geo = null;
_geo = new com.MelveVex.ANDROID_D.cls_geo();
_geo._initialize(ba);
if (_dashd.IsInitialized()) { 
return _geo._iso8601tostring(BA.ObjectToString(_dashd.Get((Object)(_co_fromdate))))+" - "+_geo._gettimefromiso8601(BA.ObjectToString(_dashd.Get((Object)(_co_todate))))+" - T"+BA.ObjectToString(_dashd.Get((Object)(_co_fromshift)));
 }else {
return "";
 }
}
public anywheresoftware.b4a.objects.collections.List  _getoefdetails() throws Exception{
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_dashd.Get((Object)("OEFDetails"))));
}
/**
 * Returns the phase names in _phaselist order. With an empty list the limit is -1, the loop body
 * never runs, and an empty list comes back.
 */
public anywheresoftware.b4a.objects.collections.List  _getphase_descr() throws Exception{
int _k = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
_k = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_phaselist.getSize()-1);
for (_k = (int) (0) ; (step5 > 0 && _k <= limit5) || (step5 < 0 && _k >= limit5); _k = ((int)(0 + _k + step5)) ) {
_lst.Add((Object)(((com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)_phaselist.Get(_k)).ProcessPhase_Name));
 }
};
return _lst;
}
/**
 * Returns the PK of the first phase whose name equals the argument exactly, or -1 when none
 * matches.
 */
public int  _getpk_process_phase(String _phase) throws Exception{
int _k = 0;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _cph = null;
_k = 0;
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_phaselist.getSize()-1);
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
_cph = (com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)(_phaselist.Get(_k));
if ((_cph.ProcessPhase_Name).equals(_phase)) { 
return _cph.PK_ProcessPhase;
 };
 }
};
return (int) (-1);
}
/**
 * Returns the list position rather than the PK, for example 1 for the second entry, or -1 when no
 * entry has that PK. _loadphaseinfo uses this position to update entries.
 */
public int  _getpk_process_phase_index(int _fk_id) throws Exception{
int _k = 0;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _cph = null;
_k = 0;
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_phaselist.getSize()-1);
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
_cph = (com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)(_phaselist.Get(_k));
if (_cph.PK_ProcessPhase==_fk_id) { 
return _k;
 };
 }
};
return (int) (-1);
}
/**
 * Serializes every key currently in _dashd, response data included, through JSONGenerator, and
 * prefixes the result with "dataStr=".
 */
public String  _getquerystr() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_dashd);
return "dataStr="+_glb._jsontostring(ba,_jg);
}
/**
 * Returns the TotalUserAlarms count from the JSON text. An empty or non-numeric value gives 0.
 * "7.8" is truncated by the int cast to 7, and "150" gives 99. A map that is not initialized, or a
 * parse error, also ends with 0.
 */
public int  _gettotalalarms(String _jsres) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.Map _md = null;
int _val = 0;
String _auxstr = "";
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_md = new anywheresoftware.b4a.objects.collections.Map();
_val = 0;
_auxstr = "";
// a response wrapped in a JSON array is reduced to its single object
if (_jsres.startsWith("[") && _jsres.endsWith("]")) { 
// Drops only the first and last characters, so "[{...}]" is parsed as "{...}".
_jsp.Initialize(_jsres.substring((int) (1),_jsres.length()-1));
 }else {
_jsp.Initialize(_jsres);
 };
try {
_md = _jsp.NextObject();
if (_md.IsInitialized()) { 
_auxstr = BA.ObjectToString(_md.GetDefault((Object)("TotalUserAlarms"),(Object)("")));
if (!_auxstr.equals("") && __c.IsNumber(_auxstr)) { 
// totals of 100 or more are shown as 99
if (Double.parseDouble(_auxstr) >= 100.0) { 
return 99;
 };
_val = (int)(Double.parseDouble(_auxstr));
 };
return _val;
 };
 } 
       catch (Exception e) {
			// Records the exception on ba and logs it, then control falls through to return 0.
			ba.setLastException(e);
__c.LogImpl("411141149","Errore GetTotalAlarms",0);
 };
return (int) (0);
}
public anywheresoftware.b4a.objects.collections.List  _getxhsdetails() throws Exception{
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_dashd.Get((Object)("XhsDetails"))));
}
/**
 * innerInitialize must run first because it recreates _crx and _dashd. An empty but initialized
 * map is passed on, so when the position's guid is not "-1" every copied key is stored as null or
 * as its default (GetTrendChart false, ID 0, ActualRange 0, PKDep the guid). Otherwise a toast is
 * shown.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cls_sender) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.collections.Map _md = null;
_crx._initialize(ba);
_source_activity = _cls_sender;
_dashd.Initialize();
_md = new anywheresoftware.b4a.objects.collections.Map();
_md.Initialize();
_loadrxdashboarddata(_md);
return "";
}
/**
 * Without MachineShiftIntervals, going back is always allowed. With it, going back is blocked only
 * when FromDate equals FirstStartShiftISO8601.
 */
public boolean  _isenableback() throws Exception{
anywheresoftware.b4a.objects.collections.Map _md = null;
_md = new anywheresoftware.b4a.objects.collections.Map();
if (((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_dashd.GetDefault((Object)("MachineShiftIntervals"),__c.Null))))).IsInitialized()) { 
_md.setObject((java.util.Map)(_dashd.Get((Object)("MachineShiftIntervals"))));
return __c.Not((_dashd.Get((Object)(_co_fromdate))).equals(_md.Get((Object)("FirstStartShiftISO8601"))));
 }else {
return __c.True;
 }
}
/**
 * Without MachineShiftIntervals, going forward is never allowed. With it, going forward is blocked
 * only when ToDate equals LastEndShiftISO8601.
 */
public boolean  _isenablenext() throws Exception{
anywheresoftware.b4a.objects.collections.Map _md = null;
_md = new anywheresoftware.b4a.objects.collections.Map();
if (((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_dashd.GetDefault((Object)("MachineShiftIntervals"),__c.Null))))).IsInitialized()) { 
_md.setObject((java.util.Map)(_dashd.Get((Object)("MachineShiftIntervals"))));
return __c.Not((_dashd.Get((Object)(_co_todate))).equals(_md.Get((Object)("LastEndShiftISO8601"))));
 }else {
return __c.False;
 }
}
/**
 * Returns BreakagesControl of the first phase with this PK, or false when the PK is not in
 * _phaselist.
 */
public boolean  _isphasebreakagescontrolenable(int _pkphase) throws Exception{
int _k = 0;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _cph = null;
_k = 0;
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_phaselist.getSize()-1);
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
_cph = (com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)(_phaselist.Get(_k));
if (_cph.PK_ProcessPhase==_pkphase) { 
return _cph.BreakagesControl;
 };
 }
};
return __c.False;
}
/**
 * Returns LotsTracking of the first phase with this PK, or false when the PK is not in _phaselist.
 */
public boolean  _isphaselotstrakingenable(int _pkphase) throws Exception{
int _k = 0;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _cph = null;
_k = 0;
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_phaselist.getSize()-1);
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
_cph = (com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)(_phaselist.Get(_k));
if (_cph.PK_ProcessPhase==_pkphase) { 
return _cph.LotsTracking;
 };
 }
};
return __c.False;
}
/**
 * Re-initializes _dondetail with the stored sender on every call, then fills the title and the
 * scroll list from KGHDetails and MachinesList under the "KGH" code.
 */
public String  _loadkghdatalist(int _pnlheight,anywheresoftware.b4a.objects.ScrollViewWrapper _sv,anywheresoftware.b4a.objects.PanelWrapper _base_pn) throws Exception{
_dondetail._initialize(ba,_source_activity);
_dondetail._loaddetail_title(_base_pn,"KGH");
_dondetail._loaddetail_list(_pnlheight,_sv,_getkghdetails(),_getmachinelist(),"KGH");
return "";
}
/**
 * Same as the KGH loader, but uses OEFDetails and the "OEF" code.
 */
public String  _loadoefdatalist(int _pnlheight,anywheresoftware.b4a.objects.ScrollViewWrapper _sv,anywheresoftware.b4a.objects.PanelWrapper _base_pn) throws Exception{
_dondetail._initialize(ba,_source_activity);
_dondetail._loaddetail_title(_base_pn,"OEF");
_dondetail._loaddetail_list(_pnlheight,_sv,_getoefdetails(),_getmachinelist(),"OEF");
return "";
}
/**
 * Merges per-machine flags into _phaselist. Flags are only ever set to true, never cleared, so a
 * phase's flag is the OR over its machines. For example, machines on phase 3 with LotsTracking
 * false and true leave phase 3 at true. This relies on _phaselist already holding every PK in
 * MachinesList.
 */
public String  _loadphaseinfo() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _md = null;
int _i = 0;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _cph = null;
boolean _wasmodif = false;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getmachinelist();
_md = new anywheresoftware.b4a.objects.collections.Map();
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_md.setObject((java.util.Map)(_lst.Get(_i)));
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
_cph.PK_ProcessPhase = (int) (BA.ObjectToNumber(_md.Get((Object)(_co_pk_processphase))));
_cph.ProcessPhase_Name = BA.ObjectToString(_md.Get((Object)("ProcessPhaseName")));
_cph.LotsTracking = BA.ObjectToBoolean(_md.Get((Object)("LotsTracking")));
_wasmodif = __c.False;
// a phase keeps the flag if any of its machines enables it
if (_cph.LotsTracking==__c.True) { 
// The entry is fetched from _phaselist and changed in place. The following Set writes the same
// object back at its own index.
_cph = (com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)(_phaselist.Get(_getpk_process_phase_index(_cph.PK_ProcessPhase)));
_cph.LotsTracking = __c.True;
_wasmodif = __c.True;
 };
if (_wasmodif==__c.True) { 
_phaselist.Set(_getpk_process_phase_index(_cph.PK_ProcessPhase),(Object)(_cph));
 };
// This temporary only needs BreakagesControl and the PK, because it serves solely to find the list
// entry to update.
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
_cph.BreakagesControl = BA.ObjectToBoolean(_md.Get((Object)("BreakagesControl")));
_cph.PK_ProcessPhase = (int) (BA.ObjectToNumber(_md.Get((Object)(_co_pk_processphase))));
_wasmodif = __c.False;
if (_cph.BreakagesControl==__c.True) { 
_cph = (com.MelveVex.ANDROID_D.cls_dashboard_data._typephase)(_phaselist.Get(_getpk_process_phase_index(_cph.PK_ProcessPhase)));
_cph.BreakagesControl = __c.True;
_wasmodif = __c.True;
 };
if (_wasmodif==__c.True) { 
_phaselist.Set(_getpk_process_phase_index(_cph.PK_ProcessPhase),(Object)(_cph));
 };
 }
};
return "";
}
/**
 * Rebuilds _phaselist from scratch. Without MachinesList it returns false and leaves the list
 * empty. Otherwise it adds each distinct phase with both flags false, lets _loadphaseinfo set the
 * flags, and returns true. Machines on phases 3, 5 and 3 give two entries, 3 then 5.
 */
public boolean  _loadphaselist() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _md = null;
int _i = 0;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _cph = null;
boolean _f = false;
com.MelveVex.ANDROID_D.cls_dashboard_data._typephase _fromphase = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_md = new anywheresoftware.b4a.objects.collections.Map();
_phaselist.Initialize();
if (((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_dashd.Get((Object)(_co_machineslist))))).IsInitialized()) { 
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_dashd.Get((Object)(_co_machineslist))));
 }else {
return __c.False;
 };
{
final int step9 = 1;
final int limit9 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_md.setObject((java.util.Map)(_lst.Get(_i)));
_cph = new com.MelveVex.ANDROID_D.cls_dashboard_data._typephase();
_cph.Initialize();
_cph.PK_ProcessPhase = (int) (BA.ObjectToNumber(_md.Get((Object)(_co_pk_processphase))));
_cph.ProcessPhase_Name = BA.ObjectToString(_md.Get((Object)("ProcessPhaseName")));
_cph.LotsTracking = __c.False;
_cph.BreakagesControl = __c.False;
// each phase is listed only once
_f = __c.False;
{
anywheresoftware.b4a.BA.IterableList group20 = _phaselist;
int groupLen20 = group20.getSize();
for (int index20 = 0;index20 < groupLen20 ;index20++){
_fromphase = (_typephase)(group20.Get(index20));
// Duplicates are matched by PK only, so a later machine's phase name never replaces the first one
// stored.
if (_fromphase.PK_ProcessPhase==_cph.PK_ProcessPhase) { 
_f = __c.True;
 };
 }
};
if (_f==__c.False) { 
_phaselist.Add((Object)(_cph));
 };
 }
};
_loadphaseinfo();
return __c.True;
}
/**
 * Copies a fixed set of response keys into _dashd, and any other key in _m is ignored. Absent keys
 * are stored with Map.Get's result, so earlier values for those keys are overwritten. Nothing is
 * copied when _m is not initialized or the position guid is "-1", and a toast is shown instead.
 */
public String  _loadrxdashboarddata(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
com.MelveVex.ANDROID_D.cls_toastmessage _toast = null;
if (_m.IsInitialized()==__c.True && glb._usdt._actualposition.Dp_AuthGuid.equals(BA.NumberToString(-1))==__c.False) { 
_dashd.Put((Object)(_co_pk_processphase),_m.Get((Object)(_co_pk_processphase)));
_dashd.Put((Object)(_co_donutdata),_m.Get((Object)(_co_donutdata)));
_dashd.Put((Object)("OEFDetails"),_m.Get((Object)("OEFDetails")));
_dashd.Put((Object)("KGHDetails"),_m.Get((Object)("KGHDetails")));
_dashd.Put((Object)("XhsDetails"),_m.Get((Object)("XhsDetails")));
_dashd.Put((Object)("ProductionTable"),_m.Get((Object)("ProductionTable")));
_dashd.Put((Object)(_co_trendchart),_m.Get((Object)(_co_trendchart)));
// GetTrendChart defaults to False and is stored in the form returned by _glb._getmybool.
_dashd.Put((Object)("GetTrendChart"),(Object)(_glb._getmybool(ba,BA.ObjectToBoolean(_m.GetDefault((Object)("GetTrendChart"),(Object)(__c.False))))));
_dashd.Put((Object)("ID"),_m.GetDefault((Object)("ID"),(Object)(0)));
_dashd.Put((Object)("ActualRange"),_m.GetDefault((Object)("ActualRange"),(Object)(0)));
_dashd.Put((Object)("ActualISO8601Date"),_m.Get((Object)("ActualISO8601Date")));
_dashd.Put((Object)(_co_fromdate),_m.Get((Object)(_co_fromdate)));
_dashd.Put((Object)(_co_todate),_m.Get((Object)(_co_todate)));
_dashd.Put((Object)(_co_fromshift),_m.Get((Object)(_co_fromshift)));
_dashd.Put((Object)("ToShift"),_m.Get((Object)("ToShift")));
_dashd.Put((Object)("FromISO8601Day"),_m.Get((Object)("FromISO8601Day")));
_dashd.Put((Object)("ToISO8601Day"),_m.Get((Object)("ToISO8601Day")));
_dashd.Put((Object)("ActualShift"),_m.Get((Object)("ActualShift")));
_dashd.Put((Object)("MachineShiftIntervals"),_m.Get((Object)("MachineShiftIntervals")));
_dashd.Put((Object)("FromID"),_m.Get((Object)("FromID")));
_dashd.Put((Object)("ToID"),_m.Get((Object)("ToID")));
_dashd.Put((Object)("IDS"),_m.Get((Object)("IDS")));
// When the response carries no PKDep, the current position's guid is stored in its place.
_dashd.Put((Object)(_co_pk_dept),_m.GetDefault((Object)(_co_pk_dept),(Object)(_glb._usdt._actualposition.Dp_AuthGuid)));
_dashd.Put((Object)(_co_direction),_m.Get((Object)(_co_direction)));
_dashd.Put((Object)(_co_machineslist),_m.Get((Object)(_co_machineslist)));
_dashd.Put((Object)(_co_machine),_m.Get((Object)(_co_machine)));
_dashd.Put((Object)(_co_donutlimits),_m.Get((Object)(_co_donutlimits)));
 }else {
__c.LogImpl("49109551","8",0);
_toast = new com.MelveVex.ANDROID_D.cls_toastmessage();
// Shows the translated error text. The English string is passed as the second argument to
// _gettranslation.
_toast._initialize(ba,_glb._gettranslation(ba,_trans._txt_error_no_area_license,(Object)("No areas or license configured for this User")),__c.True);
 };
return "";
}
/**
 * Same as the KGH loader, but uses XhsDetails and the "XSH" code.
 */
public String  _loadxhsdatalist(int _pnlheight,anywheresoftware.b4a.objects.ScrollViewWrapper _sv,anywheresoftware.b4a.objects.PanelWrapper _base_pn) throws Exception{
_dondetail._initialize(ba,_source_activity);
_dondetail._loaddetail_title(_base_pn,"XSH");
_dondetail._loaddetail_list(_pnlheight,_sv,_getxhsdetails(),_getmachinelist(),"XSH");
return "";
}
/**
 * Stores the range only when _dashd is initialized, so a call before _initialize is ignored.
 */
public String  _setactualrange(int _range) throws Exception{
if (_dashd.IsInitialized()) { 
_dashd.Put((Object)("ActualRange"),(Object)(_range));
 };
return "";
}
public String  _setdirectiondata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _md = null;
// clears the loaded results in the current data, keeping the direction and the period
_md = _dashd;
// A PK_ProcessPhase of -1 is sent as a null phase, and any other value is sent as it is.
if (_glb._usdt._actualposition.PK_ProcessPhase==-1) { 
_md.Put((Object)(_co_pk_processphase),__c.Null);
 }else {
_md.Put((Object)(_co_pk_processphase),(Object)(_glb._usdt._actualposition.PK_ProcessPhase));
 };
_md.Put((Object)(_co_donutdata),__c.Null);
_md.Put((Object)("OEFDetails"),__c.Null);
_md.Put((Object)("KGHDetails"),__c.Null);
_md.Put((Object)("XhsDetails"),__c.Null);
_md.Put((Object)("ProductionTable"),__c.Null);
_md.Put((Object)(_co_trendchart),__c.Null);
_md.Put((Object)("GetTrendChart"),(Object)(_co._jfalse));
// Clearing MachinesList makes _getmachinelist return a wrapper whose IsInitialized is false and
// makes _loadphaselist return false until a new response is loaded. Date, shift and interval keys
// are left as they were.
_md.Put((Object)(_co_machineslist),__c.Null);
if ((_glb._usdt._actualposition.Dp_AuthGuid).equals(BA.NumberToString(-1))) { 
_md.Put((Object)(_co_pk_dept),__c.Null);
 }else {
_md.Put((Object)(_co_pk_dept),(Object)(_glb._usdt._actualposition.Dp_AuthGuid));
 };
__c.LogImpl("49240605","PKDep Sel = "+_glb._usdt._actualposition.Dp_AuthGuid,0);
_dashd = _md;
return "";
}
/**
 * Records the sender in BA.senderHolder and answers SubNotFound for every sub name.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
