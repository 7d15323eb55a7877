/*
 * Builds a dashboard of three stacked rows (efficiency, production in kg/h, breakages), each with
 * a title label, a value label and a square donut panel, and four sliding pages that hold the base
 * scroll view and three detail lists. _initialize must run first, because it creates the BA
 * instance, runs _class_globals and sets up the helper objects. _setscrollviewlayout then creates
 * the rows and labels inside a scroll view, and the _load*donut methods redraw each donut from a
 * cls_dashboard_data source. _inizializeslidemachines builds the pages, hands them to a
 * cls_slidingpanel, and puts a transparent overlay on top whose touches _panels_touch forwards to
 * act_dashboarddata.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * B4A class instance: all view state lives in the public fields below, and subs are reached by
 * name through the BA created in innerInitialize.
 */
public class cls_dashboard_scrollview_layout extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache from sub name to reflected Method, shared by every instance of this class; the first
     * instance to initialize fills it via loadHtSubs and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs class_globals, which replaces
     * every view field with a fresh wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_dashboard_scrollview_layout");
            // Only the first instance pays for reflection over the class methods; afterwards the
            // static map is passed straight into new BA objects.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When the runtime check reports shell mode, class_globals is invoked reflectively;
        // otherwise it is dispatched as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_dashboard_scrollview_layout.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.MelveVex.ANDROID_D.cls_crossfunction _crx = null;
    public com.MelveVex.ANDROID_D.cls_fontautosize _textautosize = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_efficiency = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_title_oef = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_donut_oef = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_value_oef = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_production = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_donut_kgh = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_title_kgh = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_value_kgh = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_breakages = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_donut_xsh = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_value_xsh = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_title_xsh = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrll_oef_machine = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrll_kgh_machine = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrll_xsh_machine = null;
    /**
     * Four page panels: index 0 hosts the base scroll view and indices 1 to 3 host the OEF, kg/h
     * and breakages detail lists.
     */
    public anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_title_oefdetails = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_title_kghdetails = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_title_ebxshdetails = null;
    /**
     * Source object stored by _initialize and later passed to the sliding panel; until then it is
     * a plain placeholder Object.
     */
    public Object _sourcemod = null;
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
 * Allocates an uninitialized wrapper for every view and helper, so later code can call Initialize
 * or IsInitialized on them without null checks.
 */
public String  _class_globals() throws Exception{
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_textautosize = new com.MelveVex.ANDROID_D.cls_fontautosize();
_pnl_efficiency = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title_oef = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_donut_oef = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_value_oef = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_production = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_donut_kgh = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title_kgh = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_value_kgh = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_breakages = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_donut_xsh = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_value_xsh = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title_xsh = new anywheresoftware.b4a.objects.LabelWrapper();
_scrll_oef_machine = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scrll_kgh_machine = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scrll_xsh_machine = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Each of the four array slots gets its own wrapper, so _panels[i].IsInitialized() is a valid test
// for every page later.
_panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = _panels.length;
for (int i0 = 0;i0 < d0;i0++) {
_panels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
_pnl_title_oefdetails = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_title_kghdetails = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_title_ebxshdetails = new anywheresoftware.b4a.objects.PanelWrapper();
_sourcemod = new Object();
return "";
}
/**
 * The three detail scroll views are exposed so that callers can reach the lists that the
 * _load*detaildata methods fill.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper  _getview_kghscroll() throws Exception{
return _scrll_kgh_machine;
}
public anywheresoftware.b4a.objects.ScrollViewWrapper  _getview_oefscroll() throws Exception{
return _scrll_oef_machine;
}
public anywheresoftware.b4a.objects.ScrollViewWrapper  _getview_xshscroll() throws Exception{
return _scrll_xsh_machine;
}
/**
 * innerInitialize must come first: _crx._initialize and _textautosize._initialize both receive the
 * ba field, which is null before it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _source,Object _mod) throws Exception{
innerInitialize(_ba);
_crx._initialize(ba);
_sourcemod = _source;
// The _mod argument is used only by the font auto-size helper; _source is only stored for the
// sliding panel.
_textautosize._initialize(ba,_mod);
return "";
}
/**
 * Builds the four pages, stacks them at one rectangle inside _pnl_base, passes them to the sliding
 * panel, and adds a touch overlay on top; it can be called again, because any page already
 * initialized is first detached from its parent.
 */
public String  _inizializeslidemachines(com.MelveVex.ANDROID_D.cls_slidingpanel _slidingpnl,anywheresoftware.b4a.objects.PanelWrapper _pnl_base,anywheresoftware.b4a.objects.ScrollViewWrapper _scrllviewbase,int _top,int _left,int _height) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlovertouch = null;
// On a second call page 0 is still attached from the first one, so it is removed from its old
// parent before Initialize creates a new view.
if (_panels[(int) (0)].IsInitialized()) { 
_crx._removemyviewfromparent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panels[(int) (0)].getObject())));};
_panels[(int) (0)].Initialize(ba,"pan");
// The base scroll view's width set here is reused below as the width of every page's title panel
// and detail scroll view.
_crx._scrollview_inizialize(_scrllviewbase,"",(int) (glb._pagenav._getpercx((float) (100))),Common.DipToCurrent((int) (1)));
_panels[(int) (0)].AddView((android.view.View)(_scrllviewbase.getObject()),(int) (glb._pagenav._getpercx((float) (0))),(int) (glb._pagenav._getpercy((float) (0))),_scrllviewbase.getWidth(),_height);
// _top, _left and _height set page 0's top, left and height; the detail lists and the overlay reuse
// these bounds.
_panels[(int) (0)].setTop(_top);
_panels[(int) (0)].setLeft(_left);
// Page 0 always spans _getpercx(100) in width, whatever _left is, and the other pages and the
// overlay copy this width.
_panels[(int) (0)].setWidth((int) (glb._pagenav._getpercx((float) (100))));
_panels[(int) (0)].setHeight(_height);
{
final int step17 = 1;
final int limit17 = (int) (_panels.length-1);
// B4A For loop form, which with step 1 runs _i from 0 to 3 inclusive.
for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))) {
// Page 0 was re-created above, so only pages 1 to 3 are detached and re-initialized here, each
// with the same "pan" event prefix.
if (_i>0) { 
if (_panels[_i].IsInitialized()) { 
_crx._removemyviewfromparent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panels[_i].getObject())));};
_panels[_i].Initialize(ba,"pan");
 };
