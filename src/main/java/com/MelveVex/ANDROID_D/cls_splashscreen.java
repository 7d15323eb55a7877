/*
 * Shows a splash view on a panel supplied by the caller. _initialize hides that panel, then adds a
 * 100x100 dip icon loaded from the assets and a hidden RETRY button to it. _show sizes and centres
 * both views before making the panel visible. _show_retry reveals the button, and _hide hides the
 * whole panel again. _initialize must run before any other method, because it stores the panel and
 * attaches the views that the others move or toggle.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_splashscreen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is loaded by reflection for the first instance and then
     * reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.cls_splashscreen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which creates _crx, _icon and _bt_retry. _initialize
        // uses them right after this returns, so this step must come first.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cls_splashscreen.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public cls_crossfunction _crx = null;
public anywheresoftware.b4a.objects.PanelWrapper _dest_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bt_retry = null;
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
_crx = new com.MelveVex.ANDROID_D.cls_crossfunction();
_dest_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bt_retry = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public String  _hide() throws Exception{
_dest_panel.setVisible(__c.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _dest_panel_) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
_crx._initialize(ba);
_dest_panel = _dest_panel_;
_dest_panel.setVisible(__c.False);
_icon.Initialize(ba,"");
_icon.setBitmap(__c.LoadBitmapResize(__c.File.getDirAssets(),"SD_500x500_white_nolabel.png",__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)),__c.True).getObject());
// The icon is added with zero size. It takes no space until _show gives it its 100x100 dip size
// and position.
_dest_panel.AddView((android.view.View)(_icon.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_crx._button_inizialize(_bt_retry,"retry");
_bt_retry.setVisible(__c.False);
_bt_retry.setText(BA.ObjectToCharSequence("RETRY"));
_crx._button_settextcolor(_bt_retry,__c.Colors.White);
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fills the button with the shared button colour from co and rounds its corners with a radius of
// 15.
_cd1.Initialize(_co._color_button,(int) (15));
_bt_retry.setBackground(_cd1.getObject());
_dest_panel.AddView((android.view.View)(_bt_retry.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (50)));
return "";
}
public boolean  _isvisible() throws Exception{
return _dest_panel.getVisible();
}
public String  _retry_click() throws Exception{
cls_toastmessage _t = null;
_t = new com.MelveVex.ANDROID_D.cls_toastmessage();
_t._initialize(ba,"Not implemented yet",__c.False);
return "";
}
public String  _show() throws Exception{
// Each offset subtracts half the view's own size, so the requested percentage point becomes the
// view's centre. For example, if _getpercx(50) returns 540 px and the icon is 300 px wide, its
// left edge becomes 540 - 150 = 390.
_icon.setHeight(__c.DipToCurrent((int) (100)));
_icon.setWidth(__c.DipToCurrent((int) (100)));
// centre the icon and the retry button horizontally, at 30% and 70% of the page height
_icon.setLeft((int) (com.MelveVex.ANDROID_D.glb._pagenav._getpercx((float) (50))-(_icon.getWidth()/(double)2)));
_icon.setTop((int) (com.MelveVex.ANDROID_D.glb._pagenav._getpercy((float) (30))-(_icon.getHeight()/(double)2)));
_bt_retry.setLeft((int) (com.MelveVex.ANDROID_D.glb._pagenav._getpercx((float) (50))-(_bt_retry.getWidth()/(double)2)));
_bt_retry.setTop((int) (com.MelveVex.ANDROID_D.glb._pagenav._getpercy((float) (70))-(_bt_retry.getHeight()/(double)2)));
// The panel is made visible only after both views are placed. The retry button stays hidden unless
// _show_retry has been called.
_dest_panel.setVisible(__c.True);
return "";
}
public String  _show_retry() throws Exception{
_bt_retry.setVisible(__c.True);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Only records the sender and returns SubNotFound, so this class answers no sub by name here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
