/*
 * Opens a camera QR scanner over a given rectangle of the caller's layout, with a green-bordered
 * guide square in its middle, and starts scanning as soon as _initialize runs. When the scanner
 * view raises its result event under the prefix qrcrv, _qrcrv_result_found stops the camera, hides
 * both views and hands the trimmed text to the sub named _qrevent on _target. _stopscan performs
 * the same shutdown without a result.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_qrcode extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_qrcode");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.MelveVex.ANDROID_D.cls_qrcode.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public newqrcodereaderviewwrapper.newqrcodereaderviewWrapper _qrcrv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_square = null;
/**
 * _target and _qrevent name the object and the sub that receive the scanned text.
 */
public Object _target = null;
public String _qrevent = "";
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
_qrcrv = new newqrcodereaderviewwrapper.newqrcodereaderviewWrapper();
_pnl_square = new anywheresoftware.b4a.objects.PanelWrapper();
_target = new Object();
_qrevent = "";
return "";
}
/**
 * Parameters give the scanner's top, left, width and height; AddView takes left, top, width,
 * height, so top and left swap places when passed on.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _layout,Object _ncaller,String _qreventname,int _parenttop,int _parentleft,int _parentwith,int _parentheight) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_target = _ncaller;
_qrevent = _qreventname;
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_layout));
_qrcrv.Initialize(ba,"qrcrv");
_activity.AddView((android.view.View)(_qrcrv.getObject()),_parentleft,_parenttop,_parentwith,_parentheight);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill, corner radius 0 and a 5-pixel green border, so only the outline of the square
// shows.
_cd.Initialize2(__c.Colors.Transparent,(int) (0),(int) (5),__c.Colors.Green);
_pnl_square.Initialize(ba,"");
_pnl_square.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// centred frame, half the size of the scanner view
_activity.AddView((android.view.View)(_pnl_square.getObject()),(int) (_parentleft+_parentwith/(double)2-_parentwith/(double)4),(int) (_parenttop+_parentheight/(double)2-_parentheight/(double)4),(int) (_parentwith/(double)2),(int) (_parentheight/(double)2));
// The camera is chosen, focused and started, and scanning is enabled, all before _initialize
// returns.
_qrcrv.setVisible(__c.True);
_qrcrv.setBackCamera();
_qrcrv.forceAutoFocus();
_qrcrv.startCamera();
_qrcrv.setScanNow(__c.True);
return "";
}
public String  _qrcrv_result_found(String _result) throws Exception{
_qrcrv.stopCamera();
_qrcrv.setVisible(__c.False);
_pnl_square.setVisible(__c.False);
// CallSubDelayed2 queues the call instead of running it now, so the target's sub runs after this
// handler has finished; trim first removes leading and trailing whitespace.
__c.CallSubDelayed2(ba,_target,_qrevent,(Object)(_result.trim()));
return "";
}
/**
 * Stops the camera and hides both views without calling _target; nothing here restarts the
 * scanner.
 */
public String  _stopscan() throws Exception{
_qrcrv.stopCamera();
_qrcrv.setVisible(__c.False);
_pnl_square.setVisible(__c.False);
return "";
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
