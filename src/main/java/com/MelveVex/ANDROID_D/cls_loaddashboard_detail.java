/*
 * Builds a dashboard detail table for one metric chosen by a type string ("OEF", "KGH" or "XSH"):
 * a title bar with two column headers and a scroll view with one row per data entry. Each row
 * shows a machine name and a formatted value. _initialize must run first, because it sets up the
 * shared font-size and alignment helpers that both loaders use. _loaddetail_title adds the title
 * bar to a given panel. _loaddetail_list then places the scroll view just below that bar's height
 * and fills it. Layout sizes come from md_dashboard and colours from co, so rows and headers share
 * the same 70/30 column split.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_loaddashboard_detail extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled by reflection only on the first
     * initialization.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call, but class_globals runs on every call, so
     * re-initializing replaces all views and helpers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_loaddashboard_detail");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_loaddashboard_detail.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_donut_details = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title_donut_details = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_body_donut_details = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_title_donut_details = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_header_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_header_title2 = null;
/**
 * Both text sizes start at 20 in class_globals and are passed as the starting size to the label
 * and autosize helpers.
 */
public int _textsize_titlebar = 0;
public int _textsize_details = 0;
public com.MelveVex.ANDROID_D.cls_fontautosize _textautosize = null;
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
 * Only creates the wrappers; each view is initialized later, at the point where it is added to a
 * layout.
 */
public String  _class_globals() throws Exception{
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_pnl_donut_details = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title_donut_details = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_body_donut_details = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_title_donut_details = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_header_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_header_title2 = new anywheresoftware.b4a.objects.LabelWrapper();
_textsize_titlebar = (int) (20);
_textsize_details = (int) (20);
_textautosize = new com.MelveVex.ANDROID_D.cls_fontautosize();
return "";
}
/**
 * _act is handed to the font autosize helper; this call must come before either loader method.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _act) throws Exception{
innerInitialize(_ba);
_crx._initialize(ba);
_textautosize._initialize(ba,_act);
return "";
}
/**
 * Does nothing when _datalist is uninitialized. _pnlheight is the full height available, title bar
 * included.
 */
public String  _loaddetail_list(int _pnlheight,anywheresoftware.b4a.objects.ScrollViewWrapper _scv,anywheresoftware.b4a.objects.collections.List _datalist,anywheresoftware.b4a.objects.collections.List _machines,String _typeofdata) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
int _i = 0;
_data = new anywheresoftware.b4a.objects.collections.Map();
if (_datalist.IsInitialized()) {
// The 2 adds a small gap below the title bar. The height subtracts the title bar height from the panel
// height passed in.
_scv.setTop((int) (_md_dashboard._machine_details_height_titlebar+2));
_scv.setHeight((int) (_pnlheight-_md_dashboard._machine_details_height_titlebar));
// Clearing first stops a reload from stacking new rows on top of the rows from a previous call.
_scv.getPanel().RemoveAllViews();
// The inner panel is tall enough for every row, e.g. 5 entries with a 50-pixel row height give
// 250, so the scroll covers the whole list.
_scv.getPanel().setHeight((int) (_md_dashboard._machine_details_height_details*_datalist.getSize()));
_scv.getPanel().setWidth(_scv.getWidth());
{
final int step39 = 1;
// For an empty list the limit is -1, so the loop body never runs and the inner panel is left with
// zero height.
final int limit39 = (int) (_datalist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit39 ;_i = _i + step39 ) {
// A fresh row panel and labels are created for every entry
_pnl_donut_details.Initialize(ba,"");
_pnl_donut_details.setHeight(_md_dashboard._machine_details_height_details);
// The width is 100 percent of the width held by glb._pagenav.
_pnl_donut_details.setWidth((int) (glb._pagenav._getpercx(100)));
// Alternate row colours
if (_i%2==0) { 
_pnl_donut_details.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
// Even indices are white and odd ones use the dark bar colour, e.g. rows 0, 2 and 4 are white.
_pnl_donut_details.setColor(_co._color_bar_dark);
 };
_lbl_title_donut_details.Initialize(ba,"");
_lbl_title_donut_details.setTextColor(_co._color_text_dark);
_lbl_body_donut_details.Initialize(ba,"");
_lbl_body_donut_details.setTextColor(_co._color_text_dark);
_crx._label_setfontsize(_lbl_body_donut_details,_textsize_details);
// The title label fills the left 70 percent of the row and the body label fills the remaining 30
// percent.
_pnl_donut_details.AddView((android.view.View)(_lbl_title_donut_details.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),(int) (glb._pagenav._getpercx(70)),md_dashboard._machine_details_height_details);
_pnl_donut_details.AddView((android.view.View)(_lbl_body_donut_details.getObject()),(int) (glb._pagenav._getpercx(70)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),(int) (glb._pagenav._getpercx(30)),md_dashboard._machine_details_height_details);
// Each list item must be a java.util.Map; another type fails the cast here.
_data.setObject((java.util.Map)(_datalist.Get(_i)));
// An uninitialized entry is skipped, but its slot still leaves a gap because row tops are computed
// from the index.
if (_data.IsInitialized()) {
// Row i sits at height times i, e.g. index 3 with a row height of 50 is placed at 150.
_scv.getPanel().AddView((android.view.View)(_pnl_donut_details.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_md_dashboard._machine_details_height_details*_i),(int) (glb._pagenav._getpercx(100)),_md_dashboard._machine_details_height_details);
// The machine is looked up by the entry's PK_Machine value in _machines, and its Name becomes the
// row title.
_lbl_title_donut_details.setText(BA.ObjectToCharSequence(_md_dashboard._findmacch_data(ba,(int)(BA.ObjectToNumber(_data.Get((Object)("PK_Machine")))),_machines).Name));
_crx._settextallignement((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title_donut_details.getObject())),_crx._alignment_left);
// The index follows the order of the strings given here; any other type string leaves the body
// label with no text.
switch (BA.switchObjectToInt(_typeofdata,"OEF","KGH","XSH")) {
case 0: {
// A missing key falls back to 0.0, which is converted to float before formatting.
_lbl_body_donut_details.setText(BA.ObjectToCharSequence(_md_dashboard._getoef_details(ba,(float)(BA.ObjectToNumber(_data.GetDefault((Object)("OEF"),(Object)(0.0)))))));
 break; }
case 1: {
_lbl_body_donut_details.setText(BA.ObjectToCharSequence(_md_dashboard._getkgh_details(ba,(float)(BA.ObjectToNumber(_data.GetDefault((Object)("KgHReal"),(Object)(0.0)))))));
 break; }
case 2: {
// XSH also needs the machine's FK_Sys_UM_BSH, so the machine is looked up a second time.
_lbl_body_donut_details.setText(BA.ObjectToCharSequence(_md_dashboard._getebxsh_details(ba,(float)(BA.ObjectToNumber(_data.GetDefault((Object)("EbXSH"),(Object)(0.0)))),_md_dashboard._findmacch_data(ba,(int)(BA.ObjectToNumber(_data.Get((Object)("PK_Machine")))),_machines).FK_Sys_UM_BSH)));
 break; }
}
;
// Runs after the text is set, starting from _textsize_details.
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_body_donut_details.getObject())),_textsize_details);
_crx._settextallignement((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_body_donut_details.getObject())),_crx._alignment_left);
 };
 }
};
 };
