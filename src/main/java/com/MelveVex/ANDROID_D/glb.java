/*
 * Holds the app's shared state as static fields and provides the helpers that build and chain its
 * web API calls. The settings map, translations, available languages, the auth map sent with every
 * request, and the user and prerequisite objects are created by _process_globals and initialized
 * once by _app_inizialization. A QR code payload stores the API URL and secret key. Requests for
 * cultures, translations, prerequisites and login then run through iisapicall jobs named by
 * string. Each query joins a culture parameter, the SDSettings JSON and the caller's own
 * parameters. Setting keys and constants come from the _co module.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Arrays;

@SuppressWarnings("unused")
public class glb {
	/**
	 * Static methods reach the _co constants and the other module references through this single
	 * instance.
	 */
	private static glb mostCurrent = new glb();
	/**
	 * Starts as "0.0.0" from _process_globals. _vers_isvalid checks this value against the
	 * minimum, and the About dialog shows it.
	 */
	public static String _vers_sd_code = "";
	/**
	 * Replaced as a whole by _load_settings from the database. Most writes through cls_sql_gest go
	 * only to the database, so this map keeps the old values until the next _load_settings.
	 * _setusermnemonicfactory is the exception: it writes to both.
	 */
	public static Map _settings = null;
	/**
	 * Replaced by the server's map in _issgettranslate and read through _gettranslation.
	 */
	public static Map _translations = null;
	/**
	 * ISO culture codes, taken from the keys of the available-cultures response.
	 */
	public static List _language_available = null;
	public static b4xlocale _local_settings = null;
	/**
	 * Serialized by _getauthbasequery as the SDSettings query parameter. _inizializewebapiauthbase
	 * fills it with placeholders, and _loadwebapiauth fills it with the logged-in user's data.
	 */
	public static Map _webapiauthbase = null;
	public static cls_userdata _usdt = null;
	public static cls_prerequisites _prerequisites = null;
	public static cls_page_nav _pagenav = null;
	/**
	 * Base URL for every iisapicall request. It is set from the settings by _load_settings or from
	 * a scanned QR code by _qrbase64.
	 */
	public static String _actual_url = "";
	public Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public act_dashboarddata _act_dashboarddata = null;
	public md_dashboard _md_dashboard = null;
	public act_alarmslist _act_alarmslist = null;
	public act_settingsload _act_settingsload = null;
	public act_settingspage _act_settingspage = null;
	public co _co = null;
	public md_alarmslist _md_alarmslist = null;
	public md_main _md_main = null;
	public trans _trans = null;
	public httputils2service _httputils2service = null;
		
/**
 * The module is used only through its static methods, so there is no instance object to return.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Example: with query "id=5" the result is culture&SDSettings={...}&id=5. An empty query takes
  * the first branch, so the result has no trailing "&".
  */
 public static String  _addauthbasetoquery(anywheresoftware.b4a.BA __ba,String _query) throws Exception{
if ((_query).equals("")) { 
return glb._getculturequery(__ba)+"&"+glb._getauthbasequery(__ba);
 }else {
return glb._getculturequery(__ba)+"&"+glb._getauthbasequery(__ba)+"&"+_query;
 }
}
/**
 * The first activity initializes the shared objects once and loads the settings. _load_settings
 * must run before the check below, because that check reads _settings. Later activities only
 * repeat the check.
 */
public static String  _app_inizialization(anywheresoftware.b4a.BA __ba,boolean _firstactivity) throws Exception{
if (_firstactivity) { 
// The processBA fallback, used throughout, passes the process-level BA when one exists. This lets
// objects created here outlive the calling activity's context.
_local_settings._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_translations.Initialize();
_language_available.Initialize();
_pagenav._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_load_settings(__ba);
 };
// With no stored API URL the app cannot call the server, so the QR code page opens to get one.
if (_iissettingexist(__ba)==anywheresoftware.b4a.keywords.Common.False) { 
_pagenav._main_openqrcode();
 };
return "";
}
/**
 * Shows a blocking message and then ends the application when _vers_sd_code is lower than the
 * minimum in _co. Otherwise it does nothing.
 */
