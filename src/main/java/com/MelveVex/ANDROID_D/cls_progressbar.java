/*
 * Adds an indeterminate spinner to a caller's layout at a given position and size, tinted dark
 * gray and hidden at first. _showprogressbar and _hideprogressbar then toggle it, also moving it
 * to the front or back so it covers or yields to sibling views. _initialize must run before either
 * toggle, since it creates the BA and adds the view.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_progressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance and the shared htSubs table once per class, then runs
     * _class_globals, which creates the progress bar wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_progressbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_progressbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progessbar1 = null;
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
public String  _class_globals() throws Exception{
_progessbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
return "";
}
public String  _hideprogressbar() throws Exception{
_progessbar1.setVisible(__c.False);
_progessbar1.SendToBack();
return "";
}
/**
 * _layout is the activity layout to add to; _x, _y, _wite and _height are passed straight to
 * AddView as left, top, width and height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _layout,int _x,int _y,int _wite,int _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _drawable = null;
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_layout));
_progessbar1.Initialize(ba,"");
_activity.AddView((android.view.View)(_progessbar1.getObject()),_x,_y,_wite,_height);
_progessbar1.setIndeterminate(__c.True);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_progessbar1.getObject()));
_drawable = new anywheresoftware.b4j.object.JavaObject();
// Reaches the underlying view's getIndeterminateDrawable through JavaObject, so the colour filter
// below acts on the spinning drawable.
_drawable.setObject((java.lang.Object)(_jo.RunMethod("getIndeterminateDrawable",(Object[])(__c.Null))));
// tint the spinner
_drawable.RunMethod("setColorFilter",new Object[]{(Object)(__c.Colors.DarkGray),(Object)("SRC_IN")});
// Starts hidden; callers show it with _showprogressbar.
_progessbar1.setVisible(__c.False);
return "";
}
public String  _showprogressbar() throws Exception{
// Brought to the front so views added after it do not cover the spinner.
_progessbar1.setVisible(__c.True);
_progessbar1.BringToFront();
return "";
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