// Each page's tag equals its array index, so a page view can be mapped back to its position.
_panels[_i].setTag((Object)(_i));
// page 0 holds the base scroll view, pages 1-3 the OEF, kg/h and breakages detail lists
switch (_i) {
case 0:
// The base scroll view is set up again with height _height and page 0's width, then added to page
// 0 at its origin.
_crx._scrollview_inizialize(_scrllviewbase,"",Common.DipToCurrent((int) (0)),_height);
_scrllviewbase.setWidth(_panels[(int) (0)].getWidth());
_panels[_i].AddView((android.view.View)(_scrllviewbase.getObject()),(int) (glb._pagenav._getpercx((float) (0))),(int) (glb._pagenav._getpercy((float) (0))),_scrllviewbase.getWidth(),_height);
_scrllviewbase.setHeight(_height);
 break;
case 1:
// Each detail page gets a 50 dip title panel and a detail scroll view of height _height, both
// added at the page's top left and both as wide as the base scroll view.
_crx._scrollview_inizialize(_scrll_oef_machine,"",Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (1)));
_pnl_title_oefdetails.Initialize(ba,"");
_panels[_i].AddView((android.view.View)(_pnl_title_oefdetails.getObject()),Common.PerXToCurrent((float) (0),ba),Common.PerYToCurrent((float) (0),ba),_scrllviewbase.getWidth(),Common.DipToCurrent((int) (50)));
_panels[_i].AddView((android.view.View)(_scrll_oef_machine.getObject()),Common.PerXToCurrent((float) (0),ba),Common.PerYToCurrent((float) (0),ba),_scrllviewbase.getWidth(),_height);
_scrll_oef_machine.setHeight(_height);
 break;
case 2:
_crx._scrollview_inizialize(_scrll_kgh_machine,"",Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (1)));
_pnl_title_kghdetails.Initialize(ba,"");
_panels[_i].AddView((android.view.View)(_pnl_title_kghdetails.getObject()),Common.PerXToCurrent((float) (0),ba),Common.PerYToCurrent((float) (0),ba),_scrllviewbase.getWidth(),Common.DipToCurrent((int) (50)));
_panels[_i].AddView((android.view.View)(_scrll_kgh_machine.getObject()),Common.PerXToCurrent((float) (0),ba),Common.PerYToCurrent((float) (0),ba),_scrllviewbase.getWidth(),_height);
_scrll_kgh_machine.setHeight(_height);
 break;
