// Stand-in for the CustomListView library class: a vertical list of panels in a scroll view.
package b4a.example3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The callback and event name are ignored, so no ItemClick or other events are raised, unlike
 * CustomListView.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_items.Initialize();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase.setObject((android.view.ViewGroup) _base);
_sv.Initialize(ba,0);
_mbase.AddView((android.view.View)(_sv.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Only the scroll view is resized here; added panels keep their width. CustomListView also resizes
 * its items.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_sv.setWidth((int) _width);
_sv.setHeight((int) _height);
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _mbase.getObject());
}
/**
 * Adds the panel below the last one; Value is kept with it.
 */
public String  _add(anywheresoftware.b4a.objects.B4XViewWrapper _pnl,Object _value) throws Exception{
int _top = _sv.getPanel().getHeight();
// Puts no divider between items, unlike CustomListView.
_sv.getPanel().AddView((android.view.View)(_pnl.getObject()),0,_top,_mbase.getWidth(),_pnl.getHeight());
_sv.getPanel().setHeight(_top+_pnl.getHeight());
_items.Add(_value);
return "";
}
public String  _clear() throws Exception{
_sv.getPanel().RemoveAllViews();
_sv.getPanel().setHeight(0);
_items.Clear();
return "";
}
public int  _getsize() throws Exception{
return _items.getSize();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
