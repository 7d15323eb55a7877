/*
 * Sends one HTTP POST to a WebAPI through an httpjob and turns the JSON answer into a data map and
 * an error code. _initialize stores the caller and the request parts, then _executequery sends
 * them unless the busy flag is set. The job reports back through callSub as JOBDONE, which runs
 * _jobdone. _jobdone parses the body with _getdata, keeps the response headers, may resend through
 * _retryexecutequery, then calls the caller's IISAPICall_Exec sub with the job name. Callers read
 * the outcome through _givemedata, _isinerror, _isbusy and _getheaderkeyvalue.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class iisapicall extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it from
     * the class's methods, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only once, but runs class_globals on every call: by reflection in
     * shell mode, otherwise as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.iisapicall");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.iisapicall.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _sourcetarget = null;
/**
 * Outcome code: 0 none, 1 WebAPI or transport error, 2 invalid JSON, 3 untrapped error, 4 version
 * not authorized; set back to 0 by class_globals and when a job succeeds.
 */
public byte _errore = 0;
public anywheresoftware.b4a.objects.collections.Map _data = null;
/**
 * Counter used by _retryexecutequery; apart from class_globals it returns to 0 only on reaching 2,
 * not after a successful answer.
 */
public byte _num_tentativi = 0;
public String _rootcache = "";
public String _scriptcache = "";
public String _querycache = "";
public anywheresoftware.b4a.objects.collections.Map _customheadercache = null;
public anywheresoftware.b4a.objects.collections.Map _rxheader = null;
/**
 * True between sending a request and finishing its answer; cleared by _getdata, by a failed job in
 * _jobdone, or by _setbusyfalse.
 */
public boolean _iis_busy = false;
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
 * Gives each field its starting value; reached from innerInitialize on each _initialize, so a
 * reused instance loses its earlier data, code, retry count and headers.
 */
public String  _class_globals() throws Exception{
_sourcetarget = new Object();
_errore = (byte)(0);
_data = new anywheresoftware.b4a.objects.collections.Map();
_num_tentativi = (byte)(0);
_rootcache = "";
_scriptcache = "";
_querycache = "";
_customheadercache = new anywheresoftware.b4a.objects.collections.Map();
_rxheader = new anywheresoftware.b4a.objects.collections.Map();
_iis_busy = false;
return "";
}
/**
 * Marks the instance busy and posts _getquery as the body to root and script joined with no
 * separator, e.g. "srv/" and "api" give "srv/api"; the timeout is 25000 ms.
 */
