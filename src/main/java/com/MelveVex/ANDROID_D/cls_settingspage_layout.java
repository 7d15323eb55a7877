/*
 * Builds the settings screen into an activity layout passed in by the caller, and handles its
 * Back, Restore and Save buttons. _initialize must run first. It sets up the runtime and creates
 * the view wrappers, loads the "settingspage" layout, then places the language combo, URL field,
 * restore and save rows one below another. Each position is worked out from the previous view's
 * top and height plus gaps taken from _glb._pagenav. Save writes the chosen language and the URL
 * into the settings table, updates _glb._actual_url and calls Reload_Translation on the module
 * given at initialize. Restore deletes the database and logs out after confirmation, and Back
 * starts the dashboard activity.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_settingspage_layout extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it through loadHtSubs,
     * and later instances reuse the same sub table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so running _initialize again keeps the
        // existing runtime object.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_settingspage_layout");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // "class_globals" event. Either way the view wrappers exist before _initialize touches
        // them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_settingspage_layout.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_language = null;
    public com.MelveVex.ANDROID_D.b4xcombobox _cbx_language = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_restore = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btt_restore = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_webapi_url = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_webapi_url = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_save = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btt_save = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btt_back = null;
    /**
     * Holds the module passed to _initialize; Save calls Reload_Translation on it by name.
     */
    public Object _sourcemodule = null;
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
     * Only starts the dashboard activity; nothing is saved, so edits not yet saved with Save are
     * not stored.
     */
    public String  _btt_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_act_dashboarddata.getObject()));
return "";
}
public String  _btt_restore_click() throws Exception{
int _response = 0;
_response = 0;
// ask for confirmation before wiping the local data
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_restore_confirm,(Object)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_restore_label,(Object)("Server OFFLINE"))),_glb._gettranslation(ba,_trans._txt_msgbox_ok,(Object)("OK")),"",_glb._gettranslation(ba,_trans._txt_msgbox_no,(Object)("NO")),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
// Only the positive (OK) answer goes on; NO or dismissing the dialog leaves the data in place.
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The database is deleted before logout runs.
_glb._deletedb(ba);
_glb._logout(ba);
 };
return "";
}
/**
 * Save flow: store the language if one is selected, always store the URL text, copy it into
 * _glb._actual_url, then ask the source module to reload translations.
 */
