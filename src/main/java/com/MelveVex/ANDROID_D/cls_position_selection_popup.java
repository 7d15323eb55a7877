/*
 * Shows a full-screen overlay in which the user picks a factory area and then a department,
 * writing each choice straight into _glb._usdt._actualposition. _initialize attaches Panel1 to the
 * caller's layout, loads the popup layout and fills both combo boxes through _loadcomboboxesfk_dp,
 * hiding the overlay when there are no areas. Each selection change updates the shared position,
 * resets its process phase to -1, saves it and reloads the web API auth. The save button then
 * closes the overlay and asks the source object to refresh its dashboard, while a click on Panel1
 * only hides the overlay.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_position_selection_popup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance and fills the class-wide htSubs
     * table only once for all instances, then runs _class_globals, by reflection in shell mode or
     * as an event otherwise, so the view and helper fields get fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_position_selection_popup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_position_selection_popup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
public com.MelveVex.ANDROID_D.b4xcombobox _cmb_factory_area = null;
public com.MelveVex.ANDROID_D.b4xcombobox _cmb_dept = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btt_save = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Object whose Refresh_Dashboard sub _btt_save_click calls; set from the source1 argument of
 * _initialize.
 */
public Object _source = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_popup = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sizefinder = null;
public com.MelveVex.ANDROID_D.cls_fontautosize _autosize = null;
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
 * switchObjectToInt yields 0 only when the key code equals KEYCODE_BACK, so only that key returns
 * true; every other key returns false and is not consumed.
 */
public boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed
switch (BA.switchObjectToInt(_keycode,__c.KeyCodes.KEYCODE_BACK)) {
case 0:
if (true) return __c.True;
 break;
}
;
return false;
}
/**
 * The auth is reloaded before the caller is asked to refresh, so the refresh sees the saved
 * position. co._datadirection_none is passed as Refresh_Dashboard's only argument.
 */
public String  _btt_save_click() throws Exception{
_glb._loadwebapiauth(ba);
// Hidden before the callback, so the overlay is already closed when the source refreshes.
_panel1.setVisible(__c.False);
__c.CallSubNew2(ba,_source,"Refresh_Dashboard",(Object)(_co._datadirection_none));
return "";
}
public String  _class_globals() throws Exception{
_cmb_factory_area = new com.MelveVex.ANDROID_D.b4xcombobox();
_cmb_dept = new com.MelveVex.ANDROID_D.b4xcombobox();
_btt_save = new anywheresoftware.b4a.objects.ButtonWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_source = new Object();
_pnl_popup = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_sizefinder = new anywheresoftware.b4a.objects.LabelWrapper();
_autosize = new com.MelveVex.ANDROID_D.cls_fontautosize();
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
return "";
}
/**
 * _index is the position chosen in the department combo; the list fetched here for the current
 * area has to be in the same order as the combo's items for the right AuthGuid to be stored. After
 * storing it the phase is cleared to -1, the position saved and the auth reloaded.
 */
public String  _cmb_dept_selectedindexchanged(int _index) throws Exception{
com.MelveVex.ANDROID_D.cls_userdata._typedepartement _itemdp = null;
_itemdp = (com.MelveVex.ANDROID_D.cls_userdata._typedepartement)(_glb._usdt._get_departement_ar(_glb._usdt._actualposition.Fk_Mnemonic,_co._spinmodule,_glb._usdt._actualposition.Pk_Area).Get(_index));
_glb._usdt._actualposition.Dp_AuthGuid = _itemdp.AuthGuid;
_glb._usdt._actualposition.PK_ProcessPhase = (int) (-1);
_glb._usdt._savedbactualposition();
_glb._loadwebapiauth(ba);
return "";
}
/**
 * Example: picking index 2 takes the third entry of _fk_ar_list, stores its Fk_Ar_ID, then looks
 * that ID up again to copy the area's factory mnemonic and PK_Area into the position.
 */
