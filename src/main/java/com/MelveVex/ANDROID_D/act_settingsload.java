/*
 * First-run configuration page: the user scans a QR code with the camera, and a code that
 * glb._qrbase64 accepts moves on to the login page. Start builds the scanner over the area of
 * pnl_qrcode, Stop halts it, and every scanned text lands in _qrcode_result. Title and button
 * texts are translated, with English fallbacks.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;

public class act_settingsload extends anywheresoftware.b4a.B4AActivity {
	public static act_settingsload mostCurrent;
	public static BA processBA;

public static Object getObject() {
	return act_settingsload.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_qrcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_start = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_stop = null;
public com.MelveVex.ANDROID_D.cls_qrcode _qrcode = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public static String  _process_globals() throws Exception{
return "";
}
public String  _globals() throws Exception{
_img_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_qrcode = new anywheresoftware.b4a.objects.PanelWrapper();
_btt_start = new anywheresoftware.b4a.objects.ButtonWrapper();
_btt_stop = new anywheresoftware.b4a.objects.ButtonWrapper();
_qrcode = new com.MelveVex.ANDROID_D.cls_qrcode();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("settingsload",mostCurrent.activityBA);
mostCurrent._glb._pagenav._savepage(mostCurrent._activity,act_settingsload.getObject());
// The logo is read from the app's assets each time the page is created.
mostCurrent._img_logo.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SD_500x500_white_nolabel.png").getObject());
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_loadsetting_configuration,(Object)("Configuration"))));
mostCurrent._btt_start.setText(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_loadsetting_start,(Object)("Start"))));
mostCurrent._btt_stop.setText(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_loadsetting_stop,(Object)("Stop"))));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._glb._pagenav._back(mostCurrent._activity,act_settingsload.getObject(),_keycode);
}
/**
 * Each press builds a new scanner. Its box is passed as top, left, width, height, in that order,
 * which differs from the usual left-first order.
 */
public static String  _btt_start_click() throws Exception{
// the scanner takes the box of pnl_qrcode; its result comes back to QRCode_Result
mostCurrent._qrcode._initialize(mostCurrent.activityBA,(Object)(mostCurrent._activity.getObject()),act_settingsload.getObject(),"QRCode_Result",mostCurrent._pnl_qrcode.getTop(),mostCurrent._pnl_qrcode.getLeft(),mostCurrent._pnl_qrcode.getWidth(),mostCurrent._pnl_qrcode.getHeight());
return "";
}
public static String  _btt_stop_click() throws Exception{
// _qrcode is created in _globals but counts as initialized only after Start, so pressing Stop
// before any Start does nothing.
if (mostCurrent._qrcode.IsInitialized()) {
mostCurrent._qrcode._stopscan();
};
return "";
}
public static String  _qrcode_result(String _code) throws Exception{
boolean _valid = false;
try {
// _qrbase64 returns whether the scanned text was accepted as a configuration.
_valid = mostCurrent._glb._qrbase64(mostCurrent.activityBA,_code);
}
catch (Exception e) {
processBA.setLastException(e);
// a code that is not Base64 text
_valid = false;
};
// On success the login page opens and this page finishes, so Back from the login page does not
// return to the scanner. On failure the page stays open for another scan.
if (_valid) {
mostCurrent._glb._pagenav._openlogin();
mostCurrent._activity.Finish();
}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(mostCurrent.activityBA,mostCurrent._trans._txt_loadsetting_invalidqrcode,(Object)("Invalid QR code"))),false);
};
return "";
}
}