public String  _executequery(httpjob _job,String _getroot,String _getscript,String _getquery,anywheresoftware.b4a.objects.collections.Map _getcustomheader) throws Exception{
byte _cntheader = 0;
_iis_busy = anywheresoftware.b4a.keywords.Common.True;
_job._poststring(_getroot+_getscript,_getquery);
_job._getrequest().setTimeout((int) (25000));
// copy the custom headers onto the request
if (_getcustomheader.IsInitialized() && _getcustomheader.getSize()>0) { 
{
// Headers are copied by position from index 0 to size-1, key and value as strings; an
// uninitialized or empty map adds none.
final byte _lastheader = (byte) (_getcustomheader.getSize()-1);
_cntheader = (byte) (0) ;
for (;_cntheader <= _lastheader ;_cntheader = (byte) (_cntheader + 1) ) {
_job._getrequest().SetHeader(BA.ObjectToString(_getcustomheader.GetKeyAt(_cntheader)),BA.ObjectToString(_getcustomheader.GetValueAt(_cntheader)));
 }
};
 };
return "";
}
// Error codes: 1 = WebAPI error (retried), 2 = invalid JSON, 3 = untrapped error, 4 = version not authorized
public String  _getdata(String _cbody) throws Exception{
com.MelveVex.ANDROID_D.cls_toastmessage _mytoast = null;
JSONParser _myjson = null;
Map _recmap = null;
Map _notapprovedmap = null;
Map _errmap = null;
Map _nottrappedmap = null;
_mytoast = new com.MelveVex.ANDROID_D.cls_toastmessage();
_myjson = new JSONParser();
_recmap = new Map();
_notapprovedmap = new Map();
try {
Common.LogImpl("424444935","WebApi_RxData: = "+_cbody,0);
_myjson.Initialize(_cbody);
_recmap = _myjson.NextObject();
// _data is replaced only when the answer has a Data key; otherwise the earlier map stays.
if (_recmap.ContainsKey((Object)("Data"))) { 
if (_recmap.ContainsKey((Object)("Version"))) { 
glb._vers_sd_code = BA.ObjectToString(_recmap.Get((Object)("Version")));
JSONParser.JSONGenerator _gen = new JSONParser.JSONGenerator();
_gen.Initialize(_recmap);
Common.LogImpl("424444944",_gen.ToString(),0);
 }else {
{
final BA.IterableList _keys = _recmap.Keys();
final int _keycount = _keys.getSize();
for (int _keyindex = 0; _keyindex < _keycount; _keyindex++){
Common.LogImpl("424444947",BA.ObjectToString(_keys.Get(_keyindex)),0);
 }
};
 };
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _recmap.Get((Object)("Data")));
 };
_notapprovedmap = new Map();
// Read even when Data is missing; the next block acts only if this yields an initialized map
// holding an Error map.
_notapprovedmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _recmap.Get((Object)("NotTrappedError")));
 } 
       catch (Exception e) {
			// A parse or cast failure shows a translated toast and sets code 2.
			ba.setLastException(e);
_mytoast._initialize(ba,_glb._gettranslation(getActivityBA(),_trans._txt_error_webapi_decode_error,(Object)("WebAPI encode error")),anywheresoftware.b4a.keywords.Common.False);
Common.LogImpl("424444958","JSON non valido: "+_cbody,0);
_errore = (byte)(2);
};
try {
if (_notapprovedmap.IsInitialized()) { 
_errmap = new Map();
_errmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _notapprovedmap.Get((Object)("Error")));
// Code 1 is set first, but _nottrappedmap wraps the same NotTrappedError value as _notapprovedmap,
// so it is initialized too and the code ends as 3 after the position and WebAPI authorization are
// reloaded.
if (_errmap != null && _errmap.IsInitialized()) { 
Common.LogImpl("424444968","WebAPI Error1: "+BA.ObjectToString(_recmap.Get((Object)("NotAuthorized"))),0);
Common.LogImpl("424444969","WebAPI Error2: "+BA.ObjectToString(_recmap.Get((Object)("NotTrappedError"))),0);
_errore = (byte)(1);
_nottrappedmap = new Map();
_nottrappedmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _recmap.Get((Object)("NotTrappedError")));
if (_nottrappedmap.IsInitialized()) { 
_mytoast._initialize(ba,_glb._gettranslation(getActivityBA(),BA.ObjectToString(_nottrappedmap.GetDefault((Object)("Error"),(Object)("No Err"))),anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
// reload the user's position and WebAPI authorization
_glb._usdt._loadfactoriesfull(anywheresoftware.b4a.keywords.Common.True);
_glb._usdt._savedbactualposition();
_glb._loadwebapiauth(getActivityBA());
_errore = (byte)(3);
 };
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_iis_busy = anywheresoftware.b4a.keywords.Common.False;
 };
try {
// Runs whatever happened above, so a NotAuthorizedVersion equal to True overrides any earlier code
// with 4; other values leave the code as it is.
if (_recmap.IsInitialized() && _recmap.Get((Object)("NotAuthorizedVersion"))!= null) { 
if ((_recmap.Get((Object)("NotAuthorizedVersion")).equals((Object)(anywheresoftware.b4a.keywords.Common.True)))) { 
_errore = (byte)(4);
_mytoast._initialize(ba,_glb._gettranslation(getActivityBA(),_trans._txt_error_not_authorized_version,(Object)("Not authorized version")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_mytoast._initialize(ba,"IIS Error Compatibility version",anywheresoftware.b4a.keywords.Common.False);
_iis_busy = anywheresoftware.b4a.keywords.Common.False;
 };
_iis_busy = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Returns the header value stored under _key from the last successful answer, or "" when the key
 * is missing or the header map is not initialized.
 */
public String  _getheaderkeyvalue(String _key) throws Exception{
if (_rxheader.IsInitialized()) { 
return BA.ObjectToString(_rxheader.GetDefault((Object)(_key),(Object)("")));
 }else {
return "";
 }
}
public anywheresoftware.b4a.objects.collections.Map  _givemedata() throws Exception{
return _data;
}
/**
 * Creates a new job named _jobname that reports to this instance, caches the request parts and
 * sends unless busy; _sourceprog is the object whose IISAPICall_Exec sub is called on completion.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _getroot,String _getscript,String _getquery,anywheresoftware.b4a.objects.collections.Map _getcustomheader,String _jobname,Object _sourceprog) throws Exception{
innerInitialize(_ba);
httpjob _job = null;
_job = new httpjob();
_sourcetarget = _sourceprog;
_job._initialize(ba,_jobname,this);
// kept for a possible retry
_rootcache = _getroot;
_scriptcache = _getscript;
_querycache = _getquery;
_customheadercache = _getcustomheader;
// When busy nothing is sent, though the cached parts were already replaced above.
if (_iis_busy==anywheresoftware.b4a.keywords.Common.False) { 
_executequery(_job,_getroot,_getscript,_getquery,_getcustomheader);
 };
return "";
}
public boolean  _isbusy() throws Exception{
return _iis_busy;
}
public boolean  _isinerror() throws Exception{
if (_errore>0) { 
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _jobdone(httpjob _job) throws Exception{
if (_job._success) { 
_errore = (byte)(0);
// error codes are evaluated inside GetData
_getdata(_job._getstring());
_rxheader = _job._response.GetHeaders();
// Only code 1 is resent; codes 2, 3 and 4 go straight to the caller.
if (_errore==1) { 
_retryexecutequery(_job);
 };
 }else {
Common.LogImpl("424313873","ISS JOB Error: "+_job._errormessage,0);
// A transport failure is treated like a WebAPI error and retried. A resent request sets busy again.
_errore = (byte)(1);
_iis_busy = anywheresoftware.b4a.keywords.Common.False;
_retryexecutequery(_job);
 };
// The caller is notified on every completion, even while a resend is pending; _isbusy and
// _isinerror tell the cases apart.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_sourcetarget,"IISAPICall_Exec",_job._jobname);
// A resent request still pending keeps its job and the busy flag until its own answer.
if (_iis_busy==anywheresoftware.b4a.keywords.Common.False) { 
_job._release();
 };
return "";
}
/**
 * First call moves the counter from 0 to 1 and resends the cached parts on the same job; the next
 * moves it to 2, resets it to 0 and shows a server-offline toast instead.
 */
public String  _retryexecutequery(httpjob _job) throws Exception{
com.MelveVex.ANDROID_D.cls_toastmessage _mytoast = null;
_num_tentativi = (byte) (_num_tentativi+1);
_glb._debugtoastmessage(getActivityBA(),"IIS Tentativo: "+BA.NumberToString(_num_tentativi));
if (_num_tentativi<2) { 
_executequery(_job,_rootcache,_scriptcache,_querycache,_customheadercache);
 }else {
_num_tentativi = (byte)(0);
_mytoast = new com.MelveVex.ANDROID_D.cls_toastmessage();
_mytoast._initialize(ba,BA.ObjectToString(_glb._translations.GetDefault((Object)(_trans._txt_server_offline),(Object)("Unable to connect to the Server"))),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _setbusyfalse() throws Exception{
_iis_busy = anywheresoftware.b4a.keywords.Common.False;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and dispatches only JOBDONE; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