case 3:
_crx._scrollview_inizialize(_scrll_xsh_machine,"",Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (1)));
_pnl_title_ebxshdetails.Initialize(ba,"");
_panels[_i].AddView((android.view.View)(_pnl_title_ebxshdetails.getObject()),Common.PerXToCurrent((float) (0),ba),Common.PerYToCurrent((float) (0),ba),_scrllviewbase.getWidth(),Common.DipToCurrent((int) (50)));
_panels[_i].AddView((android.view.View)(_scrll_xsh_machine.getObject()),Common.PerXToCurrent((float) (0),ba),Common.PerYToCurrent((float) (0),ba),_scrllviewbase.getWidth(),_height);
_scrll_xsh_machine.setHeight(_height);
 break;
}
;
// Every page is added with page 0's left, top, width and height, so all four pages occupy the same
// rectangle in _pnl_base, in index order.
_pnl_base.AddView((android.view.View)(_panels[_i].getObject()),_panels[(int) (0)].getLeft(),_panels[(int) (0)].getTop(),_panels[(int) (0)].getWidth(),_panels[(int) (0)].getHeight());
 }
};
// The sliding panel receives the stored source object, the base panel as a ViewGroup, the whole
// page array and the value 400.
_slidingpnl._initialize(ba,_sourcemod,(android.view.ViewGroup)(_pnl_base.getObject()),_panels,(int) (400));
// transparent panel on top of the pages that receives the touch events ("panels" event prefix)
_pnlovertouch = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlovertouch.Initialize(ba,"panels");
// Transparent keeps the overlay invisible, so the pages under it stay visible while it takes the
// touches.
_pnlovertouch.setColor(Common.Colors.Transparent);
// Added after the pages and with page 0's bounds, the overlay covers the whole page area;
// BringToFront keeps it above the pages, so touches reach _panels_touch rather than the views
// inside the pages.
_pnl_base.AddView((android.view.View)(_pnlovertouch.getObject()),_panels[(int) (0)].getLeft(),_panels[(int) (0)].getTop(),_panels[(int) (0)].getWidth(),_panels[(int) (0)].getHeight());
_pnlovertouch.BringToFront();
return "";
}
/**
 * Sets the breakages title, then replaces the donut panel with a new square one in _pnl_breakages
 * and draws either the EbXsh value against its limit or an empty grey ring. It needs
 * _setscrollviewlayout to have created _pnl_breakages and the labels.
 */
