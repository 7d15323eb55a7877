/*
 * Picks the largest font size at which a string fits a given width and height, measured on a
 * canvas, and applies it to a label or button. _initialize must run first, since it ties the
 * canvas to a view and every measurement uses that canvas. _fontautosize and _genericautosize both
 * delegate to _findtextsize, which either shrinks from a starting size or grows from 1.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class cls_fontautosize extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
/**
 * Canvas used only for measuring text; unusable until _initialize binds it to a view.
 */
public CanvasWrapper _cnv = null;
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
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_fontautosize");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
	}
if (BA.isShellModeRuntimeCheck(this.ba))
getClass().getMethod("_class_globals", cls_fontautosize.class).invoke(this, new Object[] {null});
else
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_cnv = new CanvasWrapper();
return "";
}
public int  _findtextsize(CanvasWrapper _cv,String _astr,TypefaceWrapper _fontname,int _maxwidth,int _maxheight,int _initialsize) throws Exception{
int _size = 0;
int _w = 0;
int _h = 0;
_size = 0;
_w = 0;
_h = 0;
if (_initialsize>0) { 
// shrink from the initial size until the text fits
_w = (int) (_maxwidth+1);
_h = (int) (_maxheight+1);
_size = _initialsize;
while (_w>_maxwidth || _h>_maxheight) {
_w = (int) (_cv.MeasureStringWidth(_astr,_fontname.getObject(),(float) (_size)));
_h = (int) (_cv.MeasureStringHeight(_astr,_fontname.getObject(),(float) (_size)));
if (_w>_maxwidth || _h>_maxheight) { 
_size = (int) (_size-1);};
 }
;
 }else {
// grow from 1 until the text no longer fits, then step back; empty text measures 0 at every size,
// so it skips the search
_w = (int) (0);
_h = (int) (0);
_size = (int) (1);
while (_w<=_maxwidth && _h<=_maxheight && _astr.length()>0) {
_w = (int) (_cv.MeasureStringWidth(_astr,_fontname.getObject(),(float) (_size)));
_h = (int) (_cv.MeasureStringHeight(_astr,_fontname.getObject(),(float) (_size)));
if (_w<=_maxwidth && _h<=_maxheight) { 
_size = (int) (_size+1);};
 }
;
// The loop stops at the first size that failed, so one is taken back. Example: text fits up to 12
// and not at 13, giving 12; empty text leaves 1, which becomes 0, and the clamp below returns 1.
_size = (int) (_size-1);
 };
// Any result below 2, including a shrink that ran down to zero or below, is raised to 1.
if (_size>1) { 
return _size;}
return (int) (1);
}
/**
 * A Button is also a TextView, so a button passes both checks and its size is computed twice, the
 * second result being the one kept; other views and a null object are left unchanged.
 */
public String  _fontautosize(ConcreteViewWrapper _cnvview,int _initialsize) throws Exception{
LabelWrapper _lbl = null;
ButtonWrapper _btn = null;
if (_cnvview.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_cnvview.getObject()));
// Single line so the text is measured and shown as one unwrapped line; a null typeface is replaced
// with the default so the measurement has one to use.
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
if (_lbl.getTypeface()== null) { 
_lbl.setTypeface(TypefaceWrapper.DEFAULT);};
_lbl.setTextSize(BA.numberCast(float.class, _findtextsize(_cnv,_lbl.getText(),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), _lbl.getTypeface()),_lbl.getWidth(),_lbl.getHeight(),_initialsize)));
 };
if (_cnvview.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new ButtonWrapper();
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(_cnvview.getObject()));
_btn.setTextSize(BA.numberCast(float.class, _findtextsize(_cnv,_btn.getText(),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), _btn.getTypeface()),_btn.getWidth(),_btn.getHeight(),_initialsize)));
 };
return "";
}
/**
 * Same search for a bare string and box, without touching any view.
 */
public int  _genericautosize(String _astr,TypefaceWrapper _fontname,int _maxwidth,int _maxheight,int _initialsize) throws Exception{
return _findtextsize(_cnv,_astr,_fontname,_maxwidth,_maxheight,_initialsize);
}
public String  _initialize(BA _ba,Object _vw) throws Exception{
innerInitialize(_ba);
// The object passed must be a View, since it is cast to one.
_cnv.Initialize((android.view.View)(_vw));
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