public String  _btt_save_click() throws Exception{
com.MelveVex.ANDROID_D.cls_sql_gest _sql = null;
int _index = 0;
Object _key = null;
try { 
// A fresh SQL helper is created and initialized on every save.
_sql = new com.MelveVex.ANDROID_D.cls_sql_gest();
_sql._initialize(ba);
_index = _cbx_language._getselectedindex();
// The language is the combo's own item (its fallback list when none are available); with no item
// selected (-1) the key stays null.
_key = anywheresoftware.b4a.keywords.Common.Null;
if (_index>-1) { 
_key = _cbx_language._getitem(_index);
 };
// The language row is written only when a key was found; the URL row below is written every time,
// even when the text is empty.
if (_key!= null) { 
_sql._insertdatatablesettings(_co._user_language,BA.ObjectToString(_key));
 };
_sql._insertdatatablesettings(_co._actual_apiurl,_txt_webapi_url.getText());
// Keeps the in-memory URL the same as the stored one, so the new value takes effect without
// reading the table again.
_glb._actual_url = _txt_webapi_url.getText();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_sourcemodule,"Reload_Translation");
 } 
       catch (Exception e) {
			// Any failure in the writes or the callback is recorded and its message logged. The
			// steps after the failing one are skipped: if the language insert throws, the URL is
			// neither stored nor applied.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("421823506",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Writes the reported index back into the combo.
 */
public String  _cbx_language_selectedindexchanged(int _index) throws Exception{
_cbx_language._setselectedindex(_index);
return "";
}
/**
 * Only creates empty wrappers; the real views come from the layout or from the Initialize calls in
 * _initialize.
 */
public String  _class_globals() throws Exception{
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_lbl_language = new anywheresoftware.b4a.objects.LabelWrapper();
_cbx_language = new com.MelveVex.ANDROID_D.b4xcombobox();
_lbl_restore = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_restore = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl_webapi_url = new anywheresoftware.b4a.objects.LabelWrapper();
_txt_webapi_url = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbl_save = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_save = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_btt_back = new anywheresoftware.b4a.objects.ButtonWrapper();
_sourcemodule = new Object();
return "";
}
/**
 * _from must be the activity's layout, since it is cast to BALayout. _sourceobject becomes the
 * target of the reload callback after a save.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _from,Object _sourceobject) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
anywheresoftware.b4a.objects.collections.List _default = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
_crx._initialize(ba);
_sourcemodule = _sourceobject;
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_from));
// _lbl_title and _cbx_language are used without an Initialize call, so they depend on this layout
// to supply their views.
_activity.LoadLayout("settingspage",ba);
_lbl_title.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_title,(Object)(anywheresoftware.b4a.keywords.Common.Null))));
_lbl_title.setTextColor(_co._color_text_light);
_crx._label_setfontsize(_lbl_title,30.0F);
_activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl_language.Initialize(ba,"");
_lbl_language.setTop((int) (_glb._pagenav._getpercy(10)));
_lbl_language.setWidth((int) (_glb._pagenav._getpercx(50)));
_lbl_language.setLeft((int) (_glb._pagenav._getpercx(5)));
_lbl_language.setHeight((int) (_glb._pagenav._getpercy(5)));
// Left, top, width and height are set first and then read back as the AddView arguments.
_activity.AddView((android.view.View)(_lbl_language.getObject()),_lbl_language.getLeft(),_lbl_language.getTop(),_lbl_language.getWidth(),_lbl_language.getHeight());
_lbl_language.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_language,(Object)("Language"))));
_lbl_language.setTextColor(_co._color_text_dark);
_cbx_language._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cbx_language._setdropdownbackgroundcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cbx_language._setdropdowntextcolor(_co._color_text_dark);
// fallback list used when no languages are available
_default = new anywheresoftware.b4a.objects.collections.List();
_default.Initialize();
_default.Add((Object)("en"));
// Items come from _glb._language_available when it is initialized and non-empty; in every other
// case the combo shows the one-item list ["en"].
if (_glb._language_available.IsInitialized()) { 
if (_glb._language_available.getSize()>0) { 
_cbx_language._setitems(_glb._language_available);
 }else {
_cbx_language._setitems(_default);
 };
 }else {
_cbx_language._setitems(_default);
 };
// Directly below the language label, with the same left edge, half the width in getpercx units and
// twice the label's height.
_cbx_language._top(_lbl_language.getTop()+_lbl_language.getHeight());
_cbx_language._width((int) (_glb._pagenav._getpercx(50)));
_cbx_language._left(_lbl_language.getLeft());
_cbx_language._height(_lbl_language.getHeight()*2);
if (_glb._language_available.IsInitialized()) { 
// IndexOf gives -1 when the stored language is not in the list, for example when the list is empty
// and the combo shows ["en"]; that -1 is passed on unchanged. Without an initialized list, index 0
// selects "en".
_cbx_language._setselectedindex(_glb._language_available.IndexOf(_glb._settings.Get((Object)(_co._user_language))));
 }else {
_cbx_language._setselectedindex(((int)(0)));
 };
_lbl_webapi_url.Initialize(ba,"");
// Assuming getpercy is linear, with a label height of getpercy(5) the combo spans getpercy(15) to
// getpercy(25). This label then starts at getpercy(10)+getpercy(5)+getpercy(15) = getpercy(30),
// leaving a gap of getpercy(5).
_lbl_webapi_url.setTop((int) (_lbl_language.getTop()+_lbl_language.getHeight()+_glb._pagenav._getpercy(15)));
_lbl_webapi_url.setWidth((int) (_glb._pagenav._getpercx(100)));
_lbl_webapi_url.setLeft(_lbl_language.getLeft());
_lbl_webapi_url.setHeight(_lbl_language.getHeight());
_activity.AddView((android.view.View)(_lbl_webapi_url.getObject()),_lbl_webapi_url.getLeft(),_lbl_webapi_url.getTop(),_lbl_webapi_url.getWidth(),_lbl_webapi_url.getHeight());
_lbl_webapi_url.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_webapi_url_label,(Object)("SmartDragon URL"))));
_lbl_webapi_url.setTextColor(_co._color_text_dark);
_txt_webapi_url.Initialize(ba,"txt_WebApi_url");
_txt_webapi_url.setTop((int) (_lbl_webapi_url.getTop()+_lbl_webapi_url.getHeight()+_glb._pagenav._getpercy(0)));
// The width is getpercx(100) minus getpercx(10), and the left edge is getpercx(5), so the field
// has equal margins on both sides.
_txt_webapi_url.setWidth((int) (_glb._pagenav._getpercx(100)-_glb._pagenav._getpercx(10)));
_txt_webapi_url.setLeft((int) (_glb._pagenav._getpercx(5)));
_txt_webapi_url.setHeight(_lbl_webapi_url.getHeight()*2);
_lbl_webapi_url.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_activity.AddView((android.view.View)(_txt_webapi_url.getObject()),_txt_webapi_url.getLeft(),_txt_webapi_url.getTop(),_txt_webapi_url.getWidth(),_txt_webapi_url.getHeight());
// A missing or empty stored URL shows the translated hint instead; otherwise the stored value is
// filled in.
if ((_glb._settings.GetDefault((Object)(_co._actual_apiurl),(Object)(""))).equals("")) { 
_crx._textbox_sethinttext(_txt_webapi_url.getObject(),_glb._gettranslation(ba,_trans._txt_settings_webapi_url_hint,(Object)("URL")));
 }else {
_txt_webapi_url.setText(BA.ObjectToCharSequence(_glb._settings.GetDefault((Object)(_co._actual_apiurl),(Object)(""))));
 };
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with corner radius 1 and a 2-pixel black border, so the field shows as an
// outlined box.
_d.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_txt_webapi_url.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
_txt_webapi_url.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txt_webapi_url.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_restore.Initialize(ba,"");
// The restore row starts getpercy(5) below the bottom of the URL field.
_lbl_restore.setTop((int) (_txt_webapi_url.getTop()+_txt_webapi_url.getHeight()+_glb._pagenav._getpercy(5)));
_lbl_restore.setWidth(_lbl_language.getWidth());
_lbl_restore.setLeft(_lbl_webapi_url.getLeft());
_lbl_restore.setHeight(_lbl_language.getHeight());
_activity.AddView((android.view.View)(_lbl_restore.getObject()),_lbl_restore.getLeft(),_lbl_restore.getTop(),_lbl_restore.getWidth(),_lbl_restore.getHeight());
_lbl_restore.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_restore_label,(Object)("Restore default"))));
_lbl_restore.setTextColor(_co._color_text_dark);
// The event name "btt_restore" routes clicks to _btt_restore_click; "btt_save" below does the same
// for _btt_save_click.
_btt_restore.Initialize(ba,"btt_restore");
_btt_restore.setTop(_lbl_restore.getTop()+_lbl_restore.getHeight());
_btt_restore.setWidth((int) (_glb._pagenav._getpercx(50)));
_btt_restore.setLeft(_lbl_restore.getLeft());
_btt_restore.setHeight(_lbl_restore.getHeight()*2);
_activity.AddView((android.view.View)(_btt_restore.getObject()),_btt_restore.getLeft(),_btt_restore.getTop(),_btt_restore.getWidth(),_btt_restore.getHeight());
_btt_restore.setColor(_co._color_button);
_crx._button_settextcolor(_btt_restore,anywheresoftware.b4a.keywords.Common.Colors.White);
_btt_restore.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_restore,(Object)("Restore"))));
_lbl_save.Initialize(ba,"");
// The save row follows the restore button with the same getpercy(5) gap.
_lbl_save.setTop((int) (_btt_restore.getTop()+_btt_restore.getHeight()+_glb._pagenav._getpercy(5)));
_lbl_save.setWidth(_lbl_language.getWidth());
_lbl_save.setLeft(_lbl_restore.getLeft());
_lbl_save.setHeight(_lbl_language.getHeight());
_activity.AddView((android.view.View)(_lbl_save.getObject()),_lbl_save.getLeft(),_lbl_save.getTop(),_lbl_save.getWidth(),_lbl_save.getHeight());
_lbl_save.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_save_label,(Object)("Save Settings"))));
_lbl_save.setTextColor(_co._color_text_dark);
_btt_save.Initialize(ba,"btt_save");
_btt_save.setTop(_lbl_save.getTop()+_lbl_save.getHeight());
_btt_save.setWidth((int) (_glb._pagenav._getpercx(50)));
// Uses the language label's left edge, which the restore and URL label rows share, so the buttons
// line up.
_btt_save.setLeft(_lbl_language.getLeft());
_btt_save.setHeight(_lbl_language.getHeight()*2);
_activity.AddView((android.view.View)(_btt_save.getObject()),_btt_save.getLeft(),_btt_save.getTop(),_btt_save.getWidth(),_btt_save.getHeight());
_btt_save.setColor(_co._color_button);
_crx._button_settextcolor(_btt_save,anywheresoftware.b4a.keywords.Common.Colors.White);
_btt_save.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_settings_save,(Object)("Save"))));
return "";
}
/**
 * Stores the sender and then returns SubNotFound for every sub name, so no sub is handled directly
 * in this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
