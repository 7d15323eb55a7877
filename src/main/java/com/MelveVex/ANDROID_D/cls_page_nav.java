/*
 * Stores the current screen size and turns percentages of it into pixel sizes. It also handles
 * navigation between activities: it starts them, closes the task's activities and treats the back
 * key per page. _getpercx and _getpercy return 0 until _saveactsize or _savepage has stored a
 * size. Activity names are built from the application package name plus a short name, and _back
 * compares them against a string taken from the key.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class cls_page_nav extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_page_nav");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_page_nav.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The short names are prefixed with _app_suffix() when _back compares them.
 */
public String _act_dashboarddata_name = "";
public String _act_settingload_name = "";
public String _act_settingspage_name = "";
/**
 * Both stay 0 until _saveactsize or _savepage stores a size.
 */
public float _actualheight = 0f;
public float _actualwidth = 0f;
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
 * For a package named com.example this returns "com.example.main".
 */
public String  _act_main_name() throws Exception{
return anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main";
}
public String  _app_suffix() throws Exception{
return anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".";
}
/**
 * The first six characters of the key's string form are dropped before the comparison; a string
 * shorter than six characters throws here.
 */
public boolean  _back(anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _key,int _keycode) throws Exception{
String _name = "";
_name = BA.ObjectToString(_key);
_name = _name.substring((int) (6));
// Only KEYCODE_BACK enters the name switch; any other key skips straight to returning False.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
// Only the settings page closes itself on the back key
switch (BA.switchObjectToInt(_name,_act_main_name(),_app_suffix()+_act_dashboarddata_name,_app_suffix()+_act_settingspage_name,_app_suffix()+_act_settingload_name)) {
// Index 2 is the settings page's full name (suffix plus _act_settingspage_name).
case 2:
_activity.Finish();
 break;
}
;
 break;
}
;
// False lets the system handle the key as well
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _class_globals() throws Exception{
_act_dashboarddata_name = "act_dashboarddata";
_act_settingload_name = "act_settingsload";
_act_settingspage_name = "act_settingspage";
_actualheight = (float) (0);
_actualwidth = (float) (0);
return "";
}
/**
 * Calls Android's finishAffinity on the current context, which finishes that activity and those
 * below it in the task with the same affinity.
 */
public String  _closeactivities() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(ba);
_jo.RunMethod("finishAffinity",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * The division is done in double and then cast, e.g. width 1080 and 70 percent give 756.
 */
public float  _getpercx(float _width) throws Exception{
return (float) ((_actualwidth/(double)100*_width));
}
/**
 * Same scaling as _getpercx, but based on the stored height.
 */
public float  _getpercy(float _height) throws Exception{
return (float) ((_actualheight/(double)100*_height));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _main_openqrcode() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_act_settingsload.getObject()));
return "";
}
public String  _openlogin() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(main.getObject()));
return "";
}
public String  _opensettings() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_act_settingspage.getObject()));
return "";
}
/**
 * Stores the given size directly, without reading it from any activity.
 */
public String  _saveactsize(float _width,float _height) throws Exception{
_actualheight = _height;
_actualwidth = _width;
return "";
}
/**
 * Refreshes the stored size from the activity's current height and width.
 */
public String  _savepage(anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _pagename) throws Exception{
String _name = "";
_actualheight = (float) (_activity.getHeight());
_actualwidth = (float) (_activity.getWidth());
_name = BA.ObjectToString(_pagename);
_name = _name.substring((int) (6));
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