public static String  _check_minimumsdversion(anywheresoftware.b4a.BA __ba) throws Exception{
if (_vers_isvalid(__ba,mostCurrent._co._minimum_sd_version)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("SD Version not supported. Minimum supported SD version is: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._co._minimum_sd_version))),BA.ObjectToCharSequence(""),__ba);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Returns the original object when its text is numeric, so "12.5" comes back unchanged. Any other
 * text, such as "abc", becomes 0, and so does an exception, which is also recorded as the
 * process's last exception.
 */
public static Object  _checkvalisnull(anywheresoftware.b4a.BA __ba,Object _strvalue) throws Exception{
Object _ret = null;
try { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_strvalue))==anywheresoftware.b4a.keywords.Common.False) { 
_ret = (Object)(0);
 }else {
_ret = _strvalue;
 };
 } 
       catch (Exception e) {
			(__ba.processBA == null ? __ba : __ba.processBA).setLastException(e);
_ret = (Object)(0);
 };
return _ret;
}
/**
 * cls_sql_gest is initialized here only to get its database folder. The file named by _co._nomedb
 * is then deleted from that folder.
 */
public static String  _deletedb(anywheresoftware.b4a.BA __ba) throws Exception{
cls_sql_gest _sql = null;
_sql = new cls_sql_gest();
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
anywheresoftware.b4a.keywords.Common.File.Delete(_sql._rootdb,mostCurrent._co._nomedb);
return "";
}
/**
 * The result is the _co culture prefix plus an ISO code. If the list is not initialized, the
 * default code is used. If the list is empty, the device language is used. If the list contains
 * the requested code, that code is used. Otherwise the default is used. Example: with list [it,
 * en] and input de, the result is the prefix plus the default code.
 */
public static String  _findavailableculture(anywheresoftware.b4a.BA __ba,String _isoculture) throws Exception{
String _ret = "";
_ret = "";
if (_language_available.IsInitialized()) { 
if (_language_available.getSize()>0) { 
if (_language_available.IndexOf((Object)(_isoculture))!=-1) { 
_ret = mostCurrent._co._culture_str+_isoculture;
 }else {
_ret = mostCurrent._co._culture_str+_local_settings._lang_iso_default();
 };
 }else {
_ret = mostCurrent._co._culture_str+_local_settings._lang_iso();
 };
 }else {
_ret = mostCurrent._co._culture_str+_local_settings._lang_iso_default();
 };
return _ret;
}
/**
 * Fills the auth map with placeholders the first time, if it was never initialized. The map is
 * then serialized through _jsontostring, so placeholder values become real JSON literals. The JSON
 * is written to the log before being returned.
 */
public static String  _getauthbasequery(anywheresoftware.b4a.BA __ba) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
if (_webapiauthbase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_inizializewebapiauthbase(__ba);
 };
_json.Initialize(_webapiauthbase);
anywheresoftware.b4a.keywords.Common.LogImpl("44128777",_jsontostring(__ba,_json),0);
return "SDSettings="+_jsontostring(__ba,_json);
}
/**
 * Uses the default language when no user language is stored. When the stored value is shorter than
 * two characters, the default is written to the database. The query returned by this call is still
 * built from the stored value, because _lang is not reassigned.
 */
public static String  _getculturequery(anywheresoftware.b4a.BA __ba) throws Exception{
String _lang = "";
cls_sql_gest _sql = null;
_lang = "";
_lang = _local_settings._lang_iso_default();
if (_settings.Get((Object)(mostCurrent._co._user_language))!= null) { 
_lang = BA.ObjectToString(_settings.Get((Object)(mostCurrent._co._user_language)));
if (_lang.length()<2) { 
_sql = new cls_sql_gest();
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_sql._insertdatatablesettings(mostCurrent._co._user_language,_local_settings._lang_iso_default());
 };
 };
return mostCurrent._co._culture_str+_lang;
}
/**
 * Returns placeholder strings rather than true or false. _jsontostring later turns them into JSON
 * booleans.
 */