public String  _loadbreakagesdonut(com.MelveVex.ANDROID_D.cls_dashboard_data _dtsrc) throws Exception{
com.MelveVex.ANDROID_D.cls_dashboard_donut _ebxshdonut = null;
boolean _show_donut = false;
float _limit_ebxsh = 0f;
_glb._debuglog(ba,"DON3S");
_ebxshdonut = new com.MelveVex.ANDROID_D.cls_dashboard_donut();
_lbl_title_xsh.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_dashboard_breakages,Common.Null)));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title_xsh.getObject())),_co._size_dashboard_title);
// The donut is drawn with data only if breakage control is enabled for the process phase of the
// current position held in _glb._usdt.
_show_donut = _dtsrc._isphasebreakagescontrolenable(_glb._usdt._actualposition.PK_ProcessPhase);
// The previous donut panel is detached and re-created, so each reload draws on a new panel instead
// of drawing over the old one.
_crx._removemyviewfromparent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_donut_xsh.getObject())));
_pnl_donut_xsh.Initialize(ba,"");
// Geometry example: if _pnl_breakages is 600 tall and _getpercy(5) returns 96, the donut panel is
// 504 by 504; it sits _getpercy(2) from the row top.
_pnl_donut_xsh.setHeight((int) (_pnl_breakages.getHeight()-_glb._pagenav._getpercy((float) (5))));
_pnl_donut_xsh.setWidth(_pnl_donut_xsh.getHeight());
_pnl_donut_xsh.setTop((int) (_glb._pagenav._getpercy((float) (2))));
// The left edge uses the efficiency donut's width rather than its own, so the donut lines up with
// the OEF donut when both are the same size.
_pnl_donut_xsh.setLeft((int) (_glb._pagenav._getpercx((float) (95))-_pnl_donut_oef.getWidth()));
_pnl_breakages.AddView((android.view.View)(_pnl_donut_xsh.getObject()),_pnl_donut_xsh.getLeft(),_pnl_donut_xsh.getTop(),_pnl_donut_xsh.getWidth(),_pnl_donut_xsh.getHeight());
// The limit defaults to 0 when the key is missing and goes through _checkvalisnull before number
// conversion, so a stored null value is handled there.
_limit_ebxsh = (float) (BA.ObjectToNumber(_glb._checkvalisnull(ba,_dtsrc._getdonutlimits().GetDefault((Object)("EbXshUpperLimit"),(Object)(0)))));
// Both conditions are required: an uninitialized data map or a disabled phase leads to the grey
// fallback below.
if (_dtsrc._getdonutsdata().IsInitialized() && _show_donut) { 
// Half the panel height (252 for a 504 panel) is passed for the first three geometry arguments,
// followed by a 20 dip width, the EbXsh value (default 0), the limit, and the breakages and light
// grey colours.
_ebxshdonut._initialize(ba,_pnl_donut_xsh,(float) (_pnl_donut_xsh.getHeight()/(double)2),(float) (_pnl_donut_xsh.getHeight()/(double)2),(float) (_pnl_donut_xsh.getHeight()/(double)2),Common.DipToCurrent((int) (20)),(float) (BA.ObjectToNumber(_glb._checkvalisnull(ba,_dtsrc._getdonutsdata().GetDefault((Object)("EbXsh"),(Object)(0))))),_limit_ebxsh,_co._color_donut_breakages,Common.Colors.LightGray);
_lbl_value_xsh.setText(BA.ObjectToCharSequence(_dtsrc._getlbltextebxsh()));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_value_xsh.getObject())),_co._size_dashboard_value);
 }else {
// no data or breakage control disabled for this phase: show an empty grey donut
_ebxshdonut._initialize(ba,_pnl_donut_xsh,(float) (_pnl_donut_xsh.getHeight()/(double)2),(float) (_pnl_donut_xsh.getHeight()/(double)2),(float) (_pnl_donut_xsh.getHeight()/(double)2),Common.DipToCurrent((int) (20)),(float) (0),(float) (0),Common.Colors.LightGray,Common.Colors.LightGray);
// The value label shows the translated "data not available" text instead of a number, and is
// auto-sized the same way as real values.
_lbl_value_xsh.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_dashboard_datanotavailable,Common.Null)));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_value_xsh.getObject())),_co._size_dashboard_value);
 };
return "";
}
/**
 * Unlike the other two loaders, this one checks only that donut data exists, not a phase flag;
 * without data it logs DON1ERR and leaves the previous donut, title and value untouched.
 */
public String  _loadefficencydonut(com.MelveVex.ANDROID_D.cls_dashboard_data _dtsrc) throws Exception{
com.MelveVex.ANDROID_D.cls_dashboard_donut _oefdonut = null;
float _limit_oef = 0f;
_glb._debuglog(ba,"DON1S");
_oefdonut = new com.MelveVex.ANDROID_D.cls_dashboard_donut();
// The whole rebuild, including the title text, happens only when the data map is initialized.
if (_dtsrc._getdonutsdata().IsInitialized()) { 
_crx._removemyviewfromparent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_donut_oef.getObject())));
_pnl_donut_oef.Initialize(ba,"");
_pnl_donut_oef.setHeight((int) (_pnl_efficiency.getHeight()-_glb._pagenav._getpercy((float) (5))));
_pnl_donut_oef.setWidth(_pnl_donut_oef.getHeight());
_pnl_donut_oef.setTop((int) (_glb._pagenav._getpercy((float) (2))));
_pnl_donut_oef.setLeft((int) (_glb._pagenav._getpercx((float) (95))-_pnl_donut_oef.getWidth()));
_pnl_efficiency.AddView((android.view.View)(_pnl_donut_oef.getObject()),_pnl_donut_oef.getLeft(),_pnl_donut_oef.getTop(),_pnl_donut_oef.getWidth(),_pnl_donut_oef.getHeight());
// The OEF limit and value are converted with ObjectToNumber directly, without _checkvalisnull;
// missing keys fall back to 0 and 0.0.
_limit_oef = (float) (BA.ObjectToNumber(_dtsrc._getdonutlimits().GetDefault((Object)("OverallEfficiencyUpperLimit"),(Object)(0))));
_oefdonut._initialize(ba,_pnl_donut_oef,(float) (_pnl_donut_oef.getHeight()/(double)2),(float) (_pnl_donut_oef.getHeight()/(double)2),(float) (_pnl_donut_oef.getHeight()/(double)2),Common.DipToCurrent((int) (20)),(float) (BA.ObjectToNumber(_dtsrc._getdonutsdata().GetDefault((Object)("OEF"),(Object)(0.0)))),_limit_oef,_co._color_donut_efficiency,Common.Colors.LightGray);
_lbl_title_oef.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_dashboard_efficiency,Common.Null)));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title_oef.getObject())),_co._size_dashboard_title);
_lbl_value_oef.setText(BA.ObjectToCharSequence(_dtsrc._getlbltextoef()));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_value_oef.getObject())),_co._size_dashboard_value);
 }else {
_glb._debuglog(ba,"DON1ERR");
 };
