/*
 * Gives the device's language code and a fixed fallback code, "en".
 */
package com.MelveVex.ANDROID_D;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The device language, and the language the app falls back to.
 */
public class b4xlocale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The sub table is loaded once per class and kept in a static field, while class_globals runs
     * on every _initialize.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.MelveVex.ANDROID_D.b4xlocale");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The two-letter ISO code of the device language, e.g. "it".
 */
public String  _lang_iso() throws Exception{
// The default locale is read on each call, so a changed default is picked up by the next call.
return java.util.Locale.getDefault().getLanguage();
}
public String  _lang_iso_default() throws Exception{
return "en";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
