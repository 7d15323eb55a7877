/*
 * Builds a slide-in side menu on top of an activity. _initialize adds a slide panel holding a
 * scroll view, plus a transparent back panel, to the host layout; both start off screen.
 * _additemtext and _additemline append rows to the scroll view's inner panel, each placed at the
 * inner panel's current height, which then grows by the row's height. _show brings both panels
 * forward, stretches the back panel over the page and animates the slide panel in; _hide reverses
 * this. A touch-up on the back panel hides the menu, and a row click hides it and calls "<event
 * name>_Click" in the given module with the row's tag. _initialize must run before any other call,
 * because it creates the wrappers the other methods use.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance and loads the static sub table only
     * once per class. It then runs _class_globals, directly in shell mode or through the
     * class_globals event otherwise, so every wrapper field exists before _initialize touches it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_slidemenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Record type with text, image and value slots; Initialize fills them with an empty string, an
 * empty bitmap wrapper and a new Object, and toString prints the fields through BA.TypeToString.
 */
public static class _actionitem{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper image;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mslidepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbackpanel = null;
public Object _mmodule = null;
/**
 * A row click calls the sub named this value plus "_Click" in _mmodule.
 */
public String _meventname = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _mlistview = null;
/**
 * Together with _pnlmenu and _imagemenu, this is re-initialized for every row added, so after an
 * add these fields point only at the most recent row's views.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagemenu = null;
/**
 * Height of a text row; divider rows are half of it.
 */
public int _menuheight = 0;
public int _lineheight = 0;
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
 * Appends a divider row half a menu row tall, with a line of lineheight centered in it. _color is
 * the line's color number. With menuheight 100 and lineheight 3, the row is 50 high and the line
 * sits at 25 - 1.5 = 23 after truncation.
 */
public String  _additemline(Object _color) throws Exception{
com.MelveVex.ANDROID_D.cls_slidemenu._actionitem _item = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_item = new com.MelveVex.ANDROID_D.cls_slidemenu._actionitem();
_item.Initialize();
_item.Value = (Object)(0);
// The divider color defaults to gray
if (_color== null) { 
_color = (Object)(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
_lblmenu.Initialize(ba,"");
_lblmenu.setHeight(_lineheight);
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize((int) (BA.ObjectToNumber(_color)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_lblmenu.setBackground(_c1.getObject());
_pnlmenu.Initialize(ba,"");
_pnlmenu.setHeight((int) (_menuheight/(double)2));
_pnlmenu.setWidth(_mslidepanel.getWidth());
_pnlmenu.AddView((android.view.View)(_lblmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_pnlmenu.getHeight()/(double)2-_lineheight/(double)2),_pnlmenu.getWidth(),_lineheight);
_mlistview.getPanel().AddView((android.view.View)(_pnlmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_mlistview.getPanel().getHeight(),_mslidepanel.getWidth(),_pnlmenu.getHeight());
_mlistview.getPanel().setHeight((int) (_mlistview.getPanel().getHeight()+_menuheight/(double)2));
return "";
}
/**
 * Builds one row: a label of height _menuheight, with an optional asset icon to its left, inside a
 * panel whose tag is returned on click. _tcolor and _bgcolor are applied only when non-null, so
 * null keeps the label's default colors.
 */
public String  _additemtext(String _text,Object _unused,Object _icon,Object _tcolor,Object _bgcolor,Object _tag) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_lblmenu.Initialize(ba,"");
_lblmenu.setHeight(_menuheight);
_lblmenu.setText(BA.ObjectToCharSequence(_text));
_lblmenu.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The text size follows the row height; with _menuheight 80 the size is 80 * 0.12 = 9.6.
_lblmenu.setTextSize((float) (_menuheight*0.12));
if (_tcolor!= null) { 
_lblmenu.setTextColor((int)(BA.ObjectToNumber(_tcolor)));};
if (_bgcolor!= null) { 
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize((int) (BA.ObjectToNumber(_bgcolor)),(int) (0));
_lblmenu.setBackground(_c1.getObject());
 };
// The event name "pnlmemu" routes this panel's clicks to _pnlmemu_click, so both names must stay
// in step.
_pnlmenu.Initialize(ba,"pnlmemu");
_pnlmenu.setHeight(_menuheight);
_pnlmenu.setWidth(_mslidepanel.getWidth());
_pnlmenu.setTag(_tag);
if (_icon!= null) { 
_imagemenu.Initialize(ba,"");
// The icon is loaded from the assets folder and scaled, keeping its aspect ratio, to fit a square
// of _menuheight minus 4%x. With _menuheight 80 and 4%x = 20, the icon fits inside 60 by 60.
_imagemenu.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_icon),(int) (_menuheight-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),(int) (_menuheight-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.True).getObject());
_imagemenu.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlmenu.AddView((android.view.View)(_imagemenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),_menuheight,_menuheight);
// With an icon, the image takes the left square of _menuheight and the label fills the remaining
// slide-panel width.
_pnlmenu.AddView((android.view.View)(_lblmenu.getObject()),_menuheight,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),_mslidepanel.getWidth()-_menuheight,_menuheight);
 }else {
// Without an icon, the label starts at _getpercx(2) and keeps the full panel width, so its right
// edge extends past the panel.
_pnlmenu.AddView((android.view.View)(_lblmenu.getObject()),(int) (glb._pagenav._getpercx((int) (2))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),_pnlmenu.getWidth(),_pnlmenu.getHeight());
 };
// Rows stack at the inner panel's current height. With _menuheight 80, a text row, then a divider,
// then a text row land at 0, 80 and 120, leaving the inner panel 200 tall.
_mlistview.getPanel().AddView((android.view.View)(_pnlmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_mlistview.getPanel().getHeight(),_mslidepanel.getWidth(),_menuheight);
_mlistview.getPanel().setHeight(_mlistview.getPanel().getHeight()+_menuheight);
return "";
}
public String  _class_globals() throws Exception{
_mslidepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mmodule = new Object();
_meventname = "";
_mlistview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lblmenu = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_imagemenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Ten percent of the screen height, computed once when the globals are set up.
_menuheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba);
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
return "";
}
/**
 * Returns early when _isvisible reports the panel off screen. Otherwise it moves the back panel
 * left by its own width so it stops catching touches, and animates the slide panel to -100%x over
 * 200 ms.
 */
public String  _hide() throws Exception{
if (_isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_mbackpanel.setLeft(-_mbackpanel.getWidth());
_mslidepanel.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_mslidepanel.getTop(),_mslidepanel.getWidth(),_mslidepanel.getHeight());
return "";
}
/**
 * _parent must be an activity layout. _slidewidth is the slide panel width in pixels,
 * and the height is the page height less _top.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,Object _module,String _eventname,int _top,int _slidewidth) throws Exception{
// Must come first, because it creates the wrappers that are initialized below.
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _hostactivity = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_hostactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_hostactivity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_parent));
_mmodule = _module;
_meventname = _eventname;
_mslidepanel.Initialize(ba,"mSlidePanel");
_mlistview.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_mlistview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with no corner radius and a 2-pixel black border.
_c.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_mlistview.setBackground(_c.getObject());
_hostactivity.AddView((android.view.View)(_mslidepanel.getObject()),0,_top,_slidewidth,(int) (glb._pagenav._getpercy((int) (100))-_top));
_mbackpanel.Initialize(ba,"mBackPanel");
_mbackpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The back panel starts off screen and covers the whole page while the menu is shown
_hostactivity.AddView((android.view.View)(_mbackpanel.getObject()),(int) (-glb._pagenav._getpercx((int) (100))),(int) (0),(int) (glb._pagenav._getpercx((int) (100))),(int) (glb._pagenav._getpercy((int) (100))));
// The list starts 100%x to the left inside the slide panel; _show moves it back to 0.
_mslidepanel.AddView((android.view.View)(_mlistview.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (0),_mslidepanel.getWidth(),_mslidepanel.getHeight());
_mslidepanel.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
// The inner panel starts at height 0 so the first added row lands at the top.
_mlistview.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba));
_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Elevation of 3 dip raises the slide panel above sibling views.
_mslidepanel.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
return "";
}
/**
 * Visibility is judged only by position: any left edge at or right of 0 counts as shown, whatever
 * the view's visible flag is.
 */
public boolean  _isvisible() throws Exception{
if (_mslidepanel.getLeft()>=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public String  _mbackpanel_touch(int _action,float _x,float _y) throws Exception{
// 1 = touch up
if (_action==1) { 
_hide();
 };
return "";
}
/**
 * Sender is the clicked row panel. The menu is hidden before the callback, so the callee sees it
 * already sliding out, and the row's tag is passed as the only argument.
 */
public String  _pnlmemu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_Click",_item.getTag());
return "";
}
public String  _show() throws Exception{
// The back panel is brought forward first, so the slide panel ends up above it and only touches
// outside the menu reach the back panel.
_mbackpanel.BringToFront();
_mslidepanel.BringToFront();
_mbackpanel.setLeft((int) (0));
_mbackpanel.setTop((int) (0));
_mbackpanel.setWidth((int) (glb._pagenav._getpercx((int) (100))));
_mbackpanel.setHeight((int) (glb._pagenav._getpercy((int) (100))));
// The panel restarts one full width to the left, so every show animates in from the same place.
_mslidepanel.setLeft((int) (-glb._pagenav._getpercx((int) (100))));
_mslidepanel.setHeight((int) (glb._pagenav._getpercy((int) (100))-_mslidepanel.getTop()));
_mlistview.setHeight(_mslidepanel.getHeight());
_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The slide panel animates to x = 0 over 200 ms, which makes _isvisible report true.
_mslidepanel.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_mslidepanel.getTop(),_mslidepanel.getWidth(),_mslidepanel.getHeight());
_mlistview.setWidth(_mslidepanel.getWidth());
_mlistview.setLeft((int) (0));
return "";
}
/**
 * Stores the sender for Sender(ba) and always returns SubNotFound, so no sub is handled in this
 * method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