return "";
}
/**
 * Delegates the kg/h list to the data source, passing page 0's height, the kg/h detail scroll view
 * and its title panel; _inizializeslidemachines must have run so that these are initialized and
 * page 0 has its final height.
 */
public String  _loadkghdetaildata(com.MelveVex.ANDROID_D.cls_dashboard_data _dtsrc) throws Exception{
_dtsrc._loadkghdatalist(_panels[(int) (0)].getHeight(),_scrll_kgh_machine,_pnl_title_kghdetails);
return "";
}
/**
 * Same pattern as the kg/h loader, for the OEF detail scroll view and its title panel.
 */
public String  _loadoefdetaildata(com.MelveVex.ANDROID_D.cls_dashboard_data _dtsrc) throws Exception{
_dtsrc._loadoefdatalist(_panels[(int) (0)].getHeight(),_scrll_oef_machine,_pnl_title_oefdetails);
return "";
}
/**
 * Mirrors the breakages loader: the donut is rebuilt every time, and data is drawn only when the
 * map is initialized and lot tracking is enabled for the current process phase.
 */
public String  _loadproductiondonut(com.MelveVex.ANDROID_D.cls_dashboard_data _dtsrc) throws Exception{
com.MelveVex.ANDROID_D.cls_dashboard_donut _kghdonut = null;
boolean _show_donut = false;
float _limit_kgh = 0f;
_glb._debuglog(ba,"DON2S");
_kghdonut = new com.MelveVex.ANDROID_D.cls_dashboard_donut();
_lbl_title_kgh.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_dashboard_production,Common.Null)));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title_kgh.getObject())),_co._size_dashboard_title);
_show_donut = _dtsrc._isphaselotstrakingenable(_glb._usdt._actualposition.PK_ProcessPhase);
_crx._removemyviewfromparent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_donut_kgh.getObject())));
_pnl_donut_kgh.Initialize(ba,"");
_pnl_donut_kgh.setHeight((int) (_pnl_production.getHeight()-_glb._pagenav._getpercy((float) (5))));
_pnl_donut_kgh.setWidth(_pnl_donut_kgh.getHeight());
_pnl_donut_kgh.setTop((int) (_glb._pagenav._getpercy((float) (2))));
_pnl_donut_kgh.setLeft((int) (_glb._pagenav._getpercx((float) (95))-_pnl_donut_oef.getWidth()));
_pnl_production.AddView((android.view.View)(_pnl_donut_kgh.getObject()),_pnl_donut_kgh.getLeft(),_pnl_donut_kgh.getTop(),_pnl_donut_kgh.getWidth(),_pnl_donut_kgh.getHeight());
// The kg/h limit is converted directly without _checkvalisnull; a missing KgUpperLimit key gives
// 0.
_limit_kgh = (float) (BA.ObjectToNumber(_dtsrc._getdonutlimits().GetDefault((Object)("KgUpperLimit"),(Object)(0))));
if (_dtsrc._getdonutsdata().IsInitialized() && _show_donut) { 
// Draws the KgH value (default 0.0) against the limit in the production colour, with the same
// half-height geometry and 20 dip width as the other donuts.
_kghdonut._initialize(ba,_pnl_donut_kgh,(float) (_pnl_donut_kgh.getHeight()/(double)2),(float) (_pnl_donut_kgh.getHeight()/(double)2),(float) (_pnl_donut_kgh.getHeight()/(double)2),Common.DipToCurrent((int) (20)),(float) (BA.ObjectToNumber(_dtsrc._getdonutsdata().GetDefault((Object)("KgH"),(Object)(0.0)))),_limit_kgh,_co._color_donut_production,Common.Colors.LightGray);
_lbl_value_kgh.setText(BA.ObjectToCharSequence(_dtsrc._getlbltextkgh()));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_value_kgh.getObject())),_co._size_dashboard_value);
 }else {
// no data or lot tracking disabled for this phase: show an empty grey donut
_kghdonut._initialize(ba,_pnl_donut_kgh,(float) (_pnl_donut_kgh.getHeight()/(double)2),(float) (_pnl_donut_kgh.getHeight()/(double)2),(float) (_pnl_donut_kgh.getHeight()/(double)2),Common.DipToCurrent((int) (20)),(float) (0),(float) (0),Common.Colors.LightGray,Common.Colors.LightGray);
_lbl_value_kgh.setText(BA.ObjectToCharSequence(_glb._gettranslation(ba,_trans._txt_dashboard_datanotavailable,Common.Null)));
_textautosize._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_value_kgh.getObject())),_co._size_dashboard_value);
 };