public String  _cmb_factory_area_selectedindexchanged(int _index) throws Exception{
com.MelveVex.ANDROID_D.cls_userdata._typefactoryarea _itemfk = null;
anywheresoftware.b4a.objects.collections.List _ldepartmentlist = null;
com.MelveVex.ANDROID_D.cls_userdata._typedepartement _item = null;
_itemfk = (com.MelveVex.ANDROID_D.cls_userdata._typefactoryarea)(_glb._usdt._fk_ar_list.Get(_index));
_glb._usdt._actualposition.Fk_Ar_ID = _itemfk.Fk_Ar_ID;
_glb._usdt._actualposition.Fk_Mnemonic = _glb._usdt._getfk_ar_info(_glb._usdt._actualposition.Fk_Ar_ID).MnemonicFactory;
_glb._usdt._actualposition.Pk_Area = _glb._usdt._getfk_ar_info(_glb._usdt._actualposition.Fk_Ar_ID).PK_Area;
// The department list of the new area decides the default department; when it comes back null or
// uninitialized, the previous Dp_AuthGuid is kept.
_ldepartmentlist = new anywheresoftware.b4a.objects.collections.List();
_ldepartmentlist = _glb._usdt._get_departement_ar(_glb._usdt._actualposition.Fk_Mnemonic,_co._spinmodule,_glb._usdt._actualposition.Pk_Area);
// preselect the first department of the new area
if (_ldepartmentlist != null && _ldepartmentlist.IsInitialized()) { 
_item = (com.MelveVex.ANDROID_D.cls_userdata._typedepartement)(_glb._usdt._get_departement_ar(_glb._usdt._actualposition.Fk_Mnemonic,_co._spinmodule,_glb._usdt._actualposition.Pk_Area).Get((int) (0)));
_glb._usdt._actualposition.Dp_AuthGuid = _item.AuthGuid;
 };
_glb._usdt._actualposition.PK_ProcessPhase = (int) (-1);
// The combos are refilled from the updated position, which preselects the new department; saving
// and the auth reload happen only when this returns true, that is when the area list is not empty.
if (_loadcomboboxesfk_dp()) { 
_glb._usdt._savedbactualposition();
_glb._loadwebapiauth(ba);
 };
return "";
}
/**
 * _layout must be the caller's activity layout; it is wrapped as an ActivityWrapper so Panel1 can
 * be added to it. innerInitialize has to run first because it creates the fields used below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _layout,Object _source1) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_crx._initialize(ba);
_source = _source1;
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_layout));
_panel1.Initialize(ba,"Panel1");
_autosize._initialize(ba,_activity.getObject());
// Panel1 spans 100 percent of the width and height as measured by _glb._pagenav, so it covers the
// whole screen.
_activity.AddView((android.view.View)(_panel1.getObject()),(int) (0),(int) (0),(int)(_glb._pagenav._getpercx(100)),(int)(_glb._pagenav._getpercy(100)));
// Loaded before _loadcomboboxesfk_dp and the button caption, which act on the popup's views.
_panel1.LoadLayout("Position_Selection",ba);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A flat overlay colour with corner radius 0 behind the popup.
_cd.Initialize(_co._color_trasparent_cloudy,(int) (0));
_panel1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// With no factory areas the overlay is hidden at once, leaving nothing to select.
if (_loadcomboboxesfk_dp()==__c.False) { 
_panel1.setVisible(__c.False);
 };
// The caption comes from the translation of _trans._txt_position_save, with Null as the last
// argument.
_btt_save.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_position_save,(Object)(__c.Null))));
return "";
}
/**
 * Returns true after filling both combos when the area description list has entries, and false,
 * leaving them untouched, when it is empty.
 */
public boolean  _loadcomboboxesfk_dp() throws Exception{
// the longest area description sizes the font of both combo boxes
_lbl_sizefinder.setText(BA.ObjectToCharSequence(_glb._usdt._get_fkarea_desc_list_maxlenght()));
_autosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_sizefinder.getObject())),30);
if (_glb._usdt._get_fkarea_desc_list().getSize()>0) { 
_cmb_factory_area._setitems(_glb._usdt._get_fkarea_desc_list());
// Preselects the area whose ID matches the current position's Fk_Ar_ID.
_cmb_factory_area._setselectedindex(_glb._usdt._get_fkarea_index(_glb._usdt._actualposition.Fk_Ar_ID));
_cmb_factory_area._settextcolor(_co._color_text_dark);
_cmb_factory_area._setdropdownbackgroundcolor(_co._color_text_dark);
_cmb_factory_area._setdropdowntextcolor(_co._color_bar_dark);
_cmb_factory_area._fontsize(_crx._label_getfontsize(_lbl_sizefinder));
_cmb_dept._setitems(_glb._usdt._get_departement_desc_ar(_glb._usdt._actualposition.Fk_Mnemonic,_glb._usdt._actualposition.MD_Menonic,_glb._usdt._actualposition.Pk_Area));
// Department entries depend on the area mnemonic, MD_Menonic and Pk_Area; the one whose AuthGuid
// matches the stored Dp_AuthGuid is preselected.
_cmb_dept._setselectedindex(_glb._usdt._getdepartment_index(_glb._usdt._actualposition.Fk_Mnemonic,_glb._usdt._actualposition.MD_Menonic,_glb._usdt._actualposition.Pk_Area,_glb._usdt._actualposition.Dp_AuthGuid));
_cmb_dept._settextcolor(_co._color_text_dark);
_cmb_dept._setdropdownbackgroundcolor(_co._color_text_dark);
_cmb_dept._setdropdowntextcolor(_co._color_bar_dark);
_cmb_dept._fontsize(_crx._label_getfontsize(_lbl_sizefinder));
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
/**
 * Hides the overlay without saving or calling the source back.
 */
public String  _panel1_click() throws Exception{
_panel1.setVisible(__c.False);
return "";
}
public String  _pnl_popup_click() throws Exception{
return "";
}

/**
 * Stores the sender and returns SubNotFound for every sub name, so this class dispatches no sub by
 * name itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