return "";
}
/**
 * Creates the header bar with the same 70/30 split as the rows, so the headers line up with the
 * row columns.
 */
public String  _loaddetail_title(anywheresoftware.b4a.objects.PanelWrapper _pnl,String _typeofdata) throws Exception{
_pnl_title_donut_details.Initialize(ba,"");
_pnl_title_donut_details.setHeight(_md_dashboard._machine_details_height_titlebar);
_pnl_title_donut_details.setWidth((int) (glb._pagenav._getpercx(100)));
_pnl_title_donut_details.setColor(_co._color_bar_dark);
_lbl_header_title.Initialize(ba,"");
_lbl_header_title2.Initialize(ba,"");
_pnl_title_donut_details.AddView((android.view.View)(_lbl_header_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),(int) (glb._pagenav._getpercx(70)),md_dashboard._machine_details_height_titlebar);
_pnl_title_donut_details.AddView((android.view.View)(_lbl_header_title2.getObject()),(int) (glb._pagenav._getpercx(70)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),(int) (glb._pagenav._getpercx(30)),md_dashboard._machine_details_height_titlebar);
// The left header is the translated machine heading with a colon appended.
_lbl_header_title.setText(BA.ObjectToCharSequence(glb._gettranslation(ba,_trans._txt_dashboard_eofdetails_machine,anywheresoftware.b4a.keywords.Common.Null)+":"));
_lbl_header_title.setTextColor(_co._color_text_dark);
_crx._label_setfontsize(_lbl_header_title,_textsize_titlebar);
// An unmatched type string leaves the right header empty.
switch (BA.switchObjectToInt(_typeofdata,"OEF","KGH","XSH")) {
case 0: {
_lbl_header_title2.setText(BA.ObjectToCharSequence(glb._gettranslation(ba,_trans._txt_dashboard_eofdetails_oef,anywheresoftware.b4a.keywords.Common.Null)+":"));
 break; }
case 1: {
_lbl_header_title2.setText(BA.ObjectToCharSequence(glb._gettranslation(ba,_trans._txt_dashboard_kghdetails_kgh,anywheresoftware.b4a.keywords.Common.Null)+":"));
 break; }
case 2: {
_lbl_header_title2.setText(BA.ObjectToCharSequence(glb._gettranslation(ba,_trans._txt_dashboard_xshdetails_xsh,anywheresoftware.b4a.keywords.Common.Null)+":"));
 break; }
}
;
_lbl_header_title2.setTextColor(_co._color_text_dark);
_crx._label_setfontsize(_lbl_header_title2,_textsize_titlebar);
// Placed at the top-left of _pnl with the title-bar height that _loaddetail_list offsets the
// scroll view by.
_pnl.AddView((android.view.View)(_pnl_title_donut_details.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),(int) (glb._pagenav._getpercx(100)),md_dashboard._machine_details_height_titlebar);
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * A record holding a machine name and five integer fields; Initialize resets all of them and sets
 * IsInitialized to true.
 */
public static class _typemachinedata{
public boolean IsInitialized;
public String Name;
public int FK_Sys_UM_Twist;
public int FK_Sys_UM_Speed;
public int FK_Sys_UM_Count;
public int FK_Sys_UM_BSH;
public int FK_Sys_UM_BS;
public void  Initialize() {
IsInitialized = true;
Name = "";
FK_Sys_UM_Twist = 0;
FK_Sys_UM_Speed = 0;
FK_Sys_UM_Count = 0;
FK_Sys_UM_BSH = 0;
FK_Sys_UM_BS = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