return "";
}
/**
 * Same pattern as the kg/h loader, for the breakages detail scroll view and its title panel.
 */
public String  _loadxhsdetaildata(com.MelveVex.ANDROID_D.cls_dashboard_data _dtsrc) throws Exception{
_dtsrc._loadxhsdatalist(_panels[(int) (0)].getHeight(),_scrll_xsh_machine,_pnl_title_ebxshdetails);
return "";
}
/**
 * Touch handler of the overlay panel: it packs x, y and the sending view into a List and calls
 * Touch_Actions on act_dashboarddata with the touch action code and that list.
 */
public String  _panels_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.collections.List _params = null;
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_params.Add((Object)(_x));
_params.Add((Object)(_y));
// Sender is read while the event is being handled, so the overlay view that raised the touch
// travels along as the third list element.
_params.Add(Common.Sender(ba));
// CallSubNew3 passes exactly two arguments, so Touch_Actions receives the action and the
// three-item list.
Common.CallSubNew3(ba,(Object)(_act_dashboarddata.getObject()),"Touch_Actions",(Object)(_action),(Object)(_params));
return "";
}
/**
 * Clears the scroll view's inner panel and rebuilds three equal rows inside it, with alternating
 * dark, light and dark colours, each holding a donut panel, a title label and a value label; it
 * must run before the _load*donut methods, which read these rows and labels.
 */
