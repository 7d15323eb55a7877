/*
 * Fills a CustomListView with one row per alarm taken from a list of maps. _initialize clears the
 * list view, then for each map builds a white panel with two labels: the first shows the machine
 * short code and message, the second the start and end times cut to date and minutes by cls_geo.
 * Each label's font is shrunk to fit by cls_fontautosize, and each row is added with its position
 * in _items as its value.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class cls_load_alarmslist extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
public cls_geo _isodate = null;
public cls_fontautosize _fonta = null;
public B4XViewWrapper.XUI _x = null;
/**
 * Panel and label wrappers reused for every row; Initialize makes new views on each pass, so
 * earlier rows keep their own.
 */
public PanelWrapper _pnl = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
/**
 * Row height in pixels, set from the list view's height. Example: a 600-pixel-high list gives rows
 * 100 high.
 */
public int _itemheight = 0;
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
this.ba = new BA(ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_load_alarmslist");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
	}
if (BA.isShellModeRuntimeCheck(this.ba))
getClass().getMethod("_class_globals", cls_load_alarmslist.class).invoke(this, new Object[] {null});
else
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_isodate = new cls_geo();
_fonta = new cls_fontautosize();
_x = new B4XViewWrapper.XUI();
_pnl = new PanelWrapper();
_lbl1 = new LabelWrapper();
_lbl2 = new LabelWrapper();
_itemheight = 0;
return "";
}
/**
 * The callback must be a view, because the font sizer binds its canvas to it, and each item must
 * be a map. An empty _items leaves the list cleared with no rows.
 */
public String  _initialize(BA _ba,Object _callback,b4a.example3.customlistview _clv,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
B4XViewWrapper _vcallback = null;
Map _item = null;
int _i = 0;
_vcallback = new B4XViewWrapper();
_vcallback = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _callback);
// six rows fit in the visible height of the list
_itemheight = (int) (_clv._asview().getHeight()/(double)6);
_item = new Map();
_fonta._initialize(ba,(android.view.View)(_vcallback.getObject()));
// Clearing first makes a repeated call replace the rows instead of appending to them.
_clv._clear();
_isodate._initialize(ba);
{
final int step11 = 1;
final int limit11 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_item.setObject((java.util.Map<Object, Object>)(_items.Get(_i)));
_pnl.Initialize(ba,"");
_lbl1.Initialize(ba,"");
_lbl1.setTextColor(_co._color_text_dark);
_lbl2.Initialize(ba,"");
_lbl2.setTextColor(_co._color_text_dark);
_pnl.setHeight(_itemheight);
_pnl.setWidth(_clv._asview().getWidth());
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Label 1 starts 1% in and 1% down and is half a row high less 2% of the screen height. Example: a
// 100-pixel row with 2% of height being 20 gives a 30-pixel label, and label 2 then starts at 20 +
// 30 = 50 with the same height.
_pnl.AddView((android.view.View)(_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),(int) (_clv._asview().getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),(int) (_itemheight/(double)2-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
_pnl.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)+_lbl1.getHeight()),(int) (_clv._asview().getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),_lbl1.getHeight());
_lbl1.setText(BA.ObjectToCharSequence(BA.ObjectToString(_item.Get((Object)("MachineShortCode")))+" - "+BA.ObjectToString(_item.Get((Object)("Message")))));
// Autosize runs after the text is set and the label is added with its size, because it measures
// that text against the label's width and height; the search shrinks from 20.
_fonta._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl1.getObject())),(int) (20));
// A start or end value shorter than 19 characters formats as an empty string, leaving a gap after
// its heading.
_lbl2.setText(BA.ObjectToCharSequence("Start: "+_isodate._iso8601tostring(BA.ObjectToString(_item.Get((Object)("StartDateTimeISO8601"))))+" - End: "+_isodate._iso8601tostring(BA.ObjectToString(_item.Get((Object)("EndDateTimeISO8601"))))));
_fonta._fontautosize((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl2.getObject())),(int) (16));
// The row's value is its index _i, so the row maps back to the same entry in _items.
_clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),_i);
 }
};
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