public static String  _getmybool(anywheresoftware.b4a.BA __ba,boolean _val) throws Exception{
if (_val==anywheresoftware.b4a.keywords.Common.True) { 
return mostCurrent._co._jtrue;
 }else {
return mostCurrent._co._jfalse;
 }
}
/**
 * A missing key gives "", so _jumplogin treats the user as having no saved password.
 */
public static String  _getsavedpassword(anywheresoftware.b4a.BA __ba) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
if (_settings.ContainsKey((Object)(mostCurrent._co._pswsave))) { 
byte[] _bytes = _su.DecodeBase64(BA.ObjectToString(_settings.Get((Object)(mostCurrent._co._pswsave))));
// The password is stored as Base64 of its UTF-8 bytes
return anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF8");
 }else {
return "";
 }
}
/**
 * A missing key gives "".
 */
public static String  _getsavedusername(anywheresoftware.b4a.BA __ba) throws Exception{
if (_settings.ContainsKey((Object)(mostCurrent._co._loginsave))) { 
return BA.ObjectToString(_settings.Get((Object)(mostCurrent._co._loginsave)));
 }else {
return "";
 }
}
/**
 * Example: 3725 gives h = 1, m = (3725 - 3600) / 60 = 2 and s = 5, shown as "01h:02m:05s".
 * NumberFormat pads each part to at least two digits with no decimals.
 */
public static String  _getsdtime(anywheresoftware.b4a.BA __ba,double _sdime) throws Exception{
int _h = 0;
int _m = 0;
double _s = 0;
// Splits a number of seconds into hours, minutes and seconds
_h = (int) (_sdime/(double)3600);
_m = (int) ((_sdime-(_h*3600))/(double)60);
_s = (_sdime-(_h*3600))-_m*60;
return anywheresoftware.b4a.keywords.Common.NumberFormat(_h,(int) (2),(int) (0))+"h:"+anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (2),(int) (0))+"m:"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0))+"s";
}
/**
 * A key missing from an initialized map falls back to _testoal. When _testoal is null, the key
 * itself is the fallback. If the map was never initialized, _testoal is returned as a string
 * without any lookup.
 */
public static String  _gettranslation(anywheresoftware.b4a.BA __ba,String _ref,Object _testoal) throws Exception{
if (_translations.IsInitialized()) { 
if (_testoal== null) { 
return BA.ObjectToString(_translations.GetDefault((Object)(_ref),(Object)(_ref)));
 }else {
return BA.ObjectToString(_translations.GetDefault((Object)(_ref),_testoal));
 }
 }else {
return BA.ObjectToString(_testoal);
 }
}
/**
 * A missing key and a key stored as empty both give "".
 */
public static String  _getusermnemonicfactory(anywheresoftware.b4a.BA __ba) throws Exception{
if (_settings.ContainsKey((Object)(mostCurrent._co._user_mnemonic_factory))) { 
if (_settings.Get((Object)(mostCurrent._co._user_mnemonic_factory)).equals((Object)("")) == false) { 
return BA.ObjectToString(_settings.Get((Object)(mostCurrent._co._user_mnemonic_factory)));
 }else {
return "";
 }
 }else {
return "";
 }
}
/**
 * Callback for the available-cultures job; only the keys of the response map are used. The list is
 * cleared first so repeated responses do not add duplicates. If an exception occurs, the list
 * keeps whatever keys were added before it.
 */
public static String  _iis_loadavailablelanguages(anywheresoftware.b4a.BA __ba,Object _caller,anywheresoftware.b4a.objects.collections.Map _map,iisapicall _iiscd) throws Exception{
_language_available.Initialize();
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("44587524","Carico le lingue disponibili",0);
anywheresoftware.b4a.keywords.Common.LogImpl("44587525",BA.NumberToString(_map.getSize()),0);
BA.IterableList _keys = _map.Keys();
final int _size = _keys.getSize();
for (int _v = 0; _v < _size; _v++) {
_language_available.Add((Object)(BA.ObjectToString(_keys.Get(_v))));
}
 } 
       catch (Exception e) {
			(__ba.processBA == null ? __ba : __ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("44587532","Errore caricamento lingue disponibili",0);
 };
return "";
}
/**
 * True only when the settings map is initialized and holds a non-empty API URL.
 */
