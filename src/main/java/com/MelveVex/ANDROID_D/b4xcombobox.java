/*
 * Custom view that wraps an Android spinner in the base panel the designer supplies. _initialize
 * stores the callback module and event name, then _designercreateview fills the base with the
 * spinner. The item and colour setters act on the spinner. _top, _left, _width and _height move or
 * resize the base, and the last two keep the spinner the same size as the base.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Drop-down list made in a layout. A pick by the user raises <event>_SelectedIndexChanged(Index) on
 * the module that loaded the layout; _setselectedindex raises nothing.
 */
public class b4xcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * htSubs is static, so the sub table is read by reflection once for all instances. Each
     * instance gets its own BA only once, but class_globals runs on every call and recreates the
     * views, so _initialize must come before _designercreateview.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.b4xcombobox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cmbbox = null;
public Object _mcallback = null;
/**
 * Prefix of the raised event. For example, "cmb_phase" makes a pick call
 * cmb_phase_SelectedIndexChanged on the callback.
 */
public String _meventname = "";
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_cmbbox = new anywheresoftware.b4a.objects.SpinnerWrapper();
_mcallback = new Object();
_meventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase.setObject((android.view.ViewGroup)(_base));
// The event prefix cmbBox routes the spinner's item clicks to _cmbbox_itemclick.
_cmbbox.Initialize(ba,"cmbBox");
// The spinner fills the base exactly, starting at 0,0.
_mbase.AddView((android.view.View)(_cmbbox.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
_cmbbox.setWidth((int) (_width));
_cmbbox.setHeight((int) (_height));
return "";
}
public String  _cmbbox_itemclick(int _position,Object _value) throws Exception{
// Only the position is passed along; the callback reads the item text afterwards with _getitem.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_SelectedIndexChanged",(Object)(_position));
return "";
}
public String  _setitems(anywheresoftware.b4a.objects.collections.List _items) throws Exception{
_cmbbox.Clear();
_cmbbox.AddAll(_items);
return "";
}
/**
 * Returns the text at _index, which must lie within the items given to _setitems.
 */
public String  _getitem(int _index) throws Exception{
return _cmbbox.GetItem(_index);
}
public int  _getselectedindex() throws Exception{
return _cmbbox.getSelectedIndex();
}
public String  _setselectedindex(int _index) throws Exception{
_cmbbox.setSelectedIndex(_index);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_cmbbox.setTextColor(_color);
return "";
}
public String  _setdropdowntextcolor(int _color) throws Exception{
_cmbbox.setDropdownTextColor(_color);
return "";
}
public String  _setdropdownbackgroundcolor(int _color) throws Exception{
_cmbbox.setDropdownBackgroundColor(_color);
return "";
}
public String  _fontsize(float _size) throws Exception{
_cmbbox.setTextSize(_size);
return "";
}
public String  _top(int _value) throws Exception{
_mbase.setTop(_value);
return "";
}
public String  _left(int _value) throws Exception{
_mbase.setLeft(_value);
return "";
}
/**
 * The spinner is resized too, keeping the base's current height.
 */
public String  _width(int _value) throws Exception{
_mbase.setWidth(_value);
_base_resize(_value,_mbase.getHeight());
return "";
}
public String  _height(int _value) throws Exception{
_mbase.setHeight(_value);
_base_resize(_mbase.getWidth(),_value);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
