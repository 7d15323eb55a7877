/*
 * Login screen of the app. On create it loads the login layout, its images and its translated
 * texts, sets up the splash over the loading panel and builds the side menu. On resume, when
 * WebAPI settings are saved, it starts a chain of requests on the shared _iiscd. Each answer comes
 * back to _iisapicall_exec under a job name, and that method starts the next stage, so the stages
 * run one at a time. The login button sends its own request under the same JobLogin name. The
 * static handlers reach this instance only through mostCurrent and share state through glb's
 * statics.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;

public class main extends anywheresoftware.b4a.B4AActivity {
	/**
	 * The activity instance the static handlers work on; every view and helper below is read
	 * through it.
	 */
	public static main mostCurrent;
	public static BA processBA;

public static Object getObject() {
	return main.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created empty in _globals; LoadLayout("login") in _activity_create binds these wrappers to the
 * layout's views of the same names.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btt_menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_smartdragon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_username = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_username = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_username = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_password = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_password = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_password = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chb_remember = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_login = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_loading = null;
public com.MelveVex.ANDROID_D.cls_splashscreen _splash = null;
public com.MelveVex.ANDROID_D.cls_slidemenu _mainmenu = null;
public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
public com.MelveVex.ANDROID_D.iisapicall _iiscd = null;
/**
 * Never assigned here. The glb and co members used through these fields, such as _logindone,
 * _pagenav and _link_login_user, are static, as the tests call them on the class, so the null
 * reference is not dereferenced for them.
 */
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.md_main _md_main = null;
private static boolean processGlobalsRun = false;
/**
 * Runs every module's _process_globals once per process; starter calls it when it is created.
 */
public static void initializeProcessGlobals() {
// A second call does nothing; the tests clear this flag through reflection so a later start runs
// every module's globals again.
if (processGlobalsRun) {
return;
}
processGlobalsRun = true;
try {
main._process_globals();
starter._process_globals();
glb._process_globals();
act_dashboarddata._process_globals();
md_dashboard._process_globals();
act_alarmslist._process_globals();
act_settingsload._process_globals();
act_settingspage._process_globals();
co._process_globals();
md_alarmslist._process_globals();
md_main._process_globals();
trans._process_globals();
httputils2service._process_globals();
} catch (Exception e) {
// Wraps the checked exceptions that _process_globals may declare, so callers need no throws
// clause.
throw new RuntimeException(e);
}
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs for each new activity instance, before _activity_create, so every wrapper and helper exists
 * before the layout binds to it.
 */
public String  _globals() throws Exception{
_btt_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
_img_smartdragon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnl_username = new anywheresoftware.b4a.objects.PanelWrapper();
_img_username = new anywheresoftware.b4a.objects.ImageViewWrapper();
_txt_username = new anywheresoftware.b4a.objects.EditTextWrapper();
_pnl_password = new anywheresoftware.b4a.objects.PanelWrapper();
_img_password = new anywheresoftware.b4a.objects.ImageViewWrapper();
_txt_password = new anywheresoftware.b4a.objects.EditTextWrapper();
_chb_remember = new anywheresoftware.b4a.objects.CheckBoxWrapper();
_btt_login = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnl_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_splash = new com.MelveVex.ANDROID_D.cls_splashscreen();
_mainmenu = new com.MelveVex.ANDROID_D.cls_slidemenu();
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_iiscd = new com.MelveVex.ANDROID_D.iisapicall();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The app is initialised before the layout loads; the page is then recorded in glb._pagenav so
// that _activity_keypress can navigate back from it.
mostCurrent._glb._app_inizialization(mostCurrent.activityBA,_firsttime);
mostCurrent._activity.LoadLayout("login",mostCurrent.activityBA);
mostCurrent._glb._pagenav._savepage(mostCurrent._activity,main.getObject());
// _crx must be initialised before _settexts, which uses it to set the hint texts.
mostCurrent._crx._initialize(mostCurrent.activityBA);
mostCurrent._img_smartdragon.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SD_500x500_white_nolabel.png").getObject());
mostCurrent._img_username.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"user.png").getObject());
mostCurrent._img_password.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"password.png").getObject());
mostCurrent._btt_menu.setText(BA.ObjectToCharSequence("Menu"));
mostCurrent._txt_password.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
_settexts();
// The splash is tied to pnl_loading here so that _activity_resume and _iisapicall_exec can show
// and hide it.
mostCurrent._splash._initialize(mostCurrent.activityBA,mostCurrent._pnl_loading);
md_main._createmenu(mostCurrent.activityBA,mostCurrent._mainmenu,(Object)(mostCurrent._activity.getObject()),main.getObject());
return "";
}
public static String  _settexts() throws Exception{
// Each text is looked up through glb._gettranslation with an English default. This method runs
// again once translations arrive, so the hints switch language.
mostCurrent._crx._textbox_sethinttext((Object)(mostCurrent._txt_username.getObject()),mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_login_username,(Object)("Username")));
mostCurrent._crx._textbox_sethinttext((Object)(mostCurrent._txt_password.getObject()),mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_login_password,(Object)("Password")));
mostCurrent._btt_login.setText(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_login_login,(Object)("Login"))));
return "";
}
/**
 * With a WebAPI saved, asks for the cultures (once), then the translations, the prerequisites and
 * the login with the saved credentials; IISAPICall_Exec takes each answer.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._glb._iissettingexist(mostCurrent.activityBA)) {
mostCurrent._splash._show();
// An empty language list means cultures were never fetched, so they are requested first; otherwise
// the chain starts at the translation.
if (mostCurrent._glb._language_available.getSize()==0) {
mostCurrent._glb._request_availablecultures(mostCurrent.activityBA,main.getObject(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.False);
}else {
mostCurrent._glb._request_translation(mostCurrent.activityBA,main.getObject(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.False);
};
// When no request is in flight, the splash is hidden at once; otherwise it stays until an answer
// arrives and _iisapicall_exec hides it.
if (mostCurrent._iiscd._isbusy()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._splash._hide();
};
};
return "";
}
public static String  _iisapicall_exec(String _jobname) throws Exception{
// On an error the retry splash is shown and the chain stops, because no next request is started.
if (mostCurrent._iiscd._isinerror()) {
mostCurrent._splash._show_retry();
return "";
};
// The job name maps to its index in the listed order. An unknown name matches no case and only
// reaches the busy check below.
switch (BA.switchObjectToInt(_jobname,"JobGetCulturesAvailable","JobGetTranslate","JobLoadPrerequisites","JobLogin")) {
case 0: {
// The answer's languages are stored first, then the translation request continues the chain.
mostCurrent._glb._iis_loadavailablelanguages(mostCurrent.activityBA,main.getObject(),mostCurrent._iiscd._givemedata(),mostCurrent._iiscd);
mostCurrent._glb._request_translation(mostCurrent.activityBA,main.getObject(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._glb._issgettranslate(mostCurrent.activityBA,main.getObject(),mostCurrent._iiscd._givemedata(),mostCurrent._iiscd,anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
// Prerequisites are stored before the translation is loaded and the texts are refreshed; only then
// is the login prepared.
mostCurrent._glb._issloadprerequisites(mostCurrent.activityBA,mostCurrent._iiscd._givemedata());
mostCurrent._glb._load_translation(mostCurrent.activityBA);
_settexts();
mostCurrent._glb._preparetoexecutelogin(mostCurrent.activityBA,mostCurrent._iiscd,main.getObject());
 break; }
case 3: {
// Only a failed login is handled here, with a translated toast; on success _logindone does the
// rest.
if (mostCurrent._glb._logindone(mostCurrent.activityBA,mostCurrent._iiscd._givemedata())==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_login_invalidlogin,(Object)("Invalid login"))),anywheresoftware.b4a.keywords.Common.False);
};
 break; }
}
;
// The splash is hidden only when the case above started no follow-up request.
if (mostCurrent._iiscd._isbusy()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._splash._hide();
};
return "";
}
public static String  _btt_login_click() throws Exception{
String _user = mostCurrent._txt_username.getText();
String _pwd = mostCurrent._txt_password.getText();
// The remember choice is saved before the request is sent, whatever the login's result.
mostCurrent._glb._rememberlogin(mostCurrent.activityBA,mostCurrent._chb_remember.getChecked(),_user,_pwd);
// Sets up _iiscd for a login post: the saved URL plus the login link, a body built from the typed
// credentials and the HTTP header. The answer comes back as "JobLogin" to case 3 of
// _iisapicall_exec.
mostCurrent._iiscd._initialize(processBA,mostCurrent._glb._actual_url,mostCurrent._co._link_login_user(mostCurrent.activityBA),mostCurrent._glb._makeloginreq(mostCurrent.activityBA,_user,_pwd),mostCurrent._glb._sethttpheader(mostCurrent.activityBA),"JobLogin",main.getObject());
return "";
}
public static String  _btt_menu_click() throws Exception{
mostCurrent._mainmenu._show();
return "";
}
public static String  _slidemenu_click(Object _item) throws Exception{
mostCurrent._glb._slidemenu_action(mostCurrent.activityBA,mostCurrent._mainmenu,_item);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back handling is left to glb._pagenav; its boolean tells the framework whether the key was
// consumed.
return mostCurrent._glb._pagenav._back(mostCurrent._activity,main.getObject(),_keycode);
}
}