public static boolean  _iissettingexist(anywheresoftware.b4a.BA __ba) throws Exception{
if (_settings.IsInitialized()) { 
if ((_settings.GetDefault((Object)(mostCurrent._co._actual_apiurl),(Object)("")).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Initialize empties the map, so every field is rewritten. Culture comes from the settings or the
 * default language, Version from the app, and CallerType is fixed at 1. Every other field gets a
 * placeholder that serializes to JSON false or null.
 */
public static String  _inizializewebapiauthbase(anywheresoftware.b4a.BA __ba) throws Exception{
_webapiauthbase.Initialize();
_webapiauthbase.Put((Object)("Culture"),(Object)(_settings.GetDefault((Object)(mostCurrent._co._user_language),(Object)(_local_settings._lang_iso_default()))));
_webapiauthbase.Put((Object)("IsLogged"),(Object)(mostCurrent._co._jfalse));
_webapiauthbase.Put((Object)("UserLogin"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("GUID_Usr_User"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("PK_User"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("IsAdmin"),(Object)(mostCurrent._co._jfalse));
_webapiauthbase.Put((Object)("Roles"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("License"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Modules"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Auths"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Factory"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Module"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Area"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Geo"),(Object)(mostCurrent._co._jnull));
_webapiauthbase.Put((Object)("Version"),(Object)(_vers_appcore_code(__ba)));
_webapiauthbase.Put((Object)("CallerType"),(Object)(1));
return "";
}
/**
 * Callback for the translation job. The map is cleared first, so an error response leaves it
 * initialized but empty, and lookups then return their fallbacks. When _load is true, the
 * prerequisites request follows under the job name "JobLoadPrerequisites", using the same
 * iisapicall and caller.
 */
public static String  _issgettranslate(anywheresoftware.b4a.BA __ba,Object _caller,anywheresoftware.b4a.objects.collections.Map _mapdati,iisapicall _iiscd,boolean _load) throws Exception{
_translations.Initialize();
if (_iiscd._isinerror()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.collections.Map _tmp = _iiscd._givemedata();
anywheresoftware.b4a.keywords.Common.LogImpl("44653062","Carico l'elenco delle traduzioni",0);
_translations = _tmp;
 };
if (_load) { 
_iiscd._initialize(__ba.processBA == null ? __ba : __ba.processBA,_actual_url,mostCurrent._co._link_prerequisites,_addauthbasetoquery(__ba,""),_sethttpheader(__ba),"JobLoadPrerequisites",_caller);
 };
return "";
}
/**
 * Hands the server's prerequisite map to cls_prerequisites. The license, modules and auths later
 * copied into the auth map come from here.
 */
public static String  _issloadprerequisites(anywheresoftware.b4a.BA __ba,anywheresoftware.b4a.objects.collections.Map _prerequesiti) throws Exception{
_prerequisites._initialize(__ba.processBA == null ? __ba : __ba.processBA,_prerequesiti);
return "";
}
/**
 * Example: {"IsLogged":"<jfalse placeholder>"} becomes {"IsLogged":false}. The replacement works
 * on the whole text, so any string value that equals a placeholder is converted as well.
 */
public static String  _jsontostring(anywheresoftware.b4a.BA __ba,anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json) throws Exception{
String _jsonstring = "";
_jsonstring = _json.ToString();
// Turns the quoted placeholder values back into JSON literals
_jsonstring = _jsonstring.replace("\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._co._jtrue))+"\"","true");
_jsonstring = _jsonstring.replace("\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._co._jfalse))+"\"","false");
_jsonstring = _jsonstring.replace("\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._co._jnull))+"\"","null");
return _jsonstring;
}
/**
 * Auto-login is possible only when both a username and a password are stored and non-empty in
 * _settings.
 */
public static boolean  _jumplogin(anywheresoftware.b4a.BA __ba) throws Exception{
if (_getsavedusername(__ba).equals("")==anywheresoftware.b4a.keywords.Common.False && _getsavedpassword(__ba).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * _actual_url becomes "" when no API URL is stored. _iissettingexist then fails, and
 * _app_inizialization opens the QR page.
 */
public static String  _load_settings(anywheresoftware.b4a.BA __ba) throws Exception{
cls_sql_gest _sql = null;
_sql = new cls_sql_gest();
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_settings = _sql._getsetting();
_actual_url = BA.ObjectToString(_settings.GetDefault((Object)(mostCurrent._co._actual_apiurl),(Object)("")));
_debugtoastmessage(__ba,"Debug Only - Actual URL: "+_actual_url);
return "";
}
/**
 * Runs only when no user language is stored yet. It stores the device language if the server
 * offers it, and the default otherwise. _language_available must already be filled for the device
 * language to be chosen. The database changes, but _settings does not.
 */
public static String  _load_translation(anywheresoftware.b4a.BA __ba) throws Exception{
cls_sql_gest _sql = null;
_sql = new cls_sql_gest();
if (_settings.Get((Object)(mostCurrent._co._user_language))== null) { 
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
if (_language_available.IndexOf((Object)(_local_settings._lang_iso()))!=-1) { 
_sql._insertdatatablesettings(mostCurrent._co._user_language,_local_settings._lang_iso());
 }else {
_sql._insertdatatablesettings(mostCurrent._co._user_language,_local_settings._lang_iso_default());
 };
 };
return "";
}
/**
 * Overwrites the placeholders with the logged-in user's values and the prerequisites' license,
 * modules and auths. _usdt and _prerequisites must be initialized first. Geo and CallerType keep
 * the values they already had.
 */
public static String  _loadwebapiauth(anywheresoftware.b4a.BA __ba) throws Exception{
_webapiauthbase.Put((Object)("Culture"),_settings.Get((Object)(mostCurrent._co._user_language)));
_webapiauthbase.Put((Object)("IsLogged"),(Object)(_usdt._islogged()));
_webapiauthbase.Put((Object)("UserLogin"),(Object)(_usdt._login()));
_webapiauthbase.Put((Object)("GUID_Usr_User"),(Object)(_usdt._guid_user()));
_webapiauthbase.Put((Object)("PK_User"),(Object)(_usdt._pk_user()));
_webapiauthbase.Put((Object)("IsAdmin"),(Object)(_usdt._admin()));
_webapiauthbase.Put((Object)("Roles"),_usdt._roles().getObject());
_webapiauthbase.Put((Object)("License"),_prerequisites._getlicense().getObject());
_webapiauthbase.Put((Object)("Modules"),_prerequisites._getmodules().getObject());
_webapiauthbase.Put((Object)("Auths"),_prerequisites._getauths().getObject());
_webapiauthbase.Put((Object)("Factory"),(Object)(_usdt._actualposition.Fk_Mnemonic));
_webapiauthbase.Put((Object)("Module"),(Object)(mostCurrent._co._spinmodule));
_webapiauthbase.Put((Object)("Version"),(Object)(_vers_appcore_code(__ba)));
_webapiauthbase.Put((Object)("Area"),_usdt._actualposition.Pk_Area);
return "";
}
/**
 * The response counts as a successful login when at least one of Login, Enable and Password is
 * non-empty. The user data is then built from it and the dashboard activity starts.
 */
public static boolean  _logindone(anywheresoftware.b4a.BA __ba,anywheresoftware.b4a.objects.collections.Map _mapdati) throws Exception{
String _ret = "";
if (_mapdati.IsInitialized()) { 
_ret = BA.ObjectToString(_mapdati.GetDefault((Object)("Login"),(Object)("")))+BA.ObjectToString(_mapdati.GetDefault((Object)("Enable"),(Object)("")))+BA.ObjectToString(_mapdati.GetDefault((Object)("Password"),(Object)("")));
if (_ret.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_usdt._initialize(__ba.processBA == null ? __ba : __ba.processBA,_mapdati);
anywheresoftware.b4a.keywords.Common.StartActivity(__ba.processBA == null ? __ba : __ba.processBA,(Object)(act_dashboarddata.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Clears the stored credentials
_rememberlogin(__ba,anywheresoftware.b4a.keywords.Common.True,"","");
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Empties the saved login, password and factory in the database, then opens the login page.
 * _settings is not reloaded here.
 */
public static String  _logout(anywheresoftware.b4a.BA __ba) throws Exception{
cls_sql_gest _sql = null;
_sql = new cls_sql_gest();
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_sql._insertdatatablesettings(mostCurrent._co._loginsave,"");
_sql._insertdatatablesettings(mostCurrent._co._pswsave,"");
_sql._insertdatatablesettings(mostCurrent._co._user_mnemonic_factory,"");
_pagenav._openlogin();
return "";
}
/**
 * Resets the auth map to placeholders, then copies in the license, modules and auths. Result:
 * culture&SDSettings={...}&modelStr={"Login":...,"Password":...}. If prerequisites are not
 * initialized, it returns "" and nothing is built.
 */
public static String  _makeloginreq(anywheresoftware.b4a.BA __ba,String _login,String _pwd) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _objectlogin = null;
anywheresoftware.b4a.objects.collections.List _roles = null;
_objectlogin = new anywheresoftware.b4a.objects.collections.Map();
_roles = new anywheresoftware.b4a.objects.collections.List();
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_objectlogin.Initialize();
_roles.Initialize();
_objectlogin.Put((Object)("Login"),(Object)(_login));
_objectlogin.Put((Object)("Password"),(Object)(_pwd));
_inizializewebapiauthbase(__ba);
if (_prerequisites.IsInitialized()) { 
_webapiauthbase.Put((Object)("License"),_prerequisites._getlicense().getObject());
_webapiauthbase.Put((Object)("Modules"),_prerequisites._getmodules().getObject());
_webapiauthbase.Put((Object)("Auths"),_prerequisites._getauths().getObject());
_json.Initialize(_objectlogin);
return _getculturequery(__ba)+"&"+_getauthbasequery(__ba)+"&modelStr="+_jsontostring(__ba,_json);
 }else {
return "";
 }
}
/**
 * The version check runs first and may end the app. A login job named "JobLogin" starts only when
 * both credentials are saved; otherwise nothing is requested here.
 */
public static String  _preparetoexecutelogin(anywheresoftware.b4a.BA __ba,iisapicall _iiscd,Object _caller) throws Exception{
_check_minimumsdversion(__ba);
if (_jumplogin(__ba)) { 
_iiscd._initialize(__ba.processBA == null ? __ba : __ba.processBA,_actual_url,mostCurrent._co._link_login_user(__ba),_makeloginreq(__ba,_getsavedusername(__ba),_getsavedpassword(__ba)),_sethttpheader(__ba),"JobLogin",_caller);};
return "";
}
/**
 * Creates the wrapper objects without initializing them. _app_inizialization performs the
 * Initialize calls.
 */
public static String  _process_globals() throws Exception{
_vers_sd_code = "0.0.0";
_settings = new anywheresoftware.b4a.objects.collections.Map();
_translations = new anywheresoftware.b4a.objects.collections.Map();
_language_available = new anywheresoftware.b4a.objects.collections.List();
_local_settings = new b4xlocale();
_webapiauthbase = new anywheresoftware.b4a.objects.collections.Map();
_usdt = new cls_userdata();
_prerequisites = new cls_prerequisites();
_pagenav = new cls_page_nav();
_actual_url = "";
return "";
}
/**
 * Decodes the Base64 code as ISO-8859-1 text. It rejects the code unless the text contains "Data"
 * and both key names from _co. It then parses the JSON and stores the API URL and secret key from
 * the "Data" object. Settings are written only when the text passes all three checks. The
 * in-memory settings map is not updated.
 */
public static boolean  _qrbase64(anywheresoftware.b4a.BA __ba,String _code) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _js = null;
anywheresoftware.b4a.objects.collections.Map _mapdati = null;
anywheresoftware.b4a.objects.collections.Map _maptmp = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
String _string2use = "";
cls_sql_gest _sql = null;
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_mapdati = new anywheresoftware.b4a.objects.collections.Map();
_maptmp = new anywheresoftware.b4a.objects.collections.Map();
_su = new anywheresoftware.b4a.objects.StringUtils();
_string2use = "";
_sql = new cls_sql_gest();
_string2use = anywheresoftware.b4a.keywords.Common.BytesToString(_su.DecodeBase64(_code),(int) (0),_su.DecodeBase64(_code).length,"iso-8859-1");
if (_string2use.contains("Data")==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_string2use.contains(mostCurrent._co._webapi_apiurl)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_string2use.contains(mostCurrent._co._webapi_secretkey)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_js.Initialize(_string2use);
_mapdati = _js.NextObject();
_maptmp = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map) _mapdati.Get((Object)("Data")));
_sql._insertdatatablesettings(mostCurrent._co._actual_apiurl,BA.ObjectToString(_maptmp.Get((Object)(mostCurrent._co._webapi_apiurl))));
_sql._insertdatatablesettings(mostCurrent._co._webapi_secretkey,BA.ObjectToString(_maptmp.Get((Object)(mostCurrent._co._webapi_secretkey))));
_actual_url = BA.ObjectToString(_maptmp.Get((Object)(mostCurrent._co._webapi_apiurl)));
return anywheresoftware.b4a.keywords.Common.True;
 }
 }
 }
}
/**
 * Nothing is written when _rem is false, so previously saved credentials remain. The password is
 * stored as Base64 of its UTF-8 bytes, matching _getsavedpassword.
 */
public static String  _rememberlogin(anywheresoftware.b4a.BA __ba,boolean _rem,String _login,String _pwd) throws Exception{
cls_sql_gest _sql = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
if (_rem) { 
_sql = new cls_sql_gest();
_su = new anywheresoftware.b4a.objects.StringUtils();
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_sql._insertdatatablesettings(mostCurrent._co._loginsave,_login);
_sql._insertdatatablesettings(mostCurrent._co._pswsave,_su.EncodeBase64(_pwd.getBytes("UTF8")));
 };
return "";
}
/**
 * Requires a stored API URL and secret key. The culture request is sent only when the list is
 * still empty or the caller forces it.
 */
public static String  _request_availablecultures(anywheresoftware.b4a.BA __ba,Object _caller,iisapicall _iiscd,boolean _forcerun) throws Exception{
if (((_settings.Get((Object)(mostCurrent._co._actual_apiurl)).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) && (_settings.Get((Object)(mostCurrent._co._webapi_secretkey)).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False)) && ((_language_available.getSize()==0) || (_forcerun))) { 
_iiscd._initialize(__ba.processBA == null ? __ba : __ba.processBA,_actual_url,mostCurrent._co._link_get_available_cultures,_addauthbasetoquery(__ba,""),_sethttpheader(__ba),"JobGetCulturesAvailable",_caller);
 };
return "";
}
/**
 * When translations are already loaded and the call is not forced, the translation job is skipped
 * and the chain moves straight to the login step.
 */
public static String  _request_translation(anywheresoftware.b4a.BA __ba,Object _caller,iisapicall _iiscd,boolean _forcerun) throws Exception{
if (((_settings.Get((Object)(mostCurrent._co._actual_apiurl)).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) && (_settings.Get((Object)(mostCurrent._co._webapi_secretkey)).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False))) {
if (_translations.getSize()==0 || _forcerun) { 
_iiscd._initialize(__ba.processBA == null ? __ba : __ba.processBA,_actual_url,mostCurrent._co._link_get_translation,_addauthbasetoquery(__ba,""),_sethttpheader(__ba),"JobGetTranslate",_caller);
 }else {
_preparetoexecutelogin(__ba,_iiscd,_caller);
 };
 };
return "";
}
/**
 * Each request carries the stored secret key under the _co header name. The CallerType header is
 * 0, while the auth map's CallerType is 1.
 */
public static anywheresoftware.b4a.objects.collections.Map  _sethttpheader(anywheresoftware.b4a.BA __ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _ret = null;
_ret = new anywheresoftware.b4a.objects.collections.Map();
_ret.Initialize();
_ret.Put((Object)(mostCurrent._co._httpheader),_settings.Get((Object)(mostCurrent._co._webapi_secretkey)));
_ret.Put((Object)(mostCurrent._co._callertype),(Object)(0));
return _ret;
}
/**
 * Updates the in-memory map as well as the database, so _getusermnemonicfactory sees the new value
 * at once.
 */
public static String  _setusermnemonicfactory(anywheresoftware.b4a.BA __ba,String _mnemonic) throws Exception{
cls_sql_gest _sql = null;
_sql = new cls_sql_gest();
_sql._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_settings.Put((Object)(mostCurrent._co._user_mnemonic_factory),(Object)(_mnemonic));
_sql._insertdatatablesettings(mostCurrent._co._user_mnemonic_factory,_mnemonic);
return "";
}
public static String  _slidemenu_action(anywheresoftware.b4a.BA __ba,cls_slidemenu _mainmenu,Object _act) throws Exception{
// switchObjectToInt maps 1 to case 0 (settings), 2 to case 1 (logout) and 3 to case 2 (About). Any
// other value does nothing.
switch (BA.switchObjectToInt(_act,(Object)(1),(Object)(2),(Object)(3))) {
case 0: {
_mainmenu._hide();
_pagenav._opensettings();
 break; }
case 1: {
_mainmenu._hide();
_logout(__ba);
 break; }
case 2: {
// The dialog shows the app version name and _vers_sd_code. It is asynchronous, so the menu is
// hidden without waiting for it to close.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Acme Industries"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"APP Version "+_vers_appcore_code(__ba)+anywheresoftware.b4a.keywords.Common.CRLF+"WebAPI Version "+_vers_sd_code),BA.ObjectToCharSequence("About us"),__ba.processBA == null ? __ba : __ba.processBA);
_mainmenu._hide();
 break; }
}
;
return "";
}
/**
 * The version name of the installed package. It is sent as Version in the auth map and shown in
 * the About dialog.
 */
public static String  _vers_appcore_code(anywheresoftware.b4a.BA __ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Application.getVersionName();
}
/**
 * Example: "2.3.1" against minimum "2.3.0" returns true. "2.2.9" against "2.3.0" returns false,
 * because the majors are equal and 2 < 3. Numbers are compared as doubles, while earlier parts are
 * tested for equality as strings. A version that does not split into exactly three parts always
 * returns false.
 */
public static boolean  _vers_compare(anywheresoftware.b4a.BA __ba,String _vers_sd_core,String _vers_minimum) throws Exception{
String[] _mydata = null;
String[] _minimumdata = null;
anywheresoftware.b4a.keywords.Regex _reg = null;
_mydata = new String[(int) (0)];
Arrays.fill(_mydata,"");
_minimumdata = new String[(int) (0)];
Arrays.fill(_minimumdata,"");
_reg = new anywheresoftware.b4a.keywords.Regex();
_mydata = _reg.Split("\\.",_vers_sd_core);
_minimumdata = _reg.Split("\\.",_vers_minimum);
// True when the major.minor.patch version is not lower than the minimum
if (_mydata.length==(int) (3) && _minimumdata.length==(int) (3)) { 
if (Double.parseDouble(_mydata[(int) (0)])>Double.parseDouble(_minimumdata[(int) (0)])) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if ((_mydata[(int) (0)]).equals(_minimumdata[(int) (0)])) { 
if (Double.parseDouble(_mydata[(int) (1)])>Double.parseDouble(_minimumdata[(int) (1)])) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if ((_mydata[(int) (1)]).equals(_minimumdata[(int) (1)])) { 
if (Double.parseDouble(_mydata[(int) (2)])>=Double.parseDouble(_minimumdata[(int) (2)])) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 };
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Compares the server version in _vers_sd_code with the given minimum through _vers_compare.
 */
public static boolean  _vers_isvalid(anywheresoftware.b4a.BA __ba,String _minvers) throws Exception{
return _vers_compare(__ba,_vers_sd_code,_minvers);
}
public static String  _debuglog(anywheresoftware.b4a.BA __ba,String _testo) throws Exception{
return "";
}
public static String  _debugtoastmessage(anywheresoftware.b4a.BA __ba,String _testo) throws Exception{
return "";
}
}