public String  _setscrollviewlayout(anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview) throws Exception{
// Removing all views first allows repeated calls without stacking duplicate rows.
_scrollview.getPanel().RemoveAllViews();
_pnl_efficiency.Initialize(ba,"");
// Row height is one third of the inner panel's height, so the three rows fill it exactly: a 900
// tall panel gives rows 300 tall at tops 0, 300 and 600.
_pnl_efficiency.setHeight((int) (_scrollview.getPanel().getHeight()/(double)3));
_pnl_efficiency.setWidth((int) (_glb._pagenav._getpercx((float) (100))));
_pnl_efficiency.setTop((int) (0));
_pnl_efficiency.setLeft((int) (0));
_pnl_efficiency.setColor(_co._color_bar_dark);
// The height given to AddView is one third of the scroll view's own height; the production and
// breakages rows then copy _pnl_efficiency's resulting height.
_scrollview.getPanel().AddView((android.view.View)(_pnl_efficiency.getObject()),(int) (0),(int) (0),(int) (glb._pagenav._getpercx((float) (100))),(int) (_scrollview.getHeight()/(double)3));
_pnl_donut_oef.Initialize(ba,"");
// Same donut geometry as in the loaders, so a later reload replaces the panel with one of
// identical size and position.
_pnl_donut_oef.setHeight((int) (_pnl_efficiency.getHeight()-_glb._pagenav._getpercy((float) (5))));
_pnl_donut_oef.setWidth(_pnl_donut_oef.getHeight());
_pnl_donut_oef.setTop((int) (_glb._pagenav._getpercy((float) (2))));
_pnl_donut_oef.setLeft((int) (_glb._pagenav._getpercx((float) (95))-_pnl_donut_oef.getWidth()));
_pnl_efficiency.AddView((android.view.View)(_pnl_donut_oef.getObject()),_pnl_donut_oef.getLeft(),_pnl_donut_oef.getTop(),_pnl_donut_oef.getWidth(),_pnl_donut_oef.getHeight());
_lbl_title_oef.Initialize(ba,"");
_lbl_title_oef.setHeight((int) (_pnl_efficiency.getHeight()/(double)6));
_lbl_title_oef.setLeft((int) (_pnl_efficiency.getLeft()+_glb._pagenav._getpercx((float) (5))));
// The title ends _getpercx(5) before the donut: with _getpercx(100) = 1080 and _getpercx(5) = 54,
// a donut at left L gives width 1080 - (1080 - L) - 54 - 54 = L - 108.
_lbl_title_oef.setWidth((int) (_pnl_efficiency.getWidth()-((_glb._pagenav._getpercx((float) (100))-_pnl_donut_oef.getLeft()))-_lbl_title_oef.getLeft()-_glb._pagenav._getpercx((float) (5))));
// Vertical split of a 300 tall row: title 50 tall at top 37, value 150 tall at top 112, so the
// value sits below the title and fills the middle half.
_lbl_title_oef.setTop((int) (_pnl_efficiency.getHeight()/(double)8));
_lbl_title_oef.setTextColor(_co._color_text_dark);
_pnl_efficiency.AddView((android.view.View)(_lbl_title_oef.getObject()),_lbl_title_oef.getLeft(),_lbl_title_oef.getTop(),_lbl_title_oef.getWidth(),_lbl_title_oef.getHeight());
_lbl_value_oef.Initialize(ba,"");
_lbl_value_oef.setHeight((int) (_pnl_efficiency.getHeight()/(double)2));
_lbl_value_oef.setWidth(_lbl_title_oef.getWidth());
_lbl_value_oef.setTop((int) (((_pnl_efficiency.getHeight()*3)/(double)8)));
_lbl_value_oef.setLeft(_lbl_title_oef.getLeft());
_lbl_value_oef.setTextColor(_co._color_text_dark);
_pnl_efficiency.AddView((android.view.View)(_lbl_value_oef.getObject()),_lbl_title_oef.getLeft(),_lbl_value_oef.getTop(),_lbl_title_oef.getWidth(),_lbl_value_oef.getHeight());
// Only the value labels get a fixed font size here; the loaders later auto-size both titles and
// values after setting their text.
_crx._label_setfontsize(_lbl_value_oef,_co._size_dashboard_value);
_pnl_production.Initialize(ba,"");
_pnl_production.setHeight(_pnl_efficiency.getHeight());
_pnl_production.setWidth(_pnl_efficiency.getWidth());
// Each row is placed at the previous row's top plus its height, so the rows stack with no gap.
_pnl_production.setTop((int) (_pnl_efficiency.getTop()+_pnl_efficiency.getHeight()));
_pnl_production.setLeft(_pnl_efficiency.getLeft());
_pnl_production.setColor(_co._color_bar_light);
_scrollview.getPanel().AddView((android.view.View)(_pnl_production.getObject()),_pnl_efficiency.getLeft(),(int) (_pnl_efficiency.getTop()+_pnl_efficiency.getHeight()),_pnl_efficiency.getWidth(),_pnl_efficiency.getHeight());
_pnl_donut_kgh.Initialize(ba,"");
_pnl_donut_kgh.setHeight((int) (_pnl_production.getHeight()-_glb._pagenav._getpercy((float) (5))));
_pnl_donut_kgh.setWidth(_pnl_donut_kgh.getHeight());
_pnl_donut_kgh.setTop((int) (_glb._pagenav._getpercy((float) (2))));
// The kg/h donut is also positioned from the OEF donut's width, so the three donuts share one
// right edge.
_pnl_donut_kgh.setLeft((int) (_glb._pagenav._getpercx((float) (95))-_pnl_donut_oef.getWidth()));
_pnl_production.AddView((android.view.View)(_pnl_donut_kgh.getObject()),_pnl_donut_kgh.getLeft(),_pnl_donut_kgh.getTop(),_pnl_donut_kgh.getWidth(),_pnl_donut_kgh.getHeight());
_lbl_title_kgh.Initialize(ba,"");
_lbl_title_kgh.setHeight((int) (_pnl_production.getHeight()/(double)6));
_lbl_title_kgh.setLeft((int) (_pnl_production.getLeft()+_glb._pagenav._getpercx((float) (5))));
_lbl_title_kgh.setWidth((int) (_pnl_production.getWidth()-((_glb._pagenav._getpercx((float) (100))-_pnl_donut_kgh.getLeft()))-_lbl_title_kgh.getLeft()-_glb._pagenav._getpercx((float) (5))));
_lbl_title_kgh.setTop((int) (_pnl_production.getHeight()/(double)8));
_lbl_title_kgh.setTextColor(_co._color_text_dark);
_pnl_production.AddView((android.view.View)(_lbl_title_kgh.getObject()),_lbl_title_kgh.getLeft(),_lbl_title_kgh.getTop(),_lbl_title_kgh.getWidth(),_lbl_title_kgh.getHeight());
_lbl_value_kgh.Initialize(ba,"");
_lbl_value_kgh.setHeight((int) (_pnl_production.getHeight()/(double)2));
_lbl_value_kgh.setWidth(_lbl_title_kgh.getWidth());
_lbl_value_kgh.setTop((int) (((_pnl_production.getHeight()*3)/(double)8)));
_lbl_value_kgh.setLeft(_lbl_title_kgh.getLeft());
_lbl_value_kgh.setTextColor(_co._color_text_dark);
_pnl_production.AddView((android.view.View)(_lbl_value_kgh.getObject()),_lbl_value_kgh.getLeft(),_lbl_value_kgh.getTop(),_lbl_value_kgh.getWidth(),_lbl_value_kgh.getHeight());
_crx._label_setfontsize(_lbl_value_kgh,_co._size_dashboard_value);
_pnl_breakages.Initialize(ba,"");
_pnl_breakages.setHeight(_pnl_efficiency.getHeight());
_pnl_breakages.setWidth(_pnl_efficiency.getWidth());
_pnl_breakages.setTop((int) (_pnl_production.getTop()+_pnl_production.getHeight()));
_pnl_breakages.setLeft(_pnl_efficiency.getLeft());
_pnl_breakages.setColor(_co._color_bar_dark);
_scrollview.getPanel().AddView((android.view.View)(_pnl_breakages.getObject()),_pnl_efficiency.getLeft(),(int) (_pnl_production.getTop()+_pnl_production.getHeight()),_pnl_efficiency.getWidth(),_pnl_efficiency.getHeight());
_pnl_donut_xsh.Initialize(ba,"");
_pnl_donut_xsh.setHeight((int) (_pnl_breakages.getHeight()-_glb._pagenav._getpercy((float) (5))));
_pnl_donut_xsh.setWidth(_pnl_donut_xsh.getHeight());
_pnl_donut_xsh.setTop((int) (_glb._pagenav._getpercy((float) (2))));
_pnl_donut_xsh.setLeft((int) (_glb._pagenav._getpercx((float) (95))-_pnl_donut_oef.getWidth()));
_pnl_breakages.AddView((android.view.View)(_pnl_donut_xsh.getObject()),_pnl_donut_xsh.getLeft(),_pnl_donut_xsh.getTop(),_pnl_donut_xsh.getWidth(),_pnl_donut_xsh.getHeight());
_lbl_title_xsh.Initialize(ba,"");
_lbl_title_xsh.setHeight((int) (_pnl_breakages.getHeight()/(double)6));
_lbl_title_xsh.setLeft((int) (_pnl_breakages.getLeft()+_glb._pagenav._getpercx((float) (5))));
// Same width rule as the other titles, with the terms subtracted in a different order.
_lbl_title_xsh.setWidth((int) (_pnl_breakages.getWidth()-_lbl_title_xsh.getLeft()-((_glb._pagenav._getpercx((float) (100))-_pnl_donut_xsh.getLeft()))-_glb._pagenav._getpercx((float) (5))));
_lbl_title_xsh.setTop((int) (_pnl_breakages.getHeight()/(double)8));
_lbl_title_xsh.setTextColor(_co._color_text_dark);
_pnl_breakages.AddView((android.view.View)(_lbl_title_xsh.getObject()),_lbl_title_xsh.getLeft(),_lbl_title_xsh.getTop(),_lbl_title_xsh.getWidth(),_lbl_title_xsh.getHeight());
_lbl_value_xsh.Initialize(ba,"");
_lbl_value_xsh.setHeight((int) (_pnl_breakages.getHeight()/(double)2));
_lbl_value_xsh.setWidth(_lbl_title_xsh.getWidth());
_lbl_value_xsh.setTop((int) (((_pnl_breakages.getHeight()*3)/(double)8)));
_lbl_value_xsh.setLeft(_lbl_title_xsh.getLeft());
_lbl_value_xsh.setTextColor(_co._color_text_dark);
_pnl_breakages.AddView((android.view.View)(_lbl_value_xsh.getObject()),_lbl_value_xsh.getLeft(),_lbl_value_xsh.getTop(),_lbl_value_xsh.getWidth(),_lbl_value_xsh.getHeight());
_crx._label_setfontsize(_lbl_value_xsh,_co._size_dashboard_value);
return "";
}
/**
 * Records the sender and returns SubNotFound, so this class never resolves a sub itself and every
 * named call is left to the BA lookup.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
