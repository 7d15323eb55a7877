/*
 * Static code-module helper that styles the alarms page title label: it sets the translated title,
 * the light text color from co, and a font size of 30 through cls_crossfunction.
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

public class md_alarmslist {
/**
 * Single static instance whose module-reference fields (glb, trans, co) the static method reads.
 */
private static md_alarmslist mostCurrent = new md_alarmslist();
public static Object getObject() {
    // A code module has no instance to return, so this always throws.
    throw new RuntimeException("Code module does not support this method.");
}
 public Common __c = null;
public com.MelveVex.ANDROID_D.main _main = null;
public com.MelveVex.ANDROID_D.glb _glb = null;
public com.MelveVex.ANDROID_D.starter _starter = null;
public com.MelveVex.ANDROID_D.act_dashboarddata _act_dashboarddata = null;
public com.MelveVex.ANDROID_D.md_dashboard _md_dashboard = null;
public com.MelveVex.ANDROID_D.act_alarmslist _act_alarmslist = null;
public com.MelveVex.ANDROID_D.act_settingsload _act_settingsload = null;
public com.MelveVex.ANDROID_D.act_settingspage _act_settingspage = null;
public com.MelveVex.ANDROID_D.co _co = null;
public com.MelveVex.ANDROID_D.md_main _md_main = null;
public com.MelveVex.ANDROID_D.trans _trans = null;
public com.MelveVex.ANDROID_D.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _txt_alarmslist_title_layout(BA _ba,LabelWrapper _label1) throws Exception{
com.MelveVex.ANDROID_D.cls_crossfunction _crossfn = null;
_crossfn = new com.MelveVex.ANDROID_D.cls_crossfunction();
_crossfn._initialize(_ba);
// "Alarms" is passed as the default text for the translation lookup.
_label1.setText(BA.ObjectToCharSequence(mostCurrent._glb._gettranslation(_ba,mostCurrent._trans._txt_alarms_page_title,(Object)("Alarms"))));
_label1.setTextColor(mostCurrent._co._color_text_light);
_crossfn._label_setfontsize(_label1,30.0F);
return "";
}
}
